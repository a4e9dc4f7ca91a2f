/*
 * Robolectric tests for the main screen's 猩球, 分享, 会员 and 我的 tabs, run against a stub server whose
 * store holds seeded users. Each test first adjusts store data or registers handlers on the
 * server's gateway or REST routes, then logs in through the app, taps a bottom tab and waits for
 * the views to fill before asserting texts, visibility and the activities that taps start. The
 * helpers text and opens read a TextView and follow a tap to the next started activity. Each
 * assertion on the next started activity is meant to match the tap just made, so taps and checks
 * alternate.
 */
package com.example.edz.xingqiurizhi;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.BannerWebViewActivity;
import com.example.edz.xingqiurizhi.activity.CheckJurisdictionActivity;
import com.example.edz.xingqiurizhi.activity.CheckJurisdictionNewActivity;
import com.example.edz.xingqiurizhi.activity.CouponActivity;
import com.example.edz.xingqiurizhi.activity.GameWithdrawalActivity;
import com.example.edz.xingqiurizhi.activity.MyCollectionActivity;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.activity.QueryEarningsActivity;
import com.example.edz.xingqiurizhi.activity.RechargeActivity;
import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.activity.ShareActivity2;
import com.example.edz.xingqiurizhi.activity.ShopCarActivity;
import com.example.edz.xingqiurizhi.activity.SourceMaterialActivity;
import com.example.edz.xingqiurizhi.activity.VipUpNowActivity;
import com.example.edz.xingqiurizhi.activity.WithdrawalActivity;
import com.example.edz.xingqiurizhi.activity.XQRealPhotoActivity;
import com.example.edz.xingqiurizhi.activity.XingMoneyGetActivity;
import com.example.edz.xingqiurizhi.activity.XingRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.Gateway;
import stubserver.Store;
import stubserver.StubServer;

import static com.example.edz.xingqiurizhi.HomeTest.className;
import static com.example.edz.xingqiurizhi.HomeTest.rows;
import static com.example.edz.xingqiurizhi.HomeTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's other tabs: 猩球 (coins and coin mall), 分享, 会员 and 我的. */
@Config(qualifiers = "w360dp-h740dp")
public class HomeTabsTest extends AppTest {

    /**
     * Casts without checking, so the id must belong to a TextView in the current layout, or this
     * throws ClassCastException.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Taps a view and returns the screen it opens. */
    static String opens(MainActivity main, int id) {
        // The tap must start an activity; the name returned is that of the next started intent, so
        // calling this for a view that starts nothing does not yield a name for this tap.
        click(main, id);
        return className(nextStarted(main));
    }

    @Test
    public void theCoinTabShowsTheLedgersBalancesAndTheCoinMall() {
        Store.User u = server.store.userById("1001");
        server.store.coinChange(u, "商城首单消费", 50);
        // The coin change is made before logging in so the tab's first load already includes the
        // extra 50.
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.a_main_BottomXing);
        RecyclerView mall = main.findViewById(R.id.f_shop_LListView);
        // Waits for both the nickname and all three mall rows, since the figures and rows arrive
        // from separate replies and asserting earlier could read empty views.
        settle(() -> text(main, R.id.f_shop_TNIckName).equals("张三") && mall.getChildCount() == 3);
        // the seed's 500 usable and 100 frozen coins, 50 above and the login's 100 for 账户注册
        assertEquals("650.0", text(main, R.id.f_shop_TAppMoneyNow));
        // The total adds the 100 frozen coins to the usable 650, giving 750.
        assertEquals("750.0", text(main, R.id.f_shop_TAppMoney));
        assertEquals("￥12.5", text(main, R.id.f_shop_TBalance));
        assertEquals(Arrays.asList("定制帆布袋", "陶瓷马克杯", "蓝牙音箱"), rows(mall, R.id.i_f_shop_TTittle));
        // Only the first row's price is checked: 300 coins for the 定制帆布袋 item.
        assertEquals("300.0猩币", ((TextView) mall.getChildAt(0).findViewById(R.id.i_f_shop_TMoneyNow)).getText().toString());

