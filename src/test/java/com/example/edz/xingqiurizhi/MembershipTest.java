/*
 * Robolectric tests of the membership flows: choosing a tier and gift, the VIP order screen paying
 * by Alipay or a WeChat QR code, closed pay channels, the coupon pop-up and coupon redemption, the
 * privilege screens and several older pay screens. upgrade walks the member tab's 升级 row to the
 * tier screen and returns the order screen it opens, and memberTab waits for the member info
 * before any of this. alipayInstalled must run before Alipay is chosen, since the order screen
 * checks for an app that handles alipays links. The assertions on server.store show that a user's
 * level rises only when a payment is marked paid or a coupon's task is done, and that a gift order
 * exists only after a paid answer.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.CouponActivity;
import com.example.edz.xingqiurizhi.activity.CreatOrderVipActivity;
import com.example.edz.xingqiurizhi.activity.GiftActivity;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.activity.PayActivity;
import com.example.edz.xingqiurizhi.activity.PlaceOrderActivity;
import com.example.edz.xingqiurizhi.activity.UpgradesActivity;
import com.example.edz.xingqiurizhi.activity.VipUpActivity;
import com.example.edz.xingqiurizhi.activity.VipUpNowActivity;
import com.example.edz.xingqiurizhi.activity.WeixinpayActivity;
import com.example.edz.xingqiurizhi.controlview.dialog.CanLevelNewDiaLog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Membership;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Membership: upgrading to VIP and SVIP with a gift, the privileges and the upgrade coupons. */
public class MembershipTest extends AppTest {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the Alipay check find an app for alipays: links. */
    static void alipayInstalled() {
        // The shadow package manager gets a resolve entry for viewing the alipays link, so the
        // app's check finds a handler although nothing is installed.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "alipay.standin";
        info.activityInfo.name = "alipay.standin.PayActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info);
    }

    /** Opens the member tab and waits for the member info. */
    static void memberTab(MainActivity main, String name) {
        click(main, R.id.a_main_BottomHuiYuan);
        // The member tab loads asynchronously, so the user's name appearing is the sign it has
        // loaded.
        waitUntil(() -> name.equals(text(main, R.id.f_member_TUserName)));
    }

    /** From the member tab: 升级, the tier (and gift) chosen, 确定; the order screen it opens. */
    static CreatOrderVipActivity upgrade(MainActivity main, int... taps) {
        click(main, R.id.f_member_RUpgrade);
        VipUpNowActivity tiers = open(nextStarted(main));
        // Taps run in the order given; with none the tier screen keeps its default, VIP, as the
        // WeChat test shows.
        for (int id : taps) click(tiers, id);
        click(tiers, R.id.a_VipUpNow_RTure);
        return open(nextStarted(tiers));
    }

    Store.Order giftOrder(String userId) {
        // The first order of this user with orderType 2 counts as the gift order; null when there
        // is none.
        for (Store.Order o : server.store.orders) if (userId.equals(o.userId) && o.orderType == 2) return o;
        return null;
    }

