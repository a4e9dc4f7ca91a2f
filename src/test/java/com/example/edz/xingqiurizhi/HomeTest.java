/*
 * Robolectric tests log in, drive MainActivity and check five things against the stub server's
 * store: the five-tab bottom bar, leaving the app with two back presses, the interest-label
 * drawer, the paged home feed, and the screens the home tab and a banner open. Lists lay out and
 * the drawer slides only when the main looper is idled, so settle and drawerOpen advance it
 * between checks. The expected feed contents come from goodsOf, which reads the same server.store
 * goods the feed shows, so a test that adds goods does so before logging in. Every label change
 * follows one order: openLabels, tickRow or a drawer button, the confirm button, then labelsSaved,
 * and only then a wait on the feed.
 */
package com.example.edz.xingqiurizhi;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.BannerWebViewActivity;
import com.example.edz.xingqiurizhi.activity.CommodityDetailActivity;
import com.example.edz.xingqiurizhi.activity.MyMessageActivity;
import com.example.edz.xingqiurizhi.activity.PoolActivity;
import com.example.edz.xingqiurizhi.activity.SerchActivity;
import com.example.edz.xingqiurizhi.activity.VipUpNowActivity;
import com.example.edz.xingqiurizhi.activity.XQRealPhotoActivity;
import com.example.edz.xingqiurizhi.activity.XingMoneyGetActivity;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: its tabs, the interest labels, the home feed and what the home tab opens. */
@Config(qualifiers = "w360dp-h740dp")
public class HomeTest extends AppTest {

    /** Waits for the condition, letting a frame pass between checks so that the lists lay out. */
    static void settle(Callable<Boolean> condition) {
        // Each check first idles the main looper for 20 ms, so posted layout passes and adapter
        // updates run; without it a list's child count could stay at its old value however long
        // the wait lasts.
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /** The texts of one view in each shown row of a list. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Only the attached child views are read, not the adapter's items, so the result is what
        // the list has laid out; a row lacking textId fails with a NullPointerException on
        // getText.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    static String className(Intent intent) {
        // getComponent is null for an implicit intent, so this only suits intents aimed at a
        // class.
        return intent.getComponent().getClassName();
    }

    /** The names of the goods in the given pools, sorted. */
    TreeSet<String> goodsOf(String... poolIds) {
        // A TreeSet sorts and drops repeated names, so comparing it with feedNames ignores row
        // order, and row counts are checked separately with getChildCount.
        TreeSet<String> names = new TreeSet<>();
        for (Store.Goods g : server.store.goods) {
            // An empty poolIds matches no goods and yields an empty set.
            if (Arrays.asList(poolIds).contains(g.commodityPoolId)) names.add(g.name);
        }
        return names;
    }

    static RecyclerView feed(MainActivity main) {
        return main.findViewById(R.id.f_home_LListView);
    }

    static TreeSet<String> feedNames(MainActivity main) {
        return new TreeSet<>(rows(feed(main), R.id.item_f_home_TTittle));
    }

    static RecyclerView labels(MainActivity main) {
        return main.findViewById(R.id.a_main_side_RRecycler);
    }

    static boolean ticked(MainActivity main, int row) {
        // row is a child index, not an adapter position; it names a label only while all eight
        // rows are laid out, which home waits for.
        return ((CheckBox) labels(main).getChildAt(row).findViewById(R.id.item_a_main_interest_CheckBox)).isChecked();
    }

    static List<Integer> tickedRows(MainActivity main) {
        List<Integer> rows = new ArrayList<>();
        // Indices come out ascending, e.g. [0, 1] when only the first two labels are ticked.
        for (int i = 0; i < labels(main).getChildCount(); i++) if (ticked(main, i)) rows.add(i);
        return rows;
    }

    /** Whether the label drawer is open once its slide has run (the frames Robolectric doesn't draw). */
    static boolean drawerOpen(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.activity_main_MyDrawerLayout);
        // Fifty rounds of 16 ms give about 800 ms of animation time; computeScroll is called by
        // hand because nothing draws the drawer, and drawing is what normally drives its settling
        // scroll.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(GravityCompat.END);
    }

