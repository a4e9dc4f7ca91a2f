/*
 * Drives the catalogue screens under Robolectric against the stub server that AppTest starts for
 * each test. Each test logs in, opens a screen either directly or from the intent the previous
 * screen started, and then waits for the rows that the server's answers put on screen. The store's
 * goods list is read to build the expected orders, and edited to add goods before any screen
 * loads. The helpers lay a RecyclerView out on a 1080 by 50000 pixel area so its rows exist as
 * children, read the titles from those rows, open a sort tab's popup menu, and fake drags on the
 * spring views to load more or to refresh.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.edz.xingqiurizhi.activity.CommodityDetailActivity;
import com.example.edz.xingqiurizhi.activity.PoolActivity;
import com.example.edz.xingqiurizhi.activity.SearchEndNewActivity;
import com.example.edz.xingqiurizhi.activity.SearchEndsActivity;
import com.example.edz.xingqiurizhi.activity.SearchNewActivity;
import com.example.edz.xingqiurizhi.activity.SerchActivity;
import com.example.edz.xingqiurizhi.activity.ShopCar2Activity;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.GoodsBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import stubserver.Store.Goods;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search, brand search, pools, product detail, favourites and sharing a product. */
public class CatalogueTest extends AppTest {

    /**
     * Expects five hot words, and no screen started by an empty search. A 龙井 suggestion opens its
     * own result, and a 茶 search shows a first page of ten that grows to twelve after an upward
     * pull, sorted by price in between.
     */
    @Test
    public void aKeywordSearchShowsHotWordsAndSuggestionsThenSortedResultsThatLoadMore() {
        // The copies cost 11 to 20, so an ascending price sort puts 茶礼盒1 first at ￥11.0 and pushes
        // the two stored tea goods to the second page.
        addGoods("2002", "茶礼盒", 10); // 12 goods hold 茶: more than a page
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.f_home_RTop);
        SerchActivity search = open(nextStarted(main));
        AbsListView hot = search.findViewById(R.id.a_Search_GGridView);
        // The grid is filled by an answer that arrives on another thread, so its count is polled
        // rather than read once.
        waitUntil(() -> hot.getAdapter().getCount() == 5);
        assertEquals("面膜", text(hot, 0, R.id.i_a_search_TName));