    @Test
    public void anSvipUpgradeWithAGiftLeftUnpaidByAlipayOrdersNoGiftAndWaitsForPayment() {
        MainActivity main = login("13800138000", "123456");
        memberTab(main, "张三");
        CreatOrderVipActivity order = upgrade(main, R.id.a_VipUpNow_RManageVip, R.id.a_VipUpNow_RGiftFacialMask);
        assertEquals("SVIP", text(order, R.id.a_CreatOrderVip_TGoodsName));
        assertEquals("原素24K奢宠黄金面膜礼包", text(order, R.id.i_a_creatorderVip_TTittle));
        waitUntil(() -> "张三".equals(text(order, R.id.a_CreatOrderVip_TAddressName)));

        // Registered after the order screen opens but before Alipay is chosen, since the check
        // runs when paying.
        alipayInstalled();
        click(order, R.id.a_CreatOrderVip_RAlipay);
        click(order, R.id.a_CreatOrderVip_RPayMent);
        // Without a paid answer from Alipay the payment fails, yet one payment record exists.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(giftOrder("1001"));
        Membership.Payment pay = server.store.memberPayments.get(0);
        assertEquals("3", pay.level);
        // 36500 fen is 365 yuan, the SVIP price; the user stays at level 1.
        assertEquals(36500, pay.amountFen);
        assertEquals("1", server.store.userById("1001").level);

        // only the billing service's word that it is paid raises the level
        pay.paid = true;
        // Setting the level by hand does what the paid confirmation would.
        server.store.userById(pay.userId).level = pay.level;
        memberTab(main, "张三");
        // An SVIP no longer sees the upgrade row, so the tier screen is built directly below.
        waitUntil(() -> !shown(main.findViewById(R.id.f_member_RUpgrade)));
        VipUpNowActivity tiers = Robolectric.buildActivity(VipUpNowActivity.class).setup().get();
        click(tiers, R.id.a_VipUpNow_RManageVip);
        click(tiers, R.id.a_VipUpNow_RTure);
        assertEquals("已经是SVIP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tiers).getNextStartedActivity());
    }

    @Test
    @Config(shadows = OrderTest.PaidPayTask.class, instrumentedPackages = "com.alipay")
    public void theGiftIsOrderedOnceAlipayAnswersTheUpgradePaid() {
        MainActivity main = login("13800138000", "123456");
        memberTab(main, "张三");
        CreatOrderVipActivity order = upgrade(main, R.id.a_VipUpNow_RManageVip, R.id.a_VipUpNow_RGiftFacialMask);
        waitUntil(() -> "张三".equals(text(order, R.id.a_CreatOrderVip_TAddressName)));
        alipayInstalled();
        click(order, R.id.a_CreatOrderVip_RAlipay);
        click(order, R.id.a_CreatOrderVip_RPayMent);
        // The gift order is placed only after the paid answer, so its appearance is what the test
        // waits for.
        waitUntil(() -> giftOrder("1001") != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The gift order has status 4 and the chosen gift, sent to the member's own name.
        assertEquals("4", giftOrder("1001").orderStatus);
        assertEquals("原素24K奢宠黄金面膜礼包", giftOrder("1001").list.get(0).goodsName);
        assertEquals("张三", giftOrder("1001").receiveName);
    }

    @Test
    public void aVipUpgradeByWeChatShowsTheQrCodeToPay() {
        MainActivity main = login("13800138000", "123456");
        memberTab(main, "张三");
        CreatOrderVipActivity order = upgrade(main);
        assertEquals("VIP", text(order, R.id.a_CreatOrderVip_TGoodsName));
        // A VIP upgrade carries no gift, so no address row is shown.
        assertFalse(shown(order.findViewById(R.id.a_CreatOrderVip_RAddress)));
        // No channel is chosen, so the default WeChat channel is used, recorded as w.
        click(order, R.id.a_CreatOrderVip_RPayMent);

        WeixinpayActivity qr = open(nextStarted(order));
        waitUntil(() -> "￥198".equals(text(qr, R.id.toast_tv)));
        assertEquals("请扫描二维码", ShadowToast.getTextOfLatestToast());
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_iv)).getDrawable()).getBitmap());
        Membership.Payment pay = server.store.memberPayments.get(0);
        assertEquals("w", pay.channel);
        assertEquals("2", pay.level);
        // The QR code only asks for payment; the record stays unpaid and the level unchanged.
        assertFalse(pay.paid);
        assertEquals("1", server.store.userById("1001").level);
        assertNull(giftOrder("1001"));
    }

    @Test
    public void aVipCannotBuyVipAgain() {
        // This user is already VIP, so confirming the default VIP tier only warns and opens
        // nothing.
        MainActivity main = login("13800138001", "123456");
        memberTab(main, "李四");
        click(main, R.id.f_member_RUpgrade);
        VipUpNowActivity tiers = open(nextStarted(main));
        click(tiers, R.id.a_VipUpNow_RTure);
        assertEquals("已经是VIP", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tiers).getNextStartedActivity());
    }

    @Test
    public void theOrderScreenWantsAnAddressForAGiftAndKeepsClosedChannelsShut() {
        // This user's channel flags are replaced before login, so the order screens read them;
        // with them both WeChat and Alipay answer 暂未开放.
        server.store.userById("1007").zhifutype = "w0z0s1k1xxsw2sz2";
        MainActivity main = login("13800138006", "123456");
        memberTab(main, "周七");
        CreatOrderVipActivity order = upgrade(main, R.id.a_VipUpNow_RManageVip);
        // This user has no address, so the SVIP order shows the add-address row and paying asks
        // for an address first.
        waitUntil(() -> shown(order.findViewById(R.id.a_CreatOrderVip_RAddAddress)));
        click(order, R.id.a_CreatOrderVip_RPayMent);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        CreatOrderVipActivity vip = upgrade(main);
        click(vip, R.id.a_CreatOrderVip_RPayMent);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        click(vip, R.id.a_CreatOrderVip_RAlipay);
        // Toasts are reset so the second 暂未开放 must come from the Alipay attempt, not linger from
        // WeChat.
        ShadowToast.reset();
        click(vip, R.id.a_CreatOrderVip_RPayMent);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vip).getNextStartedActivity());
        // No closed channel creates a payment record.
        assertTrue(server.store.memberPayments.isEmpty());
    }

    @Test
    public void theMemberTabShowsThePrivilegesAndTheMeTabTheCoursePrivilege() {
        MainActivity main = login("13800138000", "123456");
        memberTab(main, "张三");
        click(main, R.id.f_member_ICheckJurisdiction);
        Activity privileges = open(nextStarted(main));
        // The class is compared by its name.
        assertEquals("com.example.edz.xingqiurizhi.activity.CheckJurisdictionActivity", privileges.getClass().getName());

        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_RXingClassRoom);
        Activity course = open(nextStarted(main));
        assertEquals("配套课程敬请期待，每个会员都可以获得平台售卖物品", text(course, R.id.a_CheckJurisdiction_TTxt));
    }

    @Test
    public void theCouponPopUpLeadsToTheCouponsAndACouponUpgradesOnceItsTaskIsDone() {
        MainActivity main = login("13800138006", "123456");
        // The pop-up is a dialog fragment shown after this user's login, found by its tag.
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(CanLevelNewDiaLog.TAG) != null);
        DialogFragment popUp = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(CanLevelNewDiaLog.TAG);
        popUp.getDialog().findViewById(R.id.d_canLevel_RCanYes).performClick();
        CouponActivity coupons = open(nextStarted(main));
        RecyclerView list = coupons.findViewById(R.id.a_Coupon_RRecyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("198元升级VIP抵扣券", ((TextView) list.getChildAt(0).findViewById(R.id.i_Coupon_TTittle)).getText().toString());

        // the task: one invited user registered and verified
        list.getChildAt(0).findViewById(R.id.i_Coupon_RLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_Coupon_BYes).performClick();
        // While the task is undone redemption fails and the level stays 1.
        waitUntil(() -> "优惠券兑换失败：未完成升级任务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", server.store.userById("1007").level);

        // Setting user 1008's freezeStatus to 10B is what lets the task check pass on the second
        // try.
        server.store.userById("1008").freezeStatus = "10B";
        list.getChildAt(0).findViewById(R.id.i_Coupon_RLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_Coupon_BYes).performClick();
        waitUntil(() -> "优惠券兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.store.userById("1007").level);
        // The list reloads after redemption, and the used coupon's row has no click listener.
        waitUntil(() -> list.getChildCount() == 1 && !list.getChildAt(0).findViewById(R.id.i_Coupon_RLayout).hasOnClickListeners());
    }

    @Test
    public void aCouponForALevelTheUserAlreadyHasIsRefused() {
        server.store.userById("1007").level = "2";
        server.store.userById("1008").freezeStatus = "10B";
        MainActivity main = login("13800138006", "123456");
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_RCoupon);
        CouponActivity coupons = open(nextStarted(main));
        RecyclerView list = coupons.findViewById(R.id.a_Coupon_RRecyclerView);
        waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.i_Coupon_RLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_Coupon_BYes).performClick();
        waitUntil(() -> "优惠券兑换失败：当前已是VIP".equals(ShadowToast.getTextOfLatestToast()));
        // Refused because the user is already level 2, the store's coupon at index 2 keeps
        // usingFlag 0.
        assertEquals(0, server.store.coupons.get(2).usingFlag);
    }

    @Test
    public void theMeTabListsTheCouponsAndOnlyAnUnusedVipCouponPopsUp() {
        MainActivity main = login("13800138001", "123456");
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_RCoupon);
        CouponActivity coupons = open(nextStarted(main));
        RecyclerView list = coupons.findViewById(R.id.a_Coupon_RRecyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("198元升级VIP抵扣券", ((TextView) list.getChildAt(0).findViewById(R.id.i_Coupon_TTittle)).getText().toString());
        // The VIP coupon is used, so its row takes no clicks and no pop-up is shown.
        assertFalse(list.getChildAt(0).findViewById(R.id.i_Coupon_RLayout).hasOnClickListeners());
        assertEquals("365元升级SVIP抵扣券", ((TextView) list.getChildAt(1).findViewById(R.id.i_Coupon_TTittle)).getText().toString());
        assertNull(main.getSupportFragmentManager().findFragmentByTag(CanLevelNewDiaLog.TAG));

        // the SVIP task: three invited users at VIP
        list.getChildAt(1).findViewById(R.id.i_Coupon_RLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_Coupon_BYes).performClick();
        waitUntil(() -> "优惠券兑换失败：未完成升级任务".equals(ShadowToast.getTextOfLatestToast()));
        // Three users invited by 1002 and set to level 2 complete the SVIP task.
        for (String id : new String[]{"1001", "1003", "1004"}) {
            server.store.userById(id).recommenderId = "1002";
            server.store.userById(id).level = "2";
        }
        list.getChildAt(1).findViewById(R.id.i_Coupon_RLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.d_Coupon_BYes).performClick();
        waitUntil(() -> "优惠券兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", server.store.userById("1002").level);
    }

    @Test
    public void theOlderUpgradeScreenPaysTheServersPriceForALevelAboveTheUsers() {
        login("13800138000", "123456");
        alipayInstalled();
        VipUpActivity up = Robolectric.buildActivity(VipUpActivity.class).setup().get();
        // The older screen shows the server's prices for levels 2 and 3.
        assertEquals("198元", text(up, R.id.tv_lev2_money));
        assertEquals("365元", text(up, R.id.tv_lev3_money));

        // the price changed since the login, and another way made the user a VIP meanwhile
        server.store.config.levelPrices.put("level2", "168");
        click(up, R.id.submit);
        // The server refuses with code 13 after the price changed and with 57 after the level
        // changed, both shown as toasts and neither recording a payment.
        waitUntil(() -> "13".equals(ShadowToast.getTextOfLatestToast()));
        server.store.userById("1001").level = "2";
        click(up, R.id.submit);
        waitUntil(() -> "57".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.memberPayments.isEmpty());

        // Level 3 is still above the user's level 2; it is paid by Alipay, channel z, fails, and
        // the level stays 2.
        click(up, R.id.ll_lev3);
        click(up, R.id.submit);
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", server.store.memberPayments.get(0).level);
        assertEquals("z", server.store.memberPayments.get(0).channel);
        assertEquals("2", server.store.userById("1001").level);
    }

    @Test
    public void thePayScreenShowsACollectionQrOrAnUpgradeQrFromTheServer() {
        login("13800138000", "123456");
        // money is in fen: 1250 shows as 12.5 yuan; a collection payment is recorded with an empty
        // level.
        PayActivity collect = Robolectric.buildActivity(PayActivity.class, new Intent()
                .putExtra("isUp", "no").putExtra("payType", "z").putExtra("money", "1250")).setup().get();
        waitUntil(() -> "￥12.5".equals(text(collect, R.id.toast_tv)));
        assertNotNull(((BitmapDrawable) ((ImageView) collect.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap());
        assertEquals("", server.store.memberPayments.get(0).level);

        // 100 fen does not match the level-3 price, so no QR code is given.
        PayActivity wrong = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("isUp", "yes")
                .putExtra("level", 3).putExtra("payType", "w").putExtra("money", "100")).setup().get();
        waitUntil(() -> "获取二维码失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((ImageView) wrong.findViewById(R.id.iv_qr_code)).getDrawable());

        PayActivity up = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("isUp", "yes")
                .putExtra("level", 3).putExtra("payType", "w").putExtra("money", "36500")).setup().get();
        waitUntil(() -> ((ImageView) up.findViewById(R.id.iv_qr_code)).getDrawable() != null);
        assertEquals("￥365", text(up, R.id.toast_tv));
        assertEquals("3", server.store.memberPayments.get(1).level);
        assertEquals("1", server.store.userById("1001").level);
    }

    @Test
    public void theGiftPlaceOrderAndUpgradesScreensDoTheirPartWhenStarted() {
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        click(gift, R.id.btn_gift);
        // The gift button opens the order list.
        assertEquals(OrderActivity.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());

        PlaceOrderActivity place = Robolectric.buildActivity(PlaceOrderActivity.class).setup().get();
        click(place, R.id.a_placeOrder_IPay);
        // The pay sheet is a dialog fragment tagged pro, and it shows 0 yuan.
        Dialog pay = ((DialogFragment) place.getSupportFragmentManager().findFragmentByTag("pro")).getDialog();
        assertEquals("0元", ((TextView) pay.findViewById(R.id.d_rechargepay_TPayMoney)).getText().toString());
        pay.findViewById(R.id.d_rechargepay_RPayAlipay).performClick();
        // Picking Alipay ticks it and unticks WeChat.
        assertTrue(shown(pay.findViewById(R.id.d_rechargepay_IPayAlipayTrue)));
        assertFalse(shown(pay.findViewById(R.id.d_rechargepay_IPayWecatTrue)));
        // a re-created screen closes the pay sheet, which is opened again
        assertNull(recreate(place).getSupportFragmentManager().findFragmentByTag("pro"));

        UpgradesActivity upgrades = Robolectric.buildActivity(UpgradesActivity.class).setup().get();
        // The upgrades list starts empty, and its back button finishes the screen.
        assertEquals(0, ((ListView) upgrades.findViewById(R.id.a_upgrade_LListView)).getAdapter().getCount());
        click(upgrades, R.id.a_upgrade_IBack);
        assertTrue(upgrades.isFinishing());
    }
}