    /** Logs in and waits for the home tab's labels and first feed page. */
    MainActivity home(String phone, int feedRows) {
        MainActivity main = login(phone, "123456");
        // Both counts must match exactly, so a caller passing the wrong feedRows gets a wait that
        // never succeeds.
        settle(() -> labels(main).getChildCount() == 8 && feed(main).getChildCount() == feedRows);
        return main;
    }

    /** Opens the drawer from the home tab's 兴趣 row. */
    static void openLabels(MainActivity main) {
        click(main, R.id.f_home_RInterest);
        // The assertion makes a click that misses the row fail here rather than in a later row
        // lookup.
        assertTrue(drawerOpen(main));
    }

    static void tickRow(MainActivity main, int row) {
        labels(main).getChildAt(row).performClick();
        // Idling lets the click's checkbox change and any related update apply before tickedRows
        // or ticked reads the boxes.
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the saved-labels toast; the drawer then closes. */
    static void labelsSaved(MainActivity main) {
        // The toast is the signal that the save request returned; the closed drawer is checked
        // only after it.
        waitUntil(() -> "兴趣修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(drawerOpen(main));
    }

    /** Scrolls the home page to its end, which asks for the next feed page. */
    static void scrollToEnd(MainActivity main) {
        MyScrollView page = main.findViewById(R.id.f_home_SMyScrllView);
        // Scrolling to the content's full height goes past the end, which the scroll view clamps,
        // and reaching the end is what requests the next page.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
    }

    /** Pulls the home page down from its top, as a finger would. */
    static void pullDown(MainActivity main) {
        MyScrollView page = main.findViewById(R.id.f_home_SMyScrllView);
        // Starting from the top makes the layout treat the drag as a pull-down to refresh rather
        // than a scroll of the content.
        page.scrollTo(0, 0);
        View layout = main.findViewById(R.id.main_pull_refresh_view);
        long t = System.currentTimeMillis();
        // Down at y 100, moves to 150 and 400, up at 400: a 300 px downward drag over 150 ms at a
        // fixed x.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 150, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
        // Idling lets the refresh the release starts post its work.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theBottomBarSwitchesTheFiveTabs() {
        MainActivity main = login("13800138000", "123456");
        ViewPager pager = main.findViewById(R.id.a_Mian_VPage);
        int[] tabs = {R.id.a_main_BottomHome, R.id.a_main_BottomXing, R.id.a_main_BottomShare,
                R.id.a_main_BottomHuiYuan, R.id.a_main_BottomMe};
        int[] titles = {R.id.a_main_Bottom_THomeTittle, R.id.a_main_Bottom_TXingTittle, R.id.a_main_Bottom_TShareTittle,
                R.id.a_main_Bottom_THuiYuanTittle, R.id.a_main_Bottom_TMeTittle};
        int light = main.getResources().getColor(R.color.color20C1C7);
        // The order 4, 1, 3, 2, 0 visits every tab once and ends on the home tab, so each click
        // changes the page.
        for (int tab : new int[]{4, 1, 3, 2, 0}) {
            click(main, tabs[tab]);
            assertEquals(tab, pager.getCurrentItem());
            for (int i = 0; i < titles.length; i++) {
                // Exactly the chosen tab's title has the highlight color; every other title must
                // differ from it.
                assertEquals(i == tab, ((TextView) main.findViewById(titles[i])).getCurrentTextColor() == light);
            }
        }
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = login("13800138000", "123456");
        // The first press only warns with a toast and leaves the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This security manager allows every permission but turns System.exit into a
        // SecurityException carrying the status, so the second press can be observed without
        // ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onBackPressed();
            fail("the process goes on");
        } catch (SecurityException ended) {
            assertEquals("exit 0", ended.getMessage());
        } finally {
            // Removed in finally so later tests run without it even when this one fails.
            System.setSecurityManager(null);
        }
        // Both checks pass after the exception, so the home intent was started and the screen
        // finished before the exit call.
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }

    @Test
    public void theTickedLabelsAreSavedAndTheFeedShowsTheirPools() {
        // This user starts with the first two labels ticked, pools 1 and 2, which give 8 feed
        // rows.
        MainActivity main = home("13800138000", 8);
        assertEquals(goodsOf("1", "2"), feedNames(main));

        openLabels(main);
        assertEquals(Arrays.asList("美食", "数码", "美妆", "服饰", "家居", "母婴", "运动", "图书"),
                rows(labels(main), R.id.item_a_main_interest_Tittle));
        assertEquals(Arrays.asList(0, 1), tickedRows(main));

        // Row 4 is 家居, saved below as pool 5, one more than its row index, as rows 0 and 1 map to
        // pools 1 and 2.
        tickRow(main, 4);
        click(main, R.id.a_main_side_ITrue);
        labelsSaved(main);
        assertEquals(Arrays.asList("1", "2", "5"), server.store.userById("1001").selectedPoolIds);
        // Pools 1, 2 and 5 together give 10 rows.
        settle(() -> feed(main).getChildCount() == 10);
        assertEquals(goodsOf("1", "2", "5"), feedNames(main));
    }

    @Test
    public void selectAllTicksEveryLabelOrUnticksThemWhenAllAreTicked() {
        MainActivity main = home("13800138000", 8);
        openLabels(main);
        CheckBox all = main.findViewById(R.id.a_main_side_TAll);
        // With only two labels ticked, the select-all box starts unticked.
        assertFalse(all.isChecked());

        click(main, R.id.a_main_side_TAll);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7), tickedRows(main));
        assertTrue(all.isChecked());
        click(main, R.id.a_main_side_TAll);
        assertEquals(Collections.emptyList(), tickedRows(main));
        assertFalse(all.isChecked());
        // All ticked again, then row 3 is unticked and ticked, showing the all box follows the
        // rows both ways.
        click(main, R.id.a_main_side_TAll);
        tickRow(main, 3);
        assertFalse(all.isChecked());
        tickRow(main, 3);
        assertTrue(all.isChecked());

