/*
 * Drives the coin screens under Robolectric against the stub server, then checks what they show
 * and what the server's store holds afterwards: balances, the coin ledger, orders, withdrawals,
 * earnings and trade passwords. Screens are reached by logging in and tapping tabs, or opened
 * straight from an intent, and waitUntil polls for answers that arrive on other threads. The
 * trade-password pad is a DialogFragment found by its tag and tapped one digit at a time. today
 * shifts the default time zone so the withdrawal date rule can be tested, and restoreZone puts the
 * zone back after each test.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.InputType;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.AddXingPassWordActivity;
import com.example.edz.xingqiurizhi.activity.CreatOrderIntegralActivity;
import com.example.edz.xingqiurizhi.activity.FogetXinPassWordActivity;
import com.example.edz.xingqiurizhi.activity.GameWithdrawalActivity;
import com.example.edz.xingqiurizhi.activity.QueryEarningsActivity;
import com.example.edz.xingqiurizhi.activity.RechargeActivity;
import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.activity.UpDateXinPassWordActivity;
import com.example.edz.xingqiurizhi.activity.WithdrawalActivity;
import com.example.edz.xingqiurizhi.activity.WithdrawalListActivity2;
import com.example.edz.xingqiurizhi.activity.XingMoentSubsidiaryActivity;
import com.example.edz.xingqiurizhi.activity.XingMoneyGetActivity;
import com.example.edz.xingqiurizhi.activity.XingPassWordActivity;
import com.example.edz.xingqiurizhi.activity.XingRuleActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import stubserver.Coins;
import stubserver.Store.CoinLog;
import stubserver.Store.Order;
import stubserver.Store.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The coins: the coin mall, recharge, withdrawals, tasks, history, rules, trade password, earnings. */
public class CoinsTest extends AppTest {

    /**
     * Pad key ids indexed by digit, so KEYS[c - '0'] turns a character from '0' to '9' into its
     * button id.
     */
    private static final int[] KEYS = {R.id.keystore_0, R.id.keystore_1, R.id.keystore_2, R.id.keystore_3, R.id.keystore_4,
            R.id.keystore_5, R.id.keystore_6, R.id.keystore_7, R.id.keystore_8, R.id.keystore_9};
    /**
     * JUnit makes a new instance for each test, so this holds the zone from before that test's
     * first call to today.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Undoes any zone change made by today, so later tests see the real date.
        TimeZone.setDefault(zone);
    }

    /**
     * Makes the day of the month that Calendar.getInstance() gives (what MyDataUtils reads) the
     * given one, by moving the default time zone onto the nearest such day.
     */
    static void today(int day) {
        // Works in UTC so that the day being set does not depend on a zone changed by an earlier
        // call.
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(now);
        // Moves to the requested day at noon in the current month, which may lie before or after
        // now.
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 12);
        long halfMonth = 15L * 24 * 3600 * 1000;
        // If that noon is more than fifteen days away, the neighbouring month's copy of the day is
        // used. For example, with now on the 20th and day 2, the 2nd of this month is 18 days
        // back, so the 2nd of next month, about 11 or 12 days ahead, is taken instead.
        if (c.getTimeInMillis() - now > halfMonth) c.add(Calendar.MONTH, -1);
        if (now - c.getTimeInMillis() > halfMonth) c.add(Calendar.MONTH, 1);
        // The gap between that noon and now becomes the raw offset of a new default zone, so local
        // time now reads as that noon. The gap is at most about fifteen days, about 1.3 billion
        // ms, which fits in the int offset.
        TimeZone.setDefault(new SimpleTimeZone((int) (c.getTimeInMillis() - now), "test"));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The text of the latest toast the shadow recorded.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Throws on an empty list; the tests only call it on ledgers and lists that already hold rows.
     */
    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    User user(String id) {
        return server.store.userById(id);
    }

    /**
     * An explicit intent for tests that start a screen directly instead of tapping their way to
     * it.
     */
    static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The main screen's 猩球 tab, once its coin mall is listed. */
    static MainActivity shopTab(String phone) {
        // Logs in, taps the 猩球 tab and waits for the three mall items that the redeem tests index
        // into.
        MainActivity main = login(phone, "123456");
        click(main, R.id.a_main_BottomXing);
        waitUntil(() -> ((RecyclerView) main.findViewById(R.id.f_shop_LListView)).getAdapter().getItemCount() == 3);
        return main;
    }