        assertEquals(XingMoneyGetActivity.class.getName(), opens(main, R.id.f_shop_IAppMoneyGet));
        assertEquals(XingRuleActivity.class.getName(), opens(main, R.id.f_shop_IRule));
        assertEquals(XingMoneyGetActivity.class.getName(), opens(main, R.id.f_shop_IDowry));
        assertEquals(RechargeActivity.class.getName(), opens(main, R.id.f_shop_IRecharge));
        assertEquals(WithdrawalActivity.class.getName(), opens(main, R.id.f_shop_IWithdrawal));
    }

    @Test
    public void aMomentsShareThatTheShareServiceDoesNotCompleteEarnsNoCoins() {
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.a_main_BottomShare);
        click(main, R.id.f_share_RShreFriendCircle);
        // The share service stub does not complete, so the app shows a toast starting with 分享失败
        // and the assertions below run only after it.
        waitUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        Store.User u = server.store.userById("1001");
        assertFalse(u.claimed.containsKey("每日首次分享朋友圈"));
        // Usable coins stay at 600, the seed's 500 plus the login's 100, with no reward for the
        // failed moments share.
        assertEquals(600, u.usableCoin, 0);

        assertEquals(ShareActivity2.class.getName(), opens(main, R.id.f_share_ITittleShare));
    }

    @Test
    public void theTabsThatStillLoadWhenTheMainScreenIsLeftIgnoreTheirAnswers() throws Exception {
        // The latch keeps every 190112 reply blocked until the screen has been destroyed, so the
        // answers arrive after the tabs' owner is gone.
        CountDownLatch held = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        server.gateway.code("190112", f -> {
            held.await();
            Map<String, String> reply = Gateway.reply(Gateway.OK);
            // Each blocked reply carries a one-element level list under key 57.
            reply.put("57", "[{\"level\":\"1\"}]");
            answered.incrementAndGet();
            return reply;
        });
        // Builds MainActivity from the intent that the typed login started, so the test controls
        // its lifecycle instead of relying on the login helper.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, nextStarted(typeLogin("13800138000", "123456"))).setup();
        click(screen.get(), R.id.a_main_BottomXing);
        click(screen.get(), R.id.a_main_BottomHuiYuan);
        click(screen.get(), R.id.a_main_BottomMe);
        // Tears the activity down while all three tab requests are still held at the latch.
        screen.pause().stop().destroy();
        held.countDown();
        // Expects three answered calls, one per tab tapped above, and no request still
        // outstanding.
        waitUntil(() -> answered.get() == 3 && requestsAnswered());
        // Runs the callbacks the replies posted to the main thread; the test passes only if
        // handling them on the destroyed screen throws nothing.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theMemberTabShowsTheLevelAndTheBenefitsOfEachTier() {
        MainActivity main = login("13800138001", "123456");
        click(main, R.id.a_main_BottomHuiYuan);
        RecyclerView benefits = main.findViewById(R.id.f_MemberNew_RRecycler);
        // Waits for the user name and the single level 2 benefit row before asserting.
        settle(() -> text(main, R.id.f_member_TUserName).equals("李四") && benefits.getChildCount() == 1);
        assertEquals("已有6项权益", text(main, R.id.f_member_TEquityNumber));
        // Only the level 2 marker is visible for this user; level 1's is hidden.
        assertTrue(shown(main.findViewById(R.id.f_member_INowLeve2)));
        assertFalse(shown(main.findViewById(R.id.f_member_INowLeve1)));
        assertEquals(Arrays.asList("购物返利"), rows(benefits, R.id.i_f_new_member_TTittle));

        // Picking a tier reloads the benefit list: level 2 lists three rows and level 3 lists
        // four, adding 高级分红 last.
        click(main, R.id.f_MemberNew_IClickLevel2);
        settle(() -> benefits.getChildCount() == 3);
        assertEquals(Arrays.asList("购物返利", "专属管家", "推广收益"), rows(benefits, R.id.i_f_new_member_TTittle));
        click(main, R.id.f_MemberNew_IClickLevel3);
        settle(() -> benefits.getChildCount() == 4);
        assertEquals("高级分红", rows(benefits, R.id.i_f_new_member_TTittle).get(3));

        assertEquals(VipUpNowActivity.class.getName(), opens(main, R.id.f_member_RUpgrade));
        assertEquals(CheckJurisdictionActivity.class.getName(), opens(main, R.id.f_member_ICheckJurisdiction));
    }

    @Test
    public void anUnverifiedMemberIsSentToRealNameBeforeUpgrading() {
        MainActivity main = login("13800138005", "123456");
        click(main, R.id.a_main_BottomHuiYuan);
        // Waiting for 已有3项权益 shows the member data has loaded, so the upgrade tap below is judged
        // against it.
        settle(() -> text(main, R.id.f_member_TEquityNumber).equals("已有3项权益"));
        click(main, R.id.f_member_RUpgrade);
        assertEquals("请先去实名认证", ShadowToast.getTextOfLatestToast());
        // The real-name toast replaces navigation; no activity may be started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theMeTabShowsTheUsersFiguresFromTheServer() {
        Store.User u = server.store.userById("1001");
        u.earningsBalance = 40.5;
        u.earningsTotal = 88;
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.a_main_BottomMe);
        // TShopGet showing 88.0 marks the figures' arrival; earnings set on the store before login
        // appear as 40.5 and 88.0.
        settle(() -> text(main, R.id.f_my_TShopGet).equals("88.0"));
        assertEquals("张三", text(main, R.id.f_my_TUserName));
        assertEquals("13800138000", text(main, R.id.f_my_TUserPhone));
        assertEquals("￥40.5", text(main, R.id.f_my_TBalance));
        assertEquals("40.5", text(main, R.id.f_my_TBalanceMoney));
        assertEquals("88.0", text(main, R.id.f_my_TProfitMoney));
        // 700 is the seed's 500 usable and 100 frozen coins plus the login's 100, with no extra
        // coin change in this test.
        assertEquals("700.0", text(main, R.id.f_my_TXingMoneyNumber));
        // For this verified user the real-name tag shows while the real-name row and the VIP tag
        // stay hidden.
        assertTrue(shown(main.findViewById(R.id.f_my_IRealTag)));
        assertFalse(shown(main.findViewById(R.id.f_my_RRealName)));
        assertFalse(shown(main.findViewById(R.id.f_my_IVipTag)));
        // the me page shows only the banners meant for it
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.f_me_BBanner)).getChildAt(0);
        // The banner is ready once its adapter reports exactly one page and a page view exists.
        settle(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 1 && banner.getChildCount() > 0);

        // a later banner reply that fails leaves the shown banner and its link
        AtomicInteger asked = new AtomicInteger();
        // Replaces the banner route with one that counts calls and always fails.
        server.rest("welcome/rotaryPhoto", p -> {
            asked.incrementAndGet();
            return StubServer.fail("", null);
        });
        click(main, R.id.f_my_IRefresh);
        long answered = System.currentTimeMillis() + 1000;
        // Waits for the failing call and at least one more second, giving the app time to process
        // the failure before the banner is tapped.
        settle(() -> asked.get() == 1 && System.currentTimeMillis() > answered);
        // The first banner page still opens the web view, showing the failed refresh kept the
        // earlier banner and its link.
        banner.getChildAt(0).performClick();
        assertEquals(BannerWebViewActivity.class.getName(), className(nextStarted(main)));
    }

    @Test
    public void eachLinkOfTheMeTabOpensItsScreen() {
        MainActivity main = login("13800138005", "123456");
        click(main, R.id.a_main_BottomMe);
        // For this unverified user the real-name row is shown and the real-name reward row is
        // hidden.
        assertTrue(shown(main.findViewById(R.id.f_my_RRealName)));
        assertFalse(shown(main.findViewById(R.id.f_my_RRealNameMoney)));
        // Pairs each view id with the activity its tap must start; the loop below checks them in
        // this order.
        Object[][] links = {{R.id.f_my_ISeeting, SeetingActivity.class}, {R.id.f_my_IShopCar, ShopCarActivity.class},
                {R.id.f_my_IGamewithdawl, GameWithdrawalActivity.class}, {R.id.f_my_RXingMoneyNumber, XingMoneyGetActivity.class},
                {R.id.f_my_RRealName, XQRealPhotoActivity.class}, {R.id.f_my_RCoupon, CouponActivity.class},
                {R.id.f_my_RCollectionNumber, MyCollectionActivity.class}, {R.id.f_my_ROrderAll, OrderActivity.class},
                {R.id.f_my_RXingSchool, SourceMaterialActivity.class}, {R.id.f_my_RShopDetail, QueryEarningsActivity.class}};
        for (Object[] link : links) {
            assertEquals(((Class<?>) link[1]).getName(), opens(main, (Integer) link[0]));
        }
        click(main, R.id.f_my_RXingClassRoom);
        Intent classRoom = nextStarted(main);
        assertEquals(CheckJurisdictionNewActivity.class.getName(), className(classRoom));
        // The default of 0 makes a missing txtTag extra fail this check, because the expected
        // value is 8.
        assertEquals(8, classRoom.getIntExtra("txtTag", 0));
    }
}