        click(search, R.id.a_Serch_TSearch);
        // Tapping search with an empty box must start nothing, so the next started intent is null.
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.a_Serch_ESearch, "龙井");
        ListView hints = search.findViewById(R.id.a_Serch_LLinkList);
        // Waits for both the single suggestion and the visible suggestion panel before the row is
        // read.
        waitUntil(() -> hints.getAdapter().getCount() == 1 && shown(search.findViewById(R.id.a_Serch_RLinkList)));
        assertEquals("西湖龙井绿茶 250g", text(hints, 0, R.id.i_search_TTittle));
        // performItemClick with a null view still reaches the list's item listener for position 0.
        hints.performItemClick(null, 0, 0);
        SearchEndsActivity picked = open(nextStarted(search));
        RecyclerView pickedList = picked.findViewById(R.id.a_SerchEnd_RRecyclerView);
        waitUntil(() -> titles(pickedList).equals(Arrays.asList("西湖龙井绿茶 250g")));

        // The same search screen is reused: opening the result screen from its intent left the
        // search activity in place.
        type(search, R.id.a_Serch_ESearch, "茶");
        click(search, R.id.a_Serch_TSearch);
        SearchEndsActivity results = open(nextStarted(search));
        RecyclerView list = results.findViewById(R.id.a_SerchEnd_RRecyclerView);
        waitUntil(() -> titles(list).size() == 10 && titles(list).get(0).equals("云南普洱熟茶 357g"));
        // The sort menu is picked only after the unsorted first page has been seen, so the change
        // of first title shows that the sort was applied.
        pick(results, R.id.a_SerchEnd_RMoney, 0); // 价格升序
        waitUntil(() -> titles(list).get(0).equals("茶礼盒1"));
        assertEquals("￥11.0", ((TextView) rows(list).get(0).findViewById(R.id.item_a_foot_TMoney)).getText().toString());
        // A negative dy drags upward, which asks for the second page, holding the two dearest tea
        // goods.
        pull(results.findViewById(R.id.a_SerchEnd_SSpringView), -400);
        waitUntil(() -> titles(list).size() == 12);
        assertEquals(Arrays.asList("西湖龙井绿茶 250g", "云南普洱熟茶 357g"), titles(list).subList(10, 12));
    }

    /**
     * Covers both ways into the brand results: a brand chip found by a keyword search, and a tap
     * on a hot brand in the grid.
     */
    @Test
    public void theBrandSearchListsTheBrandsOfAKeywordAndABrandsGoods() {
        login("13800138000", "123456");
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        AbsListView hot = search.findViewById(R.id.a_SearchNew_GGridView);
        // Three hot brands are expected; the one at index 1 is tapped at the end of the test.
        waitUntil(() -> hot.getAdapter().getCount() == 3);
        assertEquals("声悦", text(hot, 1, R.id.i_a_search_TName));

        type(search, R.id.a_SearchNew_ESearch, "茶");
        click(search, R.id.a_SearchNew_TSearch);
        ViewGroup brands = search.findViewById(R.id.a_SearchNew_SSimpleFlowLayout);
        // The 茶 search is expected to lay out two brand chips in the flow layout.
        waitUntil(() -> brands.getChildCount() == 2);
        TextView chip = null;
        // The chips are matched by their text rather than their position, so the order in which
        // the server lists brands does not matter.
        for (int i = 0; i < brands.getChildCount(); i++) {
            TextView t = brands.getChildAt(i).findViewById(R.id.item_a_searchnewExchange_TGoodName);
            if (t.getText().toString().equals("狮峰")) chip = t;
        }
        chip.performClick();
        SearchEndNewActivity brand = open(nextStarted(search));
        assertEquals("茶", ((TextView) brand.findViewById(R.id.a_SerchEndNew_TTittle)).getText().toString());
        RecyclerView brandList = brand.findViewById(R.id.a_SerchEndNew_RRecyclerView);
        waitUntil(() -> titles(brandList).equals(Arrays.asList("西湖龙井绿茶 250g")));

        // The hot grid still belongs to the search screen, which stays alive after the brand
        // screen has opened.
        hot.performItemClick(null, 1, 1); // 声悦: its goods by keyword
        SearchEndNewActivity word = open(nextStarted(search));
        RecyclerView wordList = word.findViewById(R.id.a_SerchEndNew_RRecyclerView);
        waitUntil(() -> titles(wordList).equals(Arrays.asList("无线蓝牙耳机", "智能运动手环", "电动牙刷")));
    }

    /**
     * Follows the path from the home screen: the pool grid, a pool's goods, and then one product's
     * detail.
     */
    @Test
    public void aPoolFromTheHomeGridListsItsGoodsAndOpensOne() {
        MainActivity main = login("13800138000", "123456");
        AbsListView pools = main.findViewById(R.id.f_home_GChose);
        // The adapter is null-checked because the grid may have none until the pools answer has
        // arrived.
        waitUntil(() -> pools.getAdapter() != null && pools.getAdapter().getCount() == 8);
        // Position 1 is the pool titled 数码, whose four goods are expected in the order the server
        // lists them.
        pools.performItemClick(null, 1, 1);
        PoolActivity pool = open(nextStarted(main));
        assertEquals("数码", ((TextView) pool.findViewById(R.id.a_foot_TTittle)).getText().toString());
        RecyclerView list = pool.findViewById(R.id.a_foot_RRecyclerView);
        waitUntil(() -> titles(list).equals(Arrays.asList("无线蓝牙耳机", "20000毫安充电宝", "智能运动手环", "电动牙刷")));

        // Row 1 is 20000毫安充电宝. The click goes to the row's content layout, not to the row view
        // itself.
        rows(list).get(1).findViewById(R.id.item_a_foot_LContent).performClick();
        CommodityDetailActivity detail = open(nextStarted(pool));
        waitUntil(() -> text(detail, R.id.a_commodity_TDetails).equals("20000毫安充电宝"));
    }

    /**
     * Each case pairs a sort tab, a row of its menu and a comparator over pool 2's stored goods,
     * so the expected titles follow whatever the store holds.
     */
    @Test
    public void theSortMenusOrderByPriceSalesAndCoins() {
        login("13800138000", "123456");
        PoolActivity pool = openPool("2");
        RecyclerView list = pool.findViewById(R.id.a_foot_RRecyclerView);
        waitUntil(() -> titles(list).size() == 4);
        // Descending orders negate the key rather than reversing the comparator.
        Object[][] cases = {
                {R.id.a_foot_RMoney, 0, Comparator.comparingDouble((Goods g) -> g.price)},            // 价格升序 4
                {R.id.a_foot_RMoney, 1, Comparator.comparingDouble((Goods g) -> -g.price)},           // 价格降序 3
                {R.id.a_foot_RSales, 0, Comparator.comparingInt((Goods g) -> -g.salesAmount)},        // 销量最高 2
                {R.id.a_foot_RSales, 1, Comparator.comparingInt((Goods g) -> g.salesAmount)},         // 销量最低 1
                {R.id.a_foot_RCurrency, 0, Comparator.comparingInt((Goods g) -> -g.xqCoin)},          // 猩币最多 6
                {R.id.a_foot_RCurrency, 1, Comparator.comparingInt((Goods g) -> g.xqCoin)},           // 猩币最少 5
        };
        // All cases run on one screen, so each one also checks that a new sort replaces the rows
        // of the one before.
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            List<String> expected = poolNames("2", (Comparator<Goods>) c[2]);
            pick(pool, (Integer) c[0], (Integer) c[1]);
            waitUntil(() -> titles(list).equals(expected));
        }
    }

    /**
     * Twelve goods make a first page of ten and a second page of two. A further pull adds nothing,
     * a new sort starts again at page one, and a downward pull reloads only the first page.
     */
    @Test
    public void pagesAppendUntilTheEndAndARefreshOrANewSortStartsAtPageOne() {
        // The eight copies cost 11 to 18 and sell 100 to 800.
        addGoods("2005", "数据线", 8); // pool 2 now holds 12
        login("13800138000", "123456");
        PoolActivity pool = openPool("2");
        RecyclerView list = pool.findViewById(R.id.a_foot_RRecyclerView);
        View spring = pool.findViewById(R.id.a_foot_SSpringView);
        waitUntil(() -> titles(list).size() == 10);
        pull(spring, -400);
        waitUntil(() -> titles(list).size() == 12);
        // There is nothing on screen to wait for after this pull, so settle gives a late answer
        // half a second and the count must still be twelve.
        pull(spring, -400); // past the end: nothing more
        settle();
        assertEquals(12, titles(list).size());

        pick(pool, R.id.a_foot_RMoney, 1); // 价格降序
        // A descending price sort puts 无线蓝牙耳机 first and cuts the list back to ten rows, so the
        // sort requested page one again.
        waitUntil(() -> titles(list).size() == 10 && titles(list).get(0).equals("无线蓝牙耳机"));
        pull(spring, -400);
        waitUntil(() -> titles(list).size() == 12);
        // A positive dy drags downward to refresh, which replaces the twelve rows with the first
        // ten.
        pull(spring, 400);
        waitUntil(() -> titles(list).size() == 10);
    }

    /**
     * Goods 2009 has colour and size choices. Choosing black and then L must change the spec text
     * and the sku that the buy intent carries.
     */
    @Test
    public void theDetailPageShowsGalleryPricesAndSpecAndBuysTheChosenSku() {
        login("13800138000", "123456");
        CommodityDetailActivity detail = openDetail("2009");
        // The default spec and the gallery counter are both polled until the detail answer has
        // filled them.
        waitUntil(() -> text(detail, R.id.a_commodity_TSku).equals("白色M") && text(detail, R.id.a_commodity_TAllNumber).equals("/3"));
        assertEquals("纯棉短袖T恤", text(detail, R.id.a_commodity_TDetails));
        assertEquals("59.0", text(detail, R.id.a_commodity_TMoney));
        assertEquals("79.0", text(detail, R.id.a_commodity_TJD));
        assertEquals("3.0", text(detail, R.id.a_commodity_TCommission));
        assertEquals("4.4", text(detail, R.id.a_commodity_TFan));

        click(detail, R.id.a_commodity_RSku);
        // The spec sheet is the most recent dialog. Its outer list holds one row per attribute,
        // colour at 0 and size at 1, and each row has an inner list of choices.
        Dialog sku = ShadowDialog.getLatestDialog();
        View colours = rows(sku.findViewById(R.id.d_sku_RRecy)).get(0);
        // Choice 1 in the colour row. The sheet stays open, so the size choice below reuses this
        // dialog.
        rows(colours.findViewById(R.id.i_d_sku1_RRecyclerViewChild)).get(1).findViewById(R.id.i_d_sku2_LLayout).performClick();
        assertEquals("黑色M", text(detail, R.id.a_commodity_TSku));

        click(detail, R.id.a_commodity_RBuy);
        Intent buy = nextStarted(detail);
        assertEquals(ShopCar2Activity.class.getName(), buy.getComponent().getClassName());
        // The line item travels as JSON text in the baseObject extra. The sku and describution
        // keys are read as the app spells them.
        JSONObject line = JSON.parseObject(buy.getStringExtra("baseObject"));
        assertEquals("100022", line.getString("sku"));
        assertEquals("黑色/M", line.getString("describution"));

        // then the size L: the sku of both choices, black L
        View sizes = rows(sku.findViewById(R.id.d_sku_RRecy)).get(1);
        rows(sizes.findViewById(R.id.i_d_sku1_RRecyclerViewChild)).get(1).findViewById(R.id.i_d_sku2_LLayout).performClick();
        assertEquals("黑色L", text(detail, R.id.a_commodity_TSku));
        click(detail, R.id.a_commodity_RBuy);
        assertEquals("100023", JSON.parseObject(nextStarted(detail).getStringExtra("baseObject")).getString("sku"));
        // a re-created screen closes the spec sheet, which is opened again
        assertNull(recreate(detail).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    /**
     * Account 13800138005 is expected to be unverified, so the upgrade tap only shows a toast and
     * starts no screen.
     */
    @Test
    public void anUnverifiedUserIsAskedToVerifyBeforeUpgradingAndCanReachTheService() {
        login("13800138005", "123456");
        CommodityDetailActivity detail = openDetail("2001");
        click(detail, R.id.a_commodity_RUpgrade);
        assertEquals("请先去实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        // The service button shows a dialog, and its cancel button must dismiss it.
        click(detail, R.id.a_commodity_LKeFu);
        Dialog service = ShadowDialog.getLatestDialog();
        assertTrue(service.isShowing());
        service.findViewById(R.id.d_KeFu_BCancle).performClick();
        assertFalse(service.isShowing());
    }

    /**
     * Adds a favourite, checks it in the store and in the favourites list, reopens the product
     * from that list and removes it there.
     */
    @Test
    public void aFavouriteAddedOnTheDetailPageIsListedReopenedAndRemoved() {
        MainActivity main = login("13800138000", "123456");
        CommodityDetailActivity detail = openDetail("2007");
        waitUntil(() -> text(detail, R.id.a_commodity_TDetails).equals("补水保湿面膜 10片"));
        click(detail, R.id.a_commodity_ICollection);
        // The toast is polled because the favourite request answers on another thread.
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // favourite compares the heart's bitmap with the filled-heart mipmap. The store then has
        // to list 2007 for user 1001, the account this phone logs into.
        assertTrue(favourite(detail));
        assertEquals(Arrays.asList("2007"), server.store.favorites.get("1001"));

        // The favourites list is reached from the main screen's me tab, so the main screen
        // returned by login is kept.
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_RCollectionNumber);
        Activity mine = open(nextStarted(main));
        RecyclerView list = mine.findViewById(R.id.a_MyCollection_RRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View row = rows(list).get(0);
        assertEquals("补水保湿面膜 10片", ((TextView) row.findViewById(R.id.item_MyCollection_TTittle)).getText().toString());
        row.findViewById(R.id.item_MyCollection_Layout).performClick();
        CommodityDetailActivity again = open(nextStarted(mine));
        // The reopened detail must show the filled heart, so the favourite state comes from the
        // server and not from the first detail screen.
        waitUntil(() -> favourite(again) && text(again, R.id.a_commodity_TDetails).equals("补水保湿面膜 10片"));
        click(again, R.id.a_commodity_ICollection);
        waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(favourite(again));
        // After removal the store keeps an empty list for 1001 rather than dropping the entry.
        assertTrue(server.store.favorites.get("1001").isEmpty());
    }

    /**
     * Under Robolectric sharing is expected to fail. The first toast comes from the tap itself,
     * and the second appears only after the main looper runs.
     */
    @Test
    public void sharingAProductTellsTheUserNothingWasShared() {
        login("13800138000", "123456");
        CommodityDetailActivity detail = openDetail("2001");
        // The price text must equal the stored double as Java prints it, so a price of 59 reads
        // 59.0.
        waitUntil(() -> text(detail, R.id.a_commodity_TAllNumber).equals("/3") && text(detail, R.id.a_commodity_TMoney).equals(goods("2001").price + ""));
        click(detail, R.id.a_commodity_IShare);
        ShadowDialog.getLatestDialog().findViewById(R.id.d_share_RShreWecatFriend).performClick();
        assertEquals("点击分享微信", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // a re-created screen closes the share sheet, which is opened again
        assertNull(recreate(detail).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    // ------------------------------------------------------------------ helpers

    private Goods goods(String id) {
        // A linear search over the store's goods; an unknown id fails the test.
        for (Goods g : server.store.goods) if (g.id.equals(id)) return g;
        throw new AssertionError("no goods " + id);
    }

    /** n more goods like the given one, named name1..name<n>, dearer and better selling as n grows */
    private void addGoods(String like, String name, int n) {
        for (int i = 1; i <= n; i++) {
            // Writing the goods to JSON and reading them back gives a separate object, so editing
            // its fields leaves the template goods in the store unchanged.
            Goods g = StubServer.GSON.fromJson(StubServer.GSON.toJson(goods(like)), Goods.class);
            // Ids and skus depend only on i, so every call numbers them from 3001 and from 300001.
            g.id = String.valueOf(3000 + i);
            g.sku = String.valueOf(300000 + i);
            g.name = name + i;
            // For i = 3 this gives price 13, sales 300 and 3 coins, so price and sales rise
            // together and the order is the same for either key.
            g.price = 10 + i;
            g.salesAmount = 100 * i;
            g.xqCoin = i;
            server.store.goods.add(g);
        }
    }

    /**
     * Filters the store by commodityPoolId, then sorts. List.sort is stable, so goods with equal
     * keys keep their store order.
     */
    private List<String> poolNames(String pool, Comparator<Goods> order) {
        List<Goods> list = new ArrayList<>();
        for (Goods g : server.store.goods) if (g.commodityPoolId.equals(pool)) list.add(g);
        list.sort(order);
        List<String> names = new ArrayList<>();
        for (Goods g : list) names.add(g.name);
        return names;
    }

    /** the pool screen with the extras the home pool grid puts */
    private PoolActivity openPool(String id) {
        // Builds the intent the home grid would: the pool name under Tittle, plus whatever
        // putJsonDataToIntent adds for the pool.
        for (stubserver.Store.Pool p : server.store.pools) {
            if (p.id.equals(id)) {
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoolActivity.class);
                intent.putExtra("Tittle", p.name);
                return open(BaseActivity.putJsonDataToIntent(p, intent));
            }
        }
        throw new AssertionError("no pool " + id);
    }

    /** the detail screen with the extras the goods adapters put */
    private CommodityDetailActivity openDetail(String id) {
        // The stored goods are written with Gson and read back with fastjson as the app's
        // GoodsBean, so only fields with the same names carry over.
        GoodsBean bean = JSON.parseObject(StubServer.GSON.toJson(goods(id)), GoodsBean.class);
        return open(BaseActivity.putJsonDataToIntent(bean, new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)));
    }

    private static boolean favourite(CommodityDetailActivity detail) {
        ImageView heart = detail.findViewById(R.id.a_commodity_ICollection);
        // sameAs compares pixels, so the check holds whichever drawable object the screen set.
        return ((BitmapDrawable) heart.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(detail.getResources(), R.mipmap.icon_a_commodity_collection2));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** the text a row of a list or grid shows */
    private static String text(AbsListView list, int position, int id) {
        // Asks the adapter for a fresh view of the row, so rows that are not laid out can be read
        // too.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** the rows a RecyclerView shows, laid out on a tall screen */
    private static List<View> rows(RecyclerView list) {
        // An exact height of 50000 pixels lets the RecyclerView bind as children all rows that fit
        // in that height, not only what a phone screen would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 50000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** the goods names a result list shows */
    private static List<String> titles(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Every row must hold item_a_foot_TTittle. The pool, search and brand result lists all use
        // this id here.
        for (View row : rows(list)) names.add(((TextView) row.findViewById(R.id.item_a_foot_TTittle)).getText().toString());
        return names;
    }

    /** opens a sort tab's menu and taps a row of it */
    private static void pick(Activity screen, int tab, int row) {
        click(screen, tab);
        // The sort menu is the latest PopupWindow recorded by the application's shadow.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = menu.getContentView().findViewById(R.id.pup_selectlist_LListView);
        // With a null view, row serves as both the position and the id.
        rows.performItemClick(null, row, row);
        ShadowLooper.idleMainLooper();
    }

    /** drags a pull-to-refresh list by dy: up (< 0) loads more, down (> 0) refreshes */
    private static void pull(View spring, float dy) {
        long t = SystemClock.uptimeMillis();
        // The touch starts at y 1000, takes a 50-pixel first step in the drag's direction, then
        // moves the full distance; for dy -400 the points are 1000, 950 and 600.
        float[] ys = {1000, 1000 + Math.signum(dy) * 50, 1000 + dy};
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, ys[0], 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, ys[1], 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, ys[2], 0));
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, ys[2], 0));
        // Idling lets whatever the release posted on the main looper run before the caller waits.
        ShadowLooper.idleMainLooper();
    }

    /** lets an answer that changes nothing on screen arrive */
    private static void settle() {
        // waitUntil keeps idling the main looper during the half second, so a late answer can
        // still reach the screen.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
