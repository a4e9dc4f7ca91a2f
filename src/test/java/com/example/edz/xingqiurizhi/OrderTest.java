/*
 * Drives the shopping screens under Robolectric against a stub server whose store the tests fill
 * and read directly: cart lines, goods, orders, addresses, messages and user coins. Helpers seed
 * that store, open screens the way the app does (logging in through `start`, then the 我的 tab or a
 * product intent), and wait for the app's asynchronous server answers before reading views. The
 * usual path is `inCart` → `checkedOut` → `checkout` → `pay` → `placedAndAnswered` or
 * `wechatAnswers`. `start` must run before anything that reads `home`, since it is the only place
 * that field is set.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.example.edz.xingqiurizhi.activity.CommodityDetailActivity;
import com.example.edz.xingqiurizhi.activity.CreatOrderActivity;
import com.example.edz.xingqiurizhi.activity.JDOrderTrackActivity;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.activity.PaySuccessActivity;
import com.example.edz.xingqiurizhi.activity.ShopCar2Activity;
import com.example.edz.xingqiurizhi.activity.ShopCarActivity;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Messages;
import stubserver.Orders;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart, checkout, payment, the order lists and JD logistics. */
public class OrderTest extends AppTest {

    /** Alipay answering paid; only tests use it. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            // The returned map carries only the three keys the app reads from a real Alipay
            // result. With this status, the confirmation screen toasts 支付成功 and opens the
            // pay-success screen, as `afterAlipayAnswersPaidViewOrdersOpensTheOrderList` checks.
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
            return result;
        }
    }

    /**
     * The main screen's controller, set only by `start`. Tests reuse it later to check that going
     * back home leaves the main screen alive, or to pause, stop and restart it around an action on
     * another screen.
     */
    ActivityController<MainActivity> home;

    /** Logs in as 张三 (1001) and keeps the main screen's controller. */
    MainActivity start() {
        // `typeLogin` fills the login form, and `nextStarted` takes the intent that login starts.
        // The main screen is built from that intent so it runs as it would after a real login.
        home = Robolectric.buildActivity(MainActivity.class, nextStarted(typeLogin("13800138000", "123456"))).setup();
        return home.get();
    }

    /** Logs in and opens a screen from the 我的 tab. */
    <T extends Activity> T fromMe(int id) {
        // Each call logs in again and replaces `home`, so a test should reach a screen through
        // this method only once.
        MainActivity main = start();
        click(main, R.id.a_main_BottomMe);
        click(main, id);
        // The second click starts the screen from the main activity, and `open` builds it from
        // that recorded intent.
        return open(nextStarted(main));
    }

    /** The product page, opened as the goods lists open it. */
    static CommodityDetailActivity product(Activity from, String goodsId, String sku) {
        // Only id and sku are set. The product screen must fetch everything else (name, price,
        // spec) from the server, which is why tests wait for the spec text before clicking.
        GoodsBean goods = new GoodsBean();
        goods.setId(goodsId);
        goods.setSku(sku);
        return open(BaseActivity.putJsonDataToIntent(goods, new Intent(from, CommodityDetailActivity.class)));
    }

    /**
     * Linear search of the seeded catalogue. An unknown id throws `AssertionError`, so a typo in a
     * fixture id fails the test at once instead of yielding null.
     */
    Store.Goods goods(String id) {
        for (Store.Goods g : server.store.goods) if (g.id.equals(id)) return g;
        throw new AssertionError(id);
    }

    /** A line in 1001's cart, as cart/insert leaves it. */
    Orders.CartLine inCart(String goodsId, int number) {
        Store.Goods g = goods(goodsId);
        Orders.CartLine c = new Orders.CartLine();
        // Ids count up from 700 with the cart's current size, so the first line is "700" and the
        // second "701".
        c.id = String.valueOf(700 + server.store.carts.size());
        c.userId = "1001";
        c.sku = g.sku;
        c.goodsName = g.name;
        // Price and coins are copied from the catalogue at insert time. A test can overwrite
        // `price` afterwards to model a line added before a price change.
        c.price = g.price;
        c.number = number;
        c.xqCoin = g.xqCoin;
        c.photoPath = g.imagePath;
        c.createTime = Store.now();
        server.store.carts.add(c);
        return c;
    }