    static void redeem(MainActivity main, int item) {
        RecyclerView mall = main.findViewById(R.id.f_shop_LListView);
        // Scrolls first so the item has a view holder; a position off screen would have none.
        mall.scrollToPosition(item);
        waitUntil(() -> mall.findViewHolderForAdapterPosition(item) != null);
        // The click goes to the item's layout. Whether it opens the order screen or only shows a
        // toast depends on the server's answer, which the tests below check.
        mall.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.i_f_shop_LLayout).performClick();
    }

    static MainActivity meTab(String phone) {
        MainActivity main = login(phone, "123456");
        click(main, R.id.a_main_BottomMe);
        return main;
    }

    static Dialog dialog(AppCompatActivity screen, String tag) {
        // Throws a NullPointerException when no fragment has the tag. The tests use the screen's
        // class name as the tag.
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Taps the digits on the six-digit pad of the trade-password dialog shown under the tag. */
    static void pin(AppCompatActivity screen, String tag, String digits) {
        // The dialog is looked up again for each digit, and the looper is idled only once, after
        // the last digit.
        for (char c : digits.toCharArray()) dialog(screen, tag).findViewById(KEYS[c - '0']).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The states the task rows' icons show: go, get, no or yes. */
    static String icons(Activity screen) {
        // One icon is read per row, in this order, and the expected strings in the tests follow
        // the same order.
        int[] rows = {R.id.a_xingMoneyGet_IRegisterGet, R.id.a_xingMoneyGet_IRealNameGet, R.id.a_xingMoneyGet_IShopBuyGet,
                R.id.a_xingMoneyGet_IShareFriendGet, R.id.a_xingMoneyGet_IFirstResigeGet, R.id.a_xingMoneyGet_ICumulativeResigeGet};
        int[] icons = {R.mipmap.icon_a_xingmoneyget_go, R.mipmap.icon_a_xingmoneyget_get, R.mipmap.icon_a_xingmoneyget_no,
                R.mipmap.icon_a_xingmoneyget_yes};
        String[] names = {"go", "get", "no", "yes"};
        StringBuilder shown = new StringBuilder();
        for (int row : rows) {
            // getCreatedFromResId gives the mipmap the drawable was loaded from. A row whose icon
            // is none of the four adds nothing, which makes the string shorter.
            int res = shadowOf(((ImageView) screen.findViewById(row)).getDrawable()).getCreatedFromResId();
            // Names are joined with single spaces, for example yes yes go go get go.
            for (int i = 0; i < 4; i++) if (icons[i] == res) shown.append(shown.length() > 0 ? " " : "").append(names[i]);
        }
        return shown.toString();
    }

    /** The texts of one view in each row a list shows. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only rows laid out as children are read, so callers scroll before reading later items.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /** Scrolls the list to its end and pulls the spring view up, as a user asks for the next page. */
    static void loadMore(View spring, RecyclerView list) {
        // The list is put at its last item before the drag starts.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        long t = SystemClock.uptimeMillis();
        // A drag from y 400 up to 0, with two moves at 0 and then the release, all at one
        // timestamp. Nothing is idled afterwards, so callers wait for the next page themselves.
        float[] ys = {400, 0, 0, 0};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) spring.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
    }

    // ---------------------------------------------------------------- coin mall

    @Test
    public void aMallItemIsRedeemedWithCoinsAfterTheTradePassword() {
        // User 1002 has a trade password and enough coins. Having 900 left after a 300-coin item
        // means the balance starts at 1200.
        MainActivity main = shopTab("13800138001");
        redeem(main, 0);
        CreatOrderIntegralActivity order = open(nextStarted(main));
        // The address name is polled as the sign that the order screen's data has arrived.
        waitUntil(() -> "李四".equals(text(order, R.id.a_CreatOrderIntegral_TAddressName)));
        assertEquals("定制帆布袋 300.0猩球币", text(order, R.id.i_a_creatorderIntegral_TTittle) + " " + text(order, R.id.a_CreatOrderIntegral_TPrice));
        click(order, R.id.a_CreatOrderIntegral_IPay);
        // The pad is tagged with the screen's class name, and six correct digits send the redeem.
        pin(order, "CreatOrderIntegralActivity", "123456");
        waitUntil(() -> "兑换成功".equals(toast()));

        // The store is checked directly: the balance, a ledger row of type 2, and an order of type
        // 3 with status 4 holding the address and the item.
        assertEquals(900, user("1002").usableCoin, 0);
        CoinLog row = last(user("1002").coinLog);
        assertEquals("积分商城兑换 300 2", row.creditName + " " + row.singleCredit + " " + row.type);
        Order o = last(server.store.orders);
        assertEquals("3 4 李四 世纪大道3号 定制帆布袋", o.orderType + " " + o.orderStatus + " " + o.receiveName + " "
                + o.address.get("addressInfo") + " " + o.list.get(0).goodsName);
    }

    @Test
    public void theServerRefusesARedeemWithTooFewCoinsNoTradePasswordOrAWrongOne() {
        // User 1001 has 600 coins and no trade password. Item 2 is refused for its price and item
        // 0 for the missing password, and neither opens a screen.
        MainActivity main = shopTab("13800138000");
        redeem(main, 2);
        waitUntil(() -> "兑换失败猩币不足".equals(toast()));
        redeem(main, 0);
        waitUntil(() -> "请先设置交易密码".equals(toast()));
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        // Setting the password directly in the store lets the next tap through, so the wrong pin
        // reaches the server's check.
        user("1001").tradePassword = "654321";
        redeem(main, 0);
        CreatOrderIntegralActivity order = open(nextStarted(main));
        waitUntil(() -> "张三".equals(text(order, R.id.a_CreatOrderIntegral_TAddressName)));
        click(order, R.id.a_CreatOrderIntegral_IPay);
        pin(order, "CreatOrderIntegralActivity", "123456");
        waitUntil(() -> "密码有误".equals(toast()));
        // The refused pin leaves all 600 coins in place.
        assertEquals(600, user("1001").usableCoin, 0);
        // a re-created screen closes the pad, which is opened again
        click(order, R.id.a_CreatOrderIntegral_IPay);
        assertNull(recreate(order).getSupportFragmentManager().findFragmentByTag("CreatOrderIntegralActivity"));
    }

    // ---------------------------------------------------------------- recharge

    @Test
    public void aRechargeGoesToAlipayWhichAnswersUnpaidSoNoCoinsAreAdded() {
        MainActivity main = shopTab("13800138000");
        click(main, R.id.f_shop_IRecharge);
        RechargeActivity recharge = open(nextStarted(main));
        waitUntil(() -> "600.0个".equals(text(recharge, R.id.a_recharge_TXingQiuMoney)));
        // The pay sheet keeps the typed 1.50, while the order stores 1.5 as a double.
        type(recharge, R.id.a_recharge_EMoneyInput, "1.50");
        click(recharge, R.id.a_recharge_RWithdrawal);
        // The pay sheet is a DialogFragment tagged with the screen's class name, polled until it
        // has been added.
        waitUntil(() -> recharge.getSupportFragmentManager().findFragmentByTag("RechargeActivity") != null);
        Dialog pay = dialog(recharge, "RechargeActivity");
        assertEquals("1.50元", ((TextView) pay.findViewById(R.id.d_rechargepay_TPayMoney)).getText().toString());
        pay.findViewById(R.id.d_rechargepay_RPayAlipay).performClick();
        waitUntil(() -> "支付失败".equals(toast()));

        Order o = last(server.store.orders);
        // Status 1 and an unchanged balance show that a failed payment leaves the order unpaid and
        // adds no coins.
        assertEquals(Coins.RECHARGE + " 1 1.5", o.orderType + " " + o.orderStatus + " " + o.payMoney);
        assertEquals(600, user("1001").usableCoin, 0);
    }

    @Test
    public void aRechargeAmountMustBeAtLeastHalfAYuanWithTwoDecimalsAtMost() {
        login("13800138000", "123456");
        RechargeActivity recharge = open(screen(RechargeActivity.class));
        // Each pair is an input and the toast it must give. Empty, zero, below half a yuan, three
        // decimals and a lone dot are all refused.
        String[][] cases = {{"", "请输入金额"}, {"0", "充值金额0.5元起充"}, {"0.3", "充值金额0.5元起充"}, {"1.234", "请输入正确的金额"}, {".", "请输入正确的金额"}};
        for (String[] c : cases) {
            type(recharge, R.id.a_recharge_EMoneyInput, c[0]);
            click(recharge, R.id.a_recharge_RWithdrawal);
            // The input is used as the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], toast());
        }
        type(recharge, R.id.a_recharge_EMoneyInput, "0.5");
        click(recharge, R.id.a_recharge_RWithdrawal);
        waitUntil(() -> recharge.getSupportFragmentManager().findFragmentByTag("RechargeActivity") != null);
        // The minimum, 0.5, passes, and it is the only one of these inputs that creates a recharge
        // order.
        assertEquals(0.5, last(server.store.orders).payMoney, 0);
        assertEquals(1, server.store.orders.stream().filter(o -> o.orderType == Coins.RECHARGE).count());
        // a re-created screen closes the pay sheet, which is opened again
        assertNull(recreate(recharge).getSupportFragmentManager().findFragmentByTag("RechargeActivity"));
    }

    // ---------------------------------------------------------------- withdrawal

    @Test
    public void coinsAreWithdrawnInTheFirstDaysOfAMonthAfterTheTradePassword() {
        // Day 2 falls inside the first four days of the month, the window the next test pins down.
        today(2);
        MainActivity main = shopTab("13800138001");
        click(main, R.id.f_shop_IWithdrawal);
        WithdrawalActivity screen = open(nextStarted(main));
        waitUntil(() -> "1200.0个".equals(text(screen, R.id.a_withdrawal_TBalance)));
        // 360 is 30 percent of the 1200 balance, the most that can be taken, and the whole of it
        // is requested below.
        assertEquals("360.0", text(screen, R.id.a_withdrawal_TYesWithdrawal));
        type(screen, R.id.a_withdrawal_EZhangHao, "lisi@example.com");
        type(screen, R.id.a_withdrawal_EName, "李四");
        type(screen, R.id.a_withdrawal_EMoneyInput, "360");
        click(screen, R.id.a_withdrawal_RAlipay);
        click(screen, R.id.a_withdrawal_RWithdrawal);
        pin(screen, "WithdrawalActivity", "123456");
        waitUntil(() -> "提现成功".equals(toast()));
        // After success the latest dialog is the service prompt, and closing it must finish the
        // withdrawal screen.
        Dialog service = ShadowDialog.getLatestDialog();
        assertEquals("请添加微信客服审核提现", ((TextView) service.findViewById(R.id.d_KeFu_TTittle)).getText().toString());

        // 1200 minus 360 leaves 840. The ledger row and the withdrawal record with status 10B are
        // checked in the store.
        assertEquals(840, user("1002").usableCoin, 0);
        assertEquals("猩币提现 360 2", last(user("1002").coinLog).creditName + " " + last(user("1002").coinLog).singleCredit
                + " " + last(user("1002").coinLog).type);
        Coins.Withdrawal w = last(server.store.withdrawals);
        assertEquals("1002 coin 支付宝 lisi@example.com 李四 360.0 10B",
                w.userId + " " + w.source + " " + w.kind + " " + w.accountName + " " + w.accountRealName + " " + w.money + " " + w.status);
        service.findViewById(R.id.d_KeFu_BCancle).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWithdrawalIsCheckedForTheDateTheAgreementTheFormTheLimitsAndThePassword() {
        login("13800138001", "123456");
        WithdrawalActivity screen = open(screen(WithdrawalActivity.class));
        waitUntil(() -> "1200.0个".equals(text(screen, R.id.a_withdrawal_TBalance)));
        // The screen loads before the date is moved. Day 5 is then refused and day 4 accepted, so
        // the window ends on the 4th.
        today(5);
        click(screen, R.id.a_withdrawal_RWithdrawal);
        assertEquals("提现日期在每月1-4号", toast());
        today(4);
        ((CheckBox) screen.findViewById(R.id.rb_save_psw)).setChecked(true);
        click(screen, R.id.a_withdrawal_RWithdrawal);
        // With the box checked the request stops at the agreement toast; the box is cleared again
        // before the form cases.
        assertEquals("猩币提现协议", toast());
        ((CheckBox) screen.findViewById(R.id.rb_save_psw)).setChecked(false);
        // Account, name and amount are filled in turn, and the first empty or bad field decides
        // the toast. 99 is under the 100 minimum, and 360.5 is over 30 percent of 1200.
        String[][] cases = {{"", "", "", "请务必输入提现支付宝或微信账号"}, {"lisi", "", "", "请务必输入提现账号人姓名"},
                {"lisi", "李四", "", "请输入金额"}, {"lisi", "李四", "100.123", "请输入正确的金额"},
                {"lisi", "李四", ".", "请输入正确的金额"}, {"lisi", "李四", "99", "提现金额100元起提"}, {"lisi", "李四", "360.5", "提现金额不可以超过猩币的百分之30"}};
        for (String[] c : cases) {
            type(screen, R.id.a_withdrawal_EZhangHao, c[0]);
            type(screen, R.id.a_withdrawal_EName, c[1]);
            type(screen, R.id.a_withdrawal_EMoneyInput, c[2]);
            click(screen, R.id.a_withdrawal_RWithdrawal);
            // The amount is used as the assertion message, so a failure names its case.
            assertEquals(c[2], c[3], toast());
        }
        // 100.5 passes every amount check, so only the missing withdrawal method remains.
        type(screen, R.id.a_withdrawal_EMoneyInput, "100.5");
        click(screen, R.id.a_withdrawal_RWithdrawal);
        assertEquals("请选择提现方式", toast());
        click(screen, R.id.a_withdrawal_RWecat);
        click(screen, R.id.a_withdrawal_RWithdrawal);
        // A wrong pin keeps the balance at 1200, and the store still holds a single withdrawal, so
        // none was added.
        pin(screen, "WithdrawalActivity", "111111");
        waitUntil(() -> "密码有误".equals(toast()));
        assertEquals(1200, user("1002").usableCoin, 0);
        assertEquals(1, server.store.withdrawals.size());
        // a re-created screen closes the pad, which is opened again
        click(screen, R.id.a_withdrawal_RWithdrawal);
        assertNull(recreate(screen).getSupportFragmentManager().findFragmentByTag("WithdrawalActivity"));
    }

    // ---------------------------------------------------------------- tasks, history, rules

    @Test
    public void aReachedTaskIsClaimedFromItsRowAndItsCoinsAdded() {
        // A new user recommended by 1001 with freezeStatus 10B is what makes the first-invite row
        // claimable.
        User friend = server.store.newUser("13700137001");
        friend.recommenderId = "1001";
        friend.freezeStatus = "10B";
        MainActivity main = shopTab("13800138000");
        click(main, R.id.f_shop_IAppMoneyGet);
        XingMoneyGetActivity tasks = open(nextStarted(main));
        // registration, real name, mall order, share, first invite, five invites
        waitUntil(() -> "yes yes go go get go".equals(icons(tasks)));
        // Tapping the get icon claims the reward. The row turns to yes, and 600 + 20 = 620 coins.
        click(tasks, R.id.a_xingMoneyGet_IFirstResigeGet);
        waitUntil(() -> "yes yes go go yes go".equals(icons(tasks)));
        assertEquals(620, user("1001").usableCoin, 0);
        assertEquals("每日首邀注册且实名认证 20", last(user("1001").coinLog).creditName + " " + last(user("1001").coinLog).singleCredit);
    }

    @Test
    public void theMallOrderAndFiveInvitesRewardsAreClaimedOnceReached() {
        // A mall order for 1001 with type 1 and status 4 is stored before login, so the mall-order
        // row shows its get icon.
        Order paid = new Order();
        paid.orderId = "XQ1";
        paid.userId = "1001";
        paid.orderType = 1;
        paid.orderStatus = "4";
        server.store.orders.add(paid);
        login("13800138000", "123456");
        XingMoneyGetActivity tasks = open(screen(XingMoneyGetActivity.class));
        // the mall row shows a claimable reward with its "get" icon
        waitUntil(() -> "yes yes get go go go".equals(icons(tasks)));
        click(tasks, R.id.a_xingMoneyGet_IShopBuyGet);
        waitUntil(() -> "yes yes yes go go go".equals(icons(tasks)));
        // The mall-order reward adds 50 to the 600 coins.
        assertEquals(650, user("1001").usableCoin, 0);
        // five friends registered today (none verified) make the other invite row claimable
        for (int i = 0; i < 5; i++) server.store.newUser("1370013700" + i).recommenderId = "1001";
        // A new task screen is opened so the task states are fetched again after the store
        // changed.
        XingMoneyGetActivity again = open(screen(XingMoneyGetActivity.class));
        waitUntil(() -> "yes yes yes go go get".equals(icons(again)));
        click(again, R.id.a_xingMoneyGet_ICumulativeResigeGet);
        waitUntil(() -> "yes yes yes go go yes".equals(icons(again)));
        assertEquals("每日累计邀请5人注册 50", last(user("1001").coinLog).creditName + " " + last(user("1001").coinLog).singleCredit);
    }

    @Test
    public void theCoinHistoryListsTheLedgerNewestFirstTenRowsAPage() {
        MainActivity main = shopTab("13800138000");
        // Eleven spends of 1 coin after the shop tab has loaded. With the registration row this
        // makes twelve ledger rows, and the newest shows 600 - 11 = 589.
        for (int i = 0; i < 11; i++) server.store.coinChange(user("1001"), "积分商城兑换", -1);
        click(main, R.id.f_shop_IAppMoneyGet);
        XingMoneyGetActivity tasks = open(nextStarted(main));
        click(tasks, R.id.a_xingMoneyGet_TDetail);
        XingMoentSubsidiaryActivity history = open(nextStarted(tasks));
        RecyclerView list = history.findViewById(R.id.a_xingmoneySubsidiary_recycler1);
        // Ten items make a full first page, and a child count above zero means at least one row is
        // laid out to read.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("积分商城兑换 -1 猩币余额: 589", rows(list, R.id.i_xingmoent_TName).get(0) + " "
                + rows(list, R.id.i_xingmoent_TMoney).get(0) + " " + rows(list, R.id.i_xingmoent_TYuE).get(0));
        // The second page brings the total to 12. Scrolling to position 11 then lays out the
        // oldest row, registration, so last can read it.
        loadMore(history.findViewById(R.id.a_xingmoneySubsidiary_SpringView), list);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        assertEquals("账户注册 +100 猩币余额: 600", last(rows(list, R.id.i_xingmoent_TName)) + " "
                + last(rows(list, R.id.i_xingmoent_TMoney)) + " " + last(rows(list, R.id.i_xingmoent_TYuE)));
    }

    @Test
    public void theRulesScreenShowsEachOfItsThreePagesFromItsTab() {
        MainActivity main = shopTab("13800138000");
        click(main, R.id.f_shop_IRule);
        XingRuleActivity rules = open(nextStarted(main));
        ViewPager pages = rules.findViewById(R.id.a_XingRule_VPage);
        int[] tabs = {R.id.a_XingRule_RTabExplain, R.id.a_XingRule_RTabWhy, R.id.a_XingRule_RTabDeduction};
        int[] marks = {R.id.a_XingRule_ITabExplain, R.id.a_XingRule_ITabWhy, R.id.a_XingRule_ITabDeduction};
        int[] webs = {R.id.f_xingMoneyExplain_WWebView, R.id.f_xingMoneyWhy_WWebView, R.id.f_xingMoneyDeduction_WWebView};
        // Page names as they appear in the rule URLs. The expected URL joins the stub server's
        // host, the rule path and the name.
        String[] pagesShown = {"ortangutanDes", "activeOrtangutan", "ortangutanRules"};
        // Tabs are tapped in the order 1, 2, 0, so each tap moves the pager off its current page,
        // the last one back to the first.
        for (int t : new int[]{1, 2, 0}) {
            click(rules, tabs[t]);
            assertEquals(t, pages.getCurrentItem());
            // Only the tapped tab's mark may be visible.
            for (int m = 0; m < 3; m++) assertEquals(m == t, shown(rules.findViewById(marks[m])));
            String url = shadowOf((WebView) rules.findViewById(webs[t])).getLastLoadedUrl();
            assertEquals("http://shop.example:8080/rule/" + pagesShown[t] + ".html", url);
        }
    }

    // ---------------------------------------------------------------- trade password

    static XingPassWordActivity tradePasswordScreen(String phone) {
        // Reaches the trade-password menu the way a user does: the me tab, then settings, then the
        // trade-password row.
        MainActivity main = meTab(phone);
        click(main, R.id.f_my_ISeeting);
        SeetingActivity settings = open(nextStarted(main));
        click(settings, R.id.a_Seeting_RXingPassword);
        return open(nextStarted(settings));
    }

    @Test
    public void theTradePasswordIsSetThenChangedFromTheSettings() {
        // User 1001 starts with no trade password, so the add form is accepted.
        XingPassWordActivity menu = tradePasswordScreen("13800138000");
        click(menu, R.id.a_XingPassWord_RAdd);
        AddXingPassWordActivity add = open(nextStarted(menu));
        type(add, R.id.a_AddXingPassWord_EPassWordNew, "123456");
        type(add, R.id.a_AddXingPassWord_EPassWordTrue, "123456");
        click(add, R.id.a_AddXingPassWord_BConfirm);
        // The screen finishes once the server accepts, so isFinishing is polled.
        waitUntil(add::isFinishing);
        assertEquals("设置密码成功", toast());
        assertEquals("123456", user("1001").tradePassword);

        click(menu, R.id.a_XingPassWord_RUpDate);
        UpDateXinPassWordActivity update = open(nextStarted(menu));
        // A wrong old password is refused by the server. The right one is then typed into the same
        // form, keeping the new fields.
        type(update, R.id.a_upDataXingPassword_EOldPassword, "111111");
        type(update, R.id.a_upDataXingPassword_ENewPassword, "654321");
        type(update, R.id.a_upDataXingPassword_EConfirmPassword, "654321");
        click(update, R.id.a_UpDateXingPassWord_BConfirm);
        waitUntil(() -> "原密码错误".equals(toast()));
        type(update, R.id.a_upDataXingPassword_EOldPassword, "123456");
        click(update, R.id.a_UpDateXingPassWord_BConfirm);
        waitUntil(update::isFinishing);
        assertEquals("654321", user("1001").tradePassword);
    }

    @Test
    public void aForgottenTradePasswordIsResetWithTheCodeSentToTheUsersPhone() {
        // Logs in as 1002, and the reset below targets that user's own phone.
        XingPassWordActivity menu = tradePasswordScreen("13800138001");
        click(menu, R.id.a_XingPassWord_RForget);
        FogetXinPassWordActivity forgot = open(nextStarted(menu));
        type(forgot, R.id.a_FogetXinPassWord_TPhone, "13800138001");
        click(forgot, R.id.a_FogetXinPassWord_BCode);
        waitUntil(() -> "短信验证码已经发送，30分钟内有效，请注意查收".equals(toast()));
        // The code is read from the store, as the phone would receive it.
        type(forgot, R.id.a_FogetXinPassWord__ECode, server.store.smsCode("13800138001"));
        type(forgot, R.id.a_FogetXinPassWord_EPwd, "246810");
        type(forgot, R.id.a_FogetXinPassWord_EPwdTrue, "246810");
        click(forgot, R.id.a_FogetXinPassWord_BConfirm);
        waitUntil(forgot::isFinishing);
        assertEquals("设置密码成功", toast());
        // The reset lands on 1002, the owner of this phone, replacing its old password.
        assertEquals("246810", user("1002").tradePassword);
    }

    @Test
    public void tradePasswordFormsCheckTheirFieldsAndTheServerItsRules() {
        login("13800138001", "123456");
        AddXingPassWordActivity add = open(screen(AddXingPassWordActivity.class));
        // These checks are made on the screen: an empty field, five digits, and two entries that
        // differ.
        String[][] cases = {{"", "123456", "密码不能为空"}, {"12345", "12345", "密码长度不能超过6位"},
                {"123456", "123457", "两次输入的密码不一致"}};
        for (String[] c : cases) {
            type(add, R.id.a_AddXingPassWord_EPassWordNew, c[0]);
            type(add, R.id.a_AddXingPassWord_EPassWordTrue, c[1]);
            click(add, R.id.a_AddXingPassWord_BConfirm);
            assertEquals(c[2], toast());
        }
        // With both fields at 123456 the request goes out, and the server refuses it because 1002
        // already has a password.
        type(add, R.id.a_AddXingPassWord_EPassWordTrue, "123456");
        click(add, R.id.a_AddXingPassWord_BConfirm);
        waitUntil(() -> "已设置交易密码".equals(toast()));

        FogetXinPassWordActivity forgot = open(screen(FogetXinPassWordActivity.class));
        // An empty phone and an empty code are each refused on the screen before any request.
        click(forgot, R.id.a_FogetXinPassWord_BCode);
        assertEquals("手机号不能为空", toast());
        click(forgot, R.id.a_FogetXinPassWord_BConfirm);
        assertEquals("验证码不能为空", toast());
        // a code checked for another phone does not reset this user's password
        type(forgot, R.id.a_FogetXinPassWord_TPhone, "13900139009");
        click(forgot, R.id.a_FogetXinPassWord_BCode);
        // The code exists only once the server has answered the send, so the store is polled for
        // it.
        waitUntil(() -> server.store.smsCode("13900139009") != null);
        // Picks whichever of 000000 and 000001 differs from the stored code, so the first attempt
        // is sure to be wrong.
        type(forgot, R.id.a_FogetXinPassWord__ECode, "000000".equals(server.store.smsCode("13900139009")) ? "000001" : "000000");
        type(forgot, R.id.a_FogetXinPassWord_EPwd, "246810");
        type(forgot, R.id.a_FogetXinPassWord_EPwdTrue, "246810");
        click(forgot, R.id.a_FogetXinPassWord_BConfirm);
        waitUntil(() -> "短信验证码校验失败验证码错误或已失效".equals(toast()));
        // The right code for the other phone passes the code check but is refused as not the
        // logged-in user's phone, and 1002 keeps 123456.
        type(forgot, R.id.a_FogetXinPassWord__ECode, server.store.smsCode("13900139009"));
        click(forgot, R.id.a_FogetXinPassWord_BConfirm);
        waitUntil(() -> "请先验证本人手机号".equals(toast()));
        assertEquals("123456", user("1002").tradePassword);
    }

    // ---------------------------------------------------------------- game prize, earnings, records

    @Test
    public void aGamePrizeIsWithdrawnAfterTheConfirmDialog() {
        MainActivity main = meTab("13800138000");
        click(main, R.id.f_my_IGamewithdawl);
        GameWithdrawalActivity game = open(nextStarted(main));
        waitUntil(() -> "500".equals(text(game, R.id.a_GameWithdrawal_TBalance)));
        click(game, R.id.a_GameWithdrawal_RWecat);
        type(game, R.id.a_GameWithdrawal_EZhangHao, "zhangsan-wx");
        type(game, R.id.a_GameWithdrawal_EName, "张三");
        // The amount field takes digits only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, ((TextView) game.findViewById(R.id.a_GameWithdrawal_EMoneyInput)).getInputType());
        type(game, R.id.a_GameWithdrawal_EMoneyInput, "320");
        click(game, R.id.a_GameWithdrawal_RWithdrawal);
        // Tapping d_Withdrawl_BCancle in the latest dialog is the step that sends the withdrawal.
        ShadowDialog.getLatestDialog().findViewById(R.id.d_Withdrawl_BCancle).performClick();
        waitUntil(() -> "提现成功".equals(toast()));
        // 500 - 320 leaves 180 of the game bonus.
        assertEquals(180, user("1001").gameBonus);
        Coins.Withdrawal w = last(server.store.withdrawals);
        assertEquals("1001 game 微信 zhangsan-wx 320.0", w.userId + " " + w.source + " " + w.kind + " " + w.accountName + " " + w.money);
    }

    @Test
    public void aGamePrizeWithdrawalNeedsTheFormThreeHundredAndNoMoreThanTheBalance() {
        login("13800138000", "123456");
        GameWithdrawalActivity game = open(screen(GameWithdrawalActivity.class));
        waitUntil(() -> "500".equals(text(game, R.id.a_GameWithdrawal_TBalance)));
        click(game, R.id.a_GameWithdrawal_RAlipay);
        // The checks run in form order. 299 is under 300, and the eleven-digit amount gets the
        // format toast rather than the balance one.
        String[][] cases = {{"", "", "", "请务必输入提现支付宝或微信账号"}, {"zs", "", "", "请务必输入提现账号人姓名"},
                {"zs", "张三", "", "请输入提现金额"}, {"zs", "张三", "299", "提现金额要大于300才能提现"},
                {"zs", "张三", "99999999999", "请输入正确的提现金额"}};
        for (String[] c : cases) {
            type(game, R.id.a_GameWithdrawal_EZhangHao, c[0]);
            type(game, R.id.a_GameWithdrawal_EName, c[1]);
            type(game, R.id.a_GameWithdrawal_EMoneyInput, c[2]);
            click(game, R.id.a_GameWithdrawal_RWithdrawal);
            assertEquals(c[3], toast());
        }
        // 501 passes the form but exceeds the 500 balance, and nothing is deducted.
        type(game, R.id.a_GameWithdrawal_EMoneyInput, "501");
        click(game, R.id.a_GameWithdrawal_RWithdrawal);
        assertEquals("提现金额不能大于奖金余额", toast());
        assertEquals(500, user("1001").gameBonus);

        // With 299 the balance check refuses the request on a fresh screen where no amount has
        // been typed.
        user("1001").gameBonus = 299;
        GameWithdrawalActivity poor = open(screen(GameWithdrawalActivity.class));
        waitUntil(() -> "299".equals(text(poor, R.id.a_GameWithdrawal_TBalance)));
        type(poor, R.id.a_GameWithdrawal_EZhangHao, "zs");
        type(poor, R.id.a_GameWithdrawal_EName, "张三");
        click(poor, R.id.a_GameWithdrawal_RWithdrawal);
        assertEquals("奖金余额要大于300才能提现", toast());
    }

    @Test
    public void earningsAreListedNewestFirstTenRowsAPage() {
        // Ten earnings dated the 11th to the 20th, paying 1.00 to 10.00.
        for (int i = 1; i <= 10; i++) {
            Coins.Earning e = new Coins.Earning();
            e.userId = "1001";
            e.remark = "推荐奖励";
            e.createTime = "2019-07-" + (10 + i) + " 09:00:00";
            e.type = 1;
            e.singleEarnings = i + ".00";
            server.store.earnings.add(e);
        }
        MainActivity main = meTab("13800138000");
        click(main, R.id.f_my_RShopDetail);
        QueryEarningsActivity earnings = open(nextStarted(main));
        RecyclerView list = earnings.findViewById(R.id.a_QueryEarnings_recycler1);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // Newest first, so the row from the 20th paying 10.00 leads.
        assertEquals("推荐奖励 2019-07-20 09:00:00 +10.00", rows(list, R.id.i_QueryEarinings_TName).get(0) + " "
                + rows(list, R.id.i_QueryEarinings_TTime).get(0) + " " + rows(list, R.id.i_QueryEarinings_TMoney).get(0));
        loadMore(earnings.findViewById(R.id.a_QueryEarnings_SpringView), list);
        // A total of 13 means three rows for 1001 beyond these ten reach the list, among them a
        // 收益提现 of -17.50.
        waitUntil(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        ShadowLooper.idleMainLooper();
        // The oldest row is another 推荐奖励 of +10.00, and the withdrawal sits third from the end of
        // the laid-out rows.
        assertEquals("推荐奖励 +10.00", last(rows(list, R.id.i_QueryEarinings_TName)) + " " + last(rows(list, R.id.i_QueryEarinings_TMoney)));
        assertEquals("收益提现 -17.50", rows(list, R.id.i_QueryEarinings_TName).get(list.getChildCount() - 3) + " "
                + rows(list, R.id.i_QueryEarinings_TMoney).get(list.getChildCount() - 3));
    }

    @Test
    public void theWithdrawalRecordsListTheUsersWithdrawalsNewestFirst() {
        // Left without a status, this withdrawal is expected to show as 提现中, listed above the June
        // record that 1001 already has.
        Coins.Withdrawal w = new Coins.Withdrawal();
        w.userId = "1001";
        w.money = 250.5;
        w.createTime = "2019-07-01 08:30:00";
        server.store.withdrawals.add(w);
        login("13800138000", "123456");
        WithdrawalListActivity2 records = Robolectric.buildActivity(WithdrawalListActivity2.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals("[250.50元, 100.00元]", rows(list, R.id.tv_money).toString());
        assertEquals("[2019-07-01 08:30, 2019-06-03 10:00]", rows(list, R.id.tv_date).toString());
        assertEquals("[状态：提现中, 状态：提现成功]", rows(list, R.id.tv_status).toString());
    }
}