        click(main, R.id.a_main_side_ITrue);
        labelsSaved(main);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), server.store.userById("1001").selectedPoolIds);
        // All eight pools give 20 rows.
        settle(() -> feed(main).getChildCount() == 20);
    }

    @Test
    public void clearUnticksEveryLabelAndSavesNoneSoTheFeedShowsAllPools() {
        MainActivity main = home("13800138000", 8);
        openLabels(main);
        // Row 6 is ticked first, so clearing must drop a tick made in this session too.
        tickRow(main, 6);

        click(main, R.id.a_main_side_IClear);
        assertEquals(Collections.emptyList(), tickedRows(main));
        labelsSaved(main);
        // An empty saved selection is stored as an empty list, not as every pool.
        assertEquals(Collections.emptyList(), server.store.userById("1001").selectedPoolIds);
        // With nothing selected the feed shows all pools, the same 20 rows as all eight ticked.
        settle(() -> feed(main).getChildCount() == 20);
        assertEquals(goodsOf("1", "2", "3", "4", "5", "6", "7", "8"), feedNames(main));
    }

    @Test
    public void theFeedLoadsPageByPageAndRefreshingOrNewLabelsStartAgain() {
        // Twenty-five more pool-1 goods, ids 301 to 3025; pools 1 and 2 then hold 8 + 25 = 33
        // goods, so the first page shows 20 and the next adds 13.
        for (int i = 1; i <= 25; i++) {
            Store.Goods g = new Store.Goods();
            g.id = "30" + i;
            g.name = "新茶 " + i;
            g.commodityPoolId = "1";
            g.imagePath = "jfs/t1/new" + i + ".jpg";
            server.store.goods.add(g);
        }
        MainActivity main = home("13800138000", 20);
        scrollToEnd(main);
        settle(() -> feed(main).getChildCount() == 33);
        assertEquals(goodsOf("1", "2"), feedNames(main));

        pullDown(main);
        // Pulling down drops the second page and loads the first again.
        settle(() -> feed(main).getChildCount() == 20);

        scrollToEnd(main);
        settle(() -> feed(main).getChildCount() == 33);
        openLabels(main);
        // Unticking row 1 leaves pool 1 alone; the reloaded first page holds 20 rows, so it is
        // checked as a subset of pool 1's goods.
        tickRow(main, 1);
        click(main, R.id.a_main_side_ITrue);
        labelsSaved(main);
        settle(() -> feed(main).getChildCount() == 20);
        assertTrue(goodsOf("1").containsAll(feedNames(main)));
    }

    @Test
    public void theHomeTabOpensSearchMessagesAPoolAndAGoods() {
        MainActivity main = home("13800138000", 8);
        click(main, R.id.f_home_RTop);
        assertEquals(SerchActivity.class.getName(), className(nextStarted(main)));
        click(main, R.id.f_home_IMessage);
        assertEquals(MyMessageActivity.class.getName(), className(nextStarted(main)));

        GridView pools = main.findViewById(R.id.f_home_GChose);
        // The pool grid fills from the server, so its eight cells are awaited before reading one.
        settle(() -> pools.getChildCount() == 8);
        assertEquals("服饰", ((TextView) pools.getChildAt(3).findViewById(R.id.f_home_TFoot)).getText().toString());
        // Position 3 and id 3 are the fourth cell, the one whose text was just checked.
        pools.performItemClick(pools.getChildAt(3), 3, 3);
        Intent pool = nextStarted(main);
        assertEquals(PoolActivity.class.getName(), className(pool));
        // The opened pool screen gets the cell's text under the key Tittle.
        assertEquals("服饰", pool.getStringExtra("Tittle"));

        feed(main).getChildAt(0).performClick();
        assertEquals(CommodityDetailActivity.class.getName(), className(nextStarted(main)));
    }

    @Test
    public void aBannerOpensItsPageWhoseBridgeOpensTheAppsScreens() {
        MainActivity main = login("13800138000", "123456");
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.f_home_BBanner)).getChildAt(0);
        // The banner is filled asynchronously, so the wait needs an adapter, all three pages
        // counted and at least one page laid out before the click.
        settle(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3 && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent page = nextStarted(main);
        assertEquals(BannerWebViewActivity.class.getName(), className(page));
        // The page address carries the logged-in user's id 1001 and freeze status 10B.
        assertEquals("http://shop.example:8080/rule/activeOrtangutan.html?userId=1001&condition=10B", page.getStringExtra("html"));

        BannerWebViewActivity web = open(page);
        BridgeWebView view = web.findViewById(R.id.a_BannerWebView_WWebView);
        // The bridge object is looked up by the name it was registered under, and sending through
        // it acts as the page's script calling the ocCallJSFunction handler with data and a
        // callback id.
        BridgeWebView.Channel bridge = (BridgeWebView.Channel) shadowOf(view).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // Each pair is the data sent and the screen that data must open.
        String[][] calls = {{"7", VipUpNowActivity.class.getName()}, {"8", XingMoneyGetActivity.class.getName()},
                {"autonym", XQRealPhotoActivity.class.getName()}};
        for (String[] call : calls) {
            bridge.send("ocCallJSFunction", call[0], "cb_1");
            // Idling lets any work the handler posts run before the started intent is read.
            ShadowLooper.idleMainLooper();
            assertEquals(call[1], className(nextStarted(web)));
        }
        // The data index finishes the web screen and starts no other screen.
        bridge.send("ocCallJSFunction", "index", "cb_2");
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());
        assertNull(shadowOf(web).getNextStartedActivity());
    }
}