    /** An order of two 西湖龙井 (¥98, 10 coins each) in the server's state. */
    Store.Order placed(String userId, String status, int type) {
        // n is this order's position, counted from 1. It is appended to the order id, the
        // `jdOrderNo` and the day of `createTime`, so each order placed here gets distinct values.
        int n = server.store.orders.size() + 1;
        Store.Order o = new Store.Order();
        o.orderId = "XQ2019060100" + n;
        o.jdOrderNo = "8123456780" + n;
        o.userId = userId;
        o.orderType = type;
        o.orderStatus = status;
        o.createTime = "2019-06-0" + n + " 12:00:00";
        Store.OrderItem item = new Store.OrderItem();
        item.sku = "100002";
        item.goodsName = "西湖龙井绿茶 250g";
        item.price = 98;
        item.xqCoin = 10;
        item.quantity = 2;
        item.imagePath = "http://img13.360buyimg.com/n1/jfs/t1/2/1/1/goods2.jpg";
        o.list.add(item);
        // `subtotal` holds the piece count, and the money fields hold 2 × 98 = 196. These are the
        // figures the order rows show as "共2" and "￥196.0".
        o.subtotal = 2;
        o.payMoney = o.totalPrice = 196;
        server.store.orders.add(o);
        return o;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits for exactly `rows` laid-out children. Passing 0 waits for the list to empty, which
     * tests use to see a deleted or completed order leave a tab. Only rows that fit on screen
     * become children, hence the tall screen in one test.
     */
    static RecyclerView list(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        waitUntil(() -> list.getChildCount() == rows);
        return list;
    }

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper runs whatever the click posted, such as an adapter refresh or a
     * toast, before the test reads the row again.
     */
    static void tap(RecyclerView list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads each visible row's status label in list order. Tests compare this against the expected
     * sequence, newest order first.
     */
    static List<String> states(RecyclerView list) {
        List<String> states = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) states.add(text(list, i, R.id.item_f_Order_TOrderState));
        return states;
    }

    static void toast(String text) {
        // Waits for the most recent toast to equal `text`. Earlier toasts with other text are not
        // matched, so this checks the latest outcome only.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog of the sheet the screen shows under the tag "pro", waited for. */
    static android.app.Dialog sheet(FragmentActivity screen) {
        // The checkout screens show both the address sheet and the pay sheet under the tag "pro".
        // The fragment appears asynchronously, so the method waits before reading its dialog.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("pro") != null);
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pro")).getDialog();
    }

    /** Picks an address row of the checkout's address sheet. */
    static void chooseAddress(FragmentActivity screen, int row) {
        ListView addresses = sheet(screen).findViewById(R.id.d_addressList_LListView);
        // With a null convertView, `getView` builds a fresh row outside the list. Clicking its
        // check box still fires the listener the adapter attached, which picks that address and
        // lets the screen continue to checkout.
        addresses.getAdapter().getView(row, null, addresses).findViewById(R.id.item_d_address_RCheck).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Puts the goods in the cart, ticks them all and checks out: the intent of the order confirmation screen. */
    Intent checkedOut(String... goodsIds) {
        // Every item goes in with quantity 2. For "2001" that is 2 × 128 = 256 at checkout.
        for (String id : goodsIds) inCart(id, 2);
        ShopCarActivity car = fromMe(R.id.f_my_IShopCar);
        // Waits for one row per id before ticking everything, so the tick-all covers lines the
        // server has already returned.
        list(car, R.id.a_ShopCar_RRecycler, goodsIds.length);
        click(car, R.id.a_ShopCar_IPayAll);
        click(car, R.id.a_ShopCar_IPay);
        chooseAddress(car, 0);
        // The confirmation screen is not built here. Callers get its intent and may change server
        // state first, as the no-address test does.
        return nextStarted(car);
    }

    /** The order confirmation screen of checkedOut, with its address loaded. */
    ActivityController<CreatOrderActivity> checkout(String... goodsIds) {
        ActivityController<CreatOrderActivity> c = Robolectric.buildActivity(CreatOrderActivity.class, checkedOut(goodsIds)).setup();
        // The screen is ready once the address name shows and the progress dialog is gone.
        // Clicking pay earlier could race the address load.
        waitUntil(() -> "张三".equals(text(c.get(), R.id.a_CreatOrder_TAddressName)) && !c.get().progressDialog.isAdded());
        return c;
    }

    /** 提交订单, then a row of the pay sheet. */
    static void pay(CreatOrderActivity order, int option) {
        click(order, R.id.a_CreatOrder_IPay);
        // `option` is the view id of a pay-sheet row: Alipay, WeChat or the 星球 option.
        sheet(order).findViewById(option).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the order is placed and the payment call (if any) has answered. */
    void placedAndAnswered(CreatOrderActivity order) {
        // Placing an order and starting a payment are separate steps. An order in the store alone
        // does not mean the payment call has answered, so this also waits for the progress dialog
        // to go.
        waitUntil(() -> !server.store.orders.isEmpty() && !order.progressDialog.isAdded());
    }

    /** WeChat's answer to a payment, sent as WeChat sends it: an intent to the app's WXPayEntryActivity. */
    static void wechatAnswers(int errCode) {
        // Builds the response WeChat would return with the given `errCode`. The tests use -2 and 0
        // and then check what the confirmation screen does on resume.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // `MMessageActV2.send` delivers to the target activity. The token key is included so the
        // receiving SDK side accepts the bundle as coming from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent intent;
        // `send` records a start intent on the application. Other intents may be queued ahead of
        // it, so the loop discards them until it reaches the one for `WXPayEntryActivity`, which
        // is then run through its full lifecycle.
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (!WXPayEntryActivity.class.getName().equals(intent.getComponent().getClassName()));
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    // ---------------------------------------------------------------- cart

    @Test
    public void addingToTheCartFromTheProductPageKeepsOneLinePerSku() {
        // Product 2001 has sku 100001 and costs 128 in the catalogue.
        CommodityDetailActivity detail = product(start(), "2001", "100001");
        // The spec text changes from its placeholder only after the product data has loaded.
        // Adding to the cart before then would send an incomplete request.
        waitUntil(() -> "暂无规格".equals(text(detail, R.id.a_commodity_TSku)));
        // Toasts from login and loading are cleared so the count below counts only the two
        // add-to-cart answers. Waiting for each answer keeps the second request from racing the
        // first.
        ShadowToast.reset();
        click(detail, R.id.a_commodity_RAddShopCar);
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        click(detail, R.id.a_commodity_RAddShopCar);
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        List<Orders.CartLine> cart = Orders.cart(server.store, "1001");
        // Two adds of the same sku leave a single line with number 2, not two lines.
        assertEquals(1, cart.size());
        assertEquals("100001 云南普洱熟茶 357g 128.0 2", cart.get(0).sku + " " + cart.get(0).goodsName + " " + cart.get(0).price + " " + cart.get(0).number);

        click(detail, R.id.a_commodity_LShopCar);
        ShopCarActivity car = open(nextStarted(detail));
        RecyclerView rows = list(car, R.id.a_ShopCar_RRecycler, 1);
        assertEquals("云南普洱熟茶 357g ×2", text(rows, 0, R.id.i_a_ShopCar_TTittle) + " ×" + text(rows, 0, R.id.i_a_ShopCar_TNumber));
    }

    @Test
    public void theCartCountsTickedLinesWithinOneToNinetyNineAndDeletesThem() {
        // The cart lists newest lines first. Row 0 is 2002 at 99 pieces (the stock limit here),
        // and row 1 is 2001 at one piece.
        inCart("2001", 1);
        inCart("2002", 99);
        ShopCarActivity car = fromMe(R.id.f_my_IShopCar);
        RecyclerView rows = list(car, R.id.a_ShopCar_RRecycler, 2);
        assertEquals("西湖龙井绿茶 250g", text(rows, 0, R.id.i_a_ShopCar_TTittle));
        tap(rows, 1, R.id.check_box);
        // Only row 1 is ticked: 1 × 128 gives "128.0", and the count after the total reads "1)".
        assertEquals("128.0 1)", text(car, R.id.a_ShopCar_TMoney) + " " + text(car, R.id.a_ShopCar_TTxt2));
        // Reducing below 1 is refused with a toast, and the number stays at 1.
        tap(rows, 1, R.id.i_a_ShopCar_IReduce);
        assertEquals("受不了了，宝贝不能再减少了哦~", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(rows, 1, R.id.i_a_ShopCar_TNumber));
        tap(rows, 1, R.id.i_a_ShopCar_IAdd);
        // The count follows the pieces of the ticked lines: one line of 2 shows "2)", at 2 × 128 =
        // 256.
        assertEquals("256.0 2)", text(car, R.id.a_ShopCar_TMoney) + " " + text(car, R.id.a_ShopCar_TTxt2));
        // Row 0 is unticked but still enforces its upper limit, refusing to go past 99.
        tap(rows, 0, R.id.i_a_ShopCar_IAdd);
        assertEquals("亲，已达库存上限~", ShadowToast.getTextOfLatestToast());
        assertEquals("99", text(rows, 0, R.id.i_a_ShopCar_TNumber));

        click(car, R.id.a_ShopCar_TEdit);
        assertTrue(shown(car.findViewById(R.id.a_ShopCar_RDelete)));
        // Delete removes only the ticked line (2001), leaving sku 100002 on the server.
        click(car, R.id.a_ShopCar_IDelete);
        toast("删除成功");
        list(car, R.id.a_ShopCar_RRecycler, 1);
        List<Orders.CartLine> cart = Orders.cart(server.store, "1001");
        assertEquals("1 100002", cart.size() + " " + cart.get(0).sku);
    }

    // ---------------------------------------------------------------- checkout

    @Test
    public void checkingOutTheTickedLinesConfirmsThemAtTheCataloguePrices() {
        // The rows read top-down as 2003, 2004, 2001.
        inCart("2001", 2).price = 100.0; // added before the price rose to 128
        inCart("2004", 1);
        inCart("2003", 1);
        ShopCarActivity car = fromMe(R.id.f_my_IShopCar);
        RecyclerView rows = list(car, R.id.a_ShopCar_RRecycler, 3);
        tap(rows, 1, R.id.check_box);
        tap(rows, 2, R.id.check_box);
        // Ticking rows 1 and 2 totals 2004 (199) plus 2001 at its stored cart price (2 × 100),
        // giving 399. Row 0 (2003) is left out.
        assertEquals("399.0", text(car, R.id.a_ShopCar_TMoney));
        click(car, R.id.a_ShopCar_IPay);
        chooseAddress(car, 1);
        CreatOrderActivity order = open(nextStarted(car));
        waitUntil(() -> "张三".equals(text(order, R.id.a_CreatOrder_TAddressName)));
        // The confirmation re-prices from the catalogue: 199 + 2 × 128 = 455, and it lists only
        // the two ticked lines.
        assertEquals("455.0", text(order, R.id.a_CreatOrder_TPrice));
        RecyclerView lines = list(order, R.id.a_CreatOrder_RRecyclerView, 2);
        assertEquals("￥128.0 X2", text(lines, 1, R.id.i_a_creatorder_TPrice) + " " + text(lines, 1, R.id.i_a_creatorder_TNumber));
        // a re-created screen closes the pay sheet, which is opened again
        click(order, R.id.a_CreatOrder_IPay);
        // `recreate` rebuilds the screen. The sheet opened just before must not be restored, so
        // the tag lookup returns null on the new instance.
        assertNull(recreate(order).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    @Test
    public void checkingOutWithNothingTickedShowsTheServersRefusalAndTheCartStays() {
        inCart("2004", 1);
        ShopCarActivity car = fromMe(R.id.f_my_IShopCar);
        list(car, R.id.a_ShopCar_RRecycler, 1);
        click(car, R.id.a_ShopCar_IPay);
        chooseAddress(car, 0);
        // The refusal text comes from the server. No confirmation screen starts, and the cart
        // screen stays open.
        toast("请选择商品");
        assertNull(shadowOf(car).getNextStartedActivity());
        assertFalse(car.isFinishing());
        // a re-created screen closes the address sheet, which is opened again
        click(car, R.id.a_ShopCar_IPay);
        sheet(car);
        assertNull(recreate(car).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    @Test
    public void buyingNowChecksOutTheOneItemInTheChosenQuantity() {
        CommodityDetailActivity detail = product(start(), "2004", "100004");
        // The spec text "白色" shows the product (2004 at 199) has loaded before buying.
        waitUntil(() -> "白色".equals(text(detail, R.id.a_commodity_TSku)));
        click(detail, R.id.a_commodity_RBuy);
        ShopCar2Activity buy = open(nextStarted(detail));
        // The buy-now screen starts at one piece. Reducing is refused, and adding gives 2 × 199 =
        // 398 for a count of "2)".
        RecyclerView rows = list(buy, R.id.a_ShopCar2_RRecycler, 1);
        tap(rows, 0, R.id.i_a_ShopCar2_IReduce);
        assertEquals("受不了了，宝贝不能再减少了哦~", ShadowToast.getTextOfLatestToast());
        tap(rows, 0, R.id.i_a_ShopCar2_IAdd);
        assertEquals("398.0 2)", text(buy, R.id.a_ShopCar2_TMoney) + " " + text(buy, R.id.a_ShopCar2_TTxt2));
        click(buy, R.id.a_ShopCar2_IPay);
        chooseAddress(buy, 0);
        CreatOrderActivity order = open(nextStarted(buy));
        // The confirmation total matches the buy-now screen, with the single line at quantity 2.
        assertEquals("398.0", text(order, R.id.a_CreatOrder_TPrice));
        RecyclerView lines = list(order, R.id.a_CreatOrder_RRecyclerView, 1);
        assertEquals("无线蓝牙耳机 X2", text(lines, 0, R.id.i_a_creatorder_TTittle) + " " + text(lines, 0, R.id.i_a_creatorder_TNumber));
        // a re-created screen closes the address sheet, which is opened again
        click(buy, R.id.a_ShopCar2_IPay);
        sheet(buy);
        assertNull(recreate(buy).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    // ---------------------------------------------------------------- payment

    @Test
    public void payingWithAlipayPlacesTheOrderAndLeavesItUnpaid() {
        CreatOrderActivity order = checkout("2001").get();
        // No `PayTask` shadow is installed here, so the Alipay call answers with failure. The
        // order is still created, and it stays at status "1".
        pay(order, R.id.d_rechargepay_RPayAlipay);
        toast("支付失败");
        Store.Order o = server.store.orders.get(0);
        // The order holds 2001 at quantity 2, for 256.0 with a piece count of 2. Placing it also
        // empties the cart and adds a 订单已提交 message for user 1001.
        assertEquals("1001 1 1 256.0 2 100001", o.userId + " " + o.orderType + " " + o.orderStatus + " " + o.payMoney + " " + o.subtotal + " " + o.list.get(0).sku);
        assertTrue(Orders.cart(server.store, "1001").isEmpty());
        Messages.Message m = server.store.messages.get(server.store.messages.size() - 1);
        assertEquals("1001 订单已提交", m.userId + " " + m.title);
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void payingWithoutAnAddressAsksForOneAndPlacesNoOrder() {
        Intent confirmation = checkedOut("2001");
        // The addresses are cleared after the checkout intent has been built, so the confirmation
        // screen loads with none.
        server.store.addresses.clear();
        CreatOrderActivity order = Robolectric.buildActivity(CreatOrderActivity.class, confirmation).setup().get();
        waitUntil(() -> !order.progressDialog.isAdded());
        pay(order, R.id.d_rechargepay_RPayAlipay);
        // Paying is refused locally with a toast, and no order reaches the server.
        assertEquals("请先添加收货地址", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.orders.isEmpty());
    }

    @Test
    public void payingWithWechatLeavesTheOrderUnpaidWhenWechatAnswersCancelled() {
        ActivityController<CreatOrderActivity> c = checkout("2001");
        pay(c.get(), R.id.d_rechargepay_RPayWecat);
        placedAndAnswered(c.get());
        // The screen is paused while the answer arrives, as it would be with WeChat in front.
        // Resuming it lets the screen act on the stored `werrCode`.
        c.pause();
        wechatAnswers(-2);
        c.resume();
        ShadowLooper.idleMainLooper();
        // The code is kept as "-2". No screen starts, and the order stays at status "1".
        assertEquals("-2", StorageAppInfoUtil.GetWechat("werrCode", c.get()));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
        assertEquals("1", server.store.orders.get(0).orderStatus);
    }

    @Test
    public void theXingqiuOptionPlacesTheOrderWithoutStartingAPayment() {
        CreatOrderActivity order = checkout("2001", "2002").get();
        pay(order, R.id.d_rechargepay_RPayXingQiu);
        placedAndAnswered(order);
        // Two lines of 2 pieces each: 2 × 128 + 2 × 98 = 452 over 4 pieces. The order stays at "1"
        // and nothing starts.
        assertEquals("1 452.0 4", server.store.orders.get(0).orderStatus + " " + server.store.orders.get(0).payMoney
                + " " + server.store.orders.get(0).subtotal);
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void wechatsPaidAnswerOpensPaySuccessWhoseBackHomeClosesTheShoppingScreens() {
        ActivityController<CreatOrderActivity> c = checkout("2001");
        pay(c.get(), R.id.d_rechargepay_RPayWecat);
        placedAndAnswered(c.get());
        c.pause();
        wechatAnswers(0);
        c.resume();
        toast("购买成功");
        // After a 0 answer, the screen toasts 购买成功 and opens pay-success. By then the stored
        // `werrCode` has been reset to the empty string.
        PaySuccessActivity success = open(nextStarted(c.get()));
        assertEquals("", StorageAppInfoUtil.GetWechat("werrCode", success));
        click(success, R.id.a_PaySuccess_RBackHome);
        // Back-home finishes pay-success and the confirmation screen but keeps the main screen
        // from `start`.
        assertTrue(success.isFinishing() && c.get().isFinishing());
        assertFalse(home.get().isFinishing());
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay")
    public void afterAlipayAnswersPaidViewOrdersOpensTheOrderList() {
        ActivityController<CreatOrderActivity> c = checkout("2001");
        pay(c.get(), R.id.d_rechargepay_RPayAlipay);
        toast("支付成功");
        // The server-side status is set by hand before the list loads, so the list shows the paid
        // state.
        server.store.orders.get(0).orderStatus = "4"; // Alipay's notice reaches the server
        PaySuccessActivity success = open(nextStarted(c.get()));
        // The main screen is stopped while pay-success is in front and restarted afterwards. The
        // order list is recorded as started from it.
        home.pause().stop();
        click(success, R.id.a_PaySuccess_RCheck);
        home.restart().resume();
        OrderActivity orders = open(nextStarted(home.get()));
        assertEquals(Arrays.asList("待发货"), states(list(orders, R.id.f_OrderAll_RRecyclerView, 1)));
    }

    // ---------------------------------------------------------------- orders

    @Test
    @Config(qualifiers = "h2000dp")
    public void eachOrderTabListsTheUsersOrdersInItsState() {
        placed("1001", "1", 1);
        placed("1001", "4", 1);
        placed("1001", "16", 1);
        placed("1001", "32", 1);
        placed("1001", "16", 2);
        // The deleted order and user 1002's order are left off the list.
        placed("1001", "1", 1).deleted = true;
        placed("1002", "1", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        // Newest first, each status maps to its label: "16" to 待收货 (both order types), "32" to
        // 已完成, "4" to 待发货 and "1" to 待付款.
        assertEquals(Arrays.asList("待收货", "已完成", "待收货", "待发货", "待付款"), states(list(orders, R.id.f_OrderAll_RRecyclerView, 5)));
        RecyclerView all = orders.findViewById(R.id.f_OrderAll_RRecyclerView);
        // Row 4 is the oldest order: ￥196.0 with two pieces of one item at quantity 2.
        assertEquals("￥196.0 共2 x 2", text(all, 4, R.id.item_f_Order_TOrderMoney) + " " + text(all, 4, R.id.item_f_Order_TOrderAllNumber) + " " + text(all, 4, R.id.item_f_Order_TOrderNumber));
        click(orders, R.id.a_Order_RTabWaitPayment);
        list(orders, R.id.f_OrderWaitPayMent_RRecyclerView, 1);
        click(orders, R.id.a_Order_RTabWaitSend);
        list(orders, R.id.f_OrderWaitSend_RRecyclerView, 1);
        click(orders, R.id.a_Order_RTabWaitRecipient);
        assertEquals(Arrays.asList("待收货", "待收货"), states(list(orders, R.id.f_OrderWaitRecipient_RRecyclerView, 2)));
    }

    @Test
    public void payingAnUnpaidOrderFromTheListShowsTheUnpaidOutcome() {
        Store.Order o = placed("1001", "1", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        // The pay button on a status-"1" row opens the pay sheet with the order's 196.0 amount.
        tap(list(orders, R.id.f_OrderAll_RRecyclerView, 1), 0, R.id.item_f_Order_IOrderPayMent);
        android.app.Dialog pay = sheet(orders);
        assertEquals("196.0元", ((TextView) pay.findViewById(R.id.d_rechargepay_TPayMoney)).getText().toString());
        pay.findViewById(R.id.d_rechargepay_RPayAlipay).performClick();
        toast("支付失败");
        // The real Alipay call fails here, so the order stays unpaid on the server.
        assertEquals("1", o.orderStatus);
    }

    @Test
    public void cancellingAnUnpaidOrderAndDeletingACompletedOneTakeThemOffTheList() {
        Store.Order unpaid = placed("1001", "1", 1);
        Store.Order done = placed("1001", "32", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        // Row 1 is the unpaid order (rows are newest first). Its cancel button and the completed
        // order's delete button both go through the same confirmation dialog.
        tap(list(orders, R.id.f_OrderAll_RRecyclerView, 2), 1, R.id.item_f_Order_IOrderCancle);
        ShadowDialog.getLatestDialog().findViewById(R.id.d_OrderDelete_BYes).performClick();
        toast("删除成功");
        assertTrue(unpaid.deleted);
        tap(list(orders, R.id.f_OrderAll_RRecyclerView, 1), 0, R.id.item_f_Order_IOrderCancle2);
        ShadowDialog.getLatestDialog().findViewById(R.id.d_OrderDelete_BYes).performClick();
        list(orders, R.id.f_OrderAll_RRecyclerView, 0);
        assertTrue(done.deleted);
    }

    @Test
    public void anOrderPaidSinceTheListLoadedCannotBeCancelled() {
        Store.Order o = placed("1001", "1", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        click(orders, R.id.a_Order_RTabWaitPayment);
        RecyclerView unpaid = list(orders, R.id.f_OrderWaitPayMent_RRecyclerView, 1);
        // The status changes on the server after the list has loaded. The server then refuses the
        // delete with the message in the toast, and the order stays.
        o.orderStatus = "4";
        tap(unpaid, 0, R.id.item_f_Order_IOrderCancle);
        ShadowDialog.getLatestDialog().findViewById(R.id.d_OrderDelete_BYes).performClick();
        toast("删除失败:订单进行中，不能删除");
        assertFalse(o.deleted);
    }

    @Test
    public void confirmingReceiptCompletesAMallOrderAndCreditsItsCoins() {
        // Confirming receipt moves status "16" to "32" and credits 2 pieces × 10 coins = 20 to the
        // user's usable coins. The row then leaves the 待收货 tab.
        Store.Order o = placed("1001", "16", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        double coins = server.store.userById("1001").usableCoin;
        click(orders, R.id.a_Order_RTabWaitRecipient);
        tap(list(orders, R.id.f_OrderWaitRecipient_RRecyclerView, 1), 0, R.id.item_f_Order_IOrderTrue);
        toast("收货成功");
        assertEquals("32", o.orderStatus);
        assertEquals(coins + 20, server.store.userById("1001").usableCoin, 0);
        list(orders, R.id.f_OrderWaitRecipient_RRecyclerView, 0);
    }

    @Test
    public void receiptOfAGiftOrderOrOfAnOrderNoLongerAwaitingItGoesToService() {
        // Rows are newest first: row 0 is the mall order (type 1) and row 1 is the gift order
        // (type 2).
        Store.Order gift = placed("1001", "16", 2);
        Store.Order mall = placed("1001", "16", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        double coins = server.store.userById("1001").usableCoin;
        click(orders, R.id.a_Order_RTabWaitRecipient);
        RecyclerView rows = list(orders, R.id.f_OrderWaitRecipient_RRecyclerView, 2);
        ShadowToast.reset();
        tap(rows, 1, R.id.item_f_Order_IOrderLogistics);
        tap(rows, 1, R.id.item_f_Order_IOrderTrue);
        // On the gift row, both logistics and confirm give a toast and nothing else: two toasts,
        // the latest 请联系客服.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请联系客服", ShadowToast.getTextOfLatestToast());
        // With the mall order already at "32" on the server, its confirm is refused with the same
        // toast. The gift order stays at "16", and no coins are credited.
        mall.orderStatus = "32"; // confirmed meanwhile
        tap(rows, 0, R.id.item_f_Order_IOrderTrue);
        waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("请联系客服", ShadowToast.getTextOfLatestToast());
        assertEquals("16 " + coins, gift.orderStatus + " " + server.store.userById("1001").usableCoin);
    }

    @Test
    public void trackingAShippedOrderShowsItsJdOrderAndSteps() {
        Store.Order o = placed("1001", "16", 1);
        OrderActivity orders = fromMe(R.id.f_my_ROrderAll);
        tap(list(orders, R.id.f_OrderAll_RRecyclerView, 1), 0, R.id.item_f_Order_IOrderLogistics);
        JDOrderTrackActivity track = open(nextStarted(orders));
        // The track screen first shows the order's `jdOrderNo` as its order id, then three steps.
        waitUntil(() -> o.jdOrderNo.equals(text(track, R.id.a_JDOrderTrack_TOrderID)));
        RecyclerView steps = list(track, R.id.a_JDOrderTrack_RRecyclerView, 3);
        // The last step names the waybill as "JD" plus the `jdOrderNo`, and the first step's time
        // is the order's `createTime`.
        assertEquals("您的订单已由京东快递发出，运单号JD" + o.jdOrderNo, text(steps, 2, R.id.item_a_JDOrderTrack_TTittle));
        assertEquals(o.createTime, text(steps, 0, R.id.item_a_JDOrderTrack_TTime));
    }
}
