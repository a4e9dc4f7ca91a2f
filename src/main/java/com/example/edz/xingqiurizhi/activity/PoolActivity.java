/*
 * Shows one goods category as a paged, sortable list. onCreate reads the category and title from
 * the intent, builds three two-option sort menus (price, sales and currency) that share one
 * DropDownMenu, and requests page 1. Every request goes through homePoolQuery to the presenter,
 * which answers on showMsgHomePoolQuery or showErrowHomePoolQuery. Those callbacks merge the page
 * into list_goodsOld, the list the adapter renders. pageNum and order are the shared query state:
 * pull-to-refresh and a new sort reset pageNum to 1, load-more advances it, and a failed request
 * rolls it back.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.AFootAdapter;
import com.example.edz.xingqiurizhi.adapter.Madapter;
import com.example.edz.xingqiurizhi.adapter.SearchAdapter;
import com.example.edz.xingqiurizhi.bean.ChoseBean;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.HomePool;
import com.example.edz.xingqiurizhi.bean.HomePoolQueryBean;
import com.example.edz.xingqiurizhi.controlview.DropDownMenu;
import com.example.edz.xingqiurizhi.presenter.HomePoolQueryPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.utils.ScreenUtils;
import com.example.edz.xingqiurizhi.view.HomePoolQueryView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品的分类页面
 */
public class PoolActivity extends BaseActivity implements View.OnClickListener, HomePoolQueryView {
    @BindView(R.id.a_foot_IBack)
    ImageView a_foot_IBack;
    @BindView(R.id.a_foot_RMoney)
    AutoRelativeLayout a_foot_RMoney;
    @BindView(R.id.a_foot_TMoney)
    TextView a_foot_TMoney;
    @BindView(R.id.a_foot_RSales)
    AutoRelativeLayout a_foot_RSales;
    @BindView(R.id.a_foot_TSales)
    TextView a_foot_TSales;
    @BindView(R.id.a_foot_RCurrency)
    AutoRelativeLayout a_foot_RCurrency;
    @BindView(R.id.a_foot_TCurrency)
    TextView a_foot_TCurrency;
    @BindView(R.id.a_foot_TTittle)
    TextView a_foot_TTittle;
    @BindView(R.id.a_foot_SSpringView)
    SpringView a_foot_SSpringView;
    @BindView(R.id.a_foot_RRecyclerView)
    RecyclerView a_foot_RRecyclerView;
    private SearchAdapter choseMoneyAdapter, choseSalesAdapter, choseCurrencyAdapter;
    //定义下拉菜单相关变量
    private DropDownMenu dropDownMenu;
    private View listItem, listView;
    HomePoolQueryPresenter homePoolQueryPresenter;
    /**
     * Page to request next. A response while this is 1 replaces the list instead of appending to
     * it.
     */
    int pageNum = 1;
    /**
     * Backing list for aFootAdapter. It is created in initView and filled only in
     * showMsgHomePoolQuery.
     */
    List<GoodsBean> list_goodsOld;
    AFootAdapter aFootAdapter;
    /**
     * Sort code sent as "order". It stays 0 until a menu option is picked, and then search sets it
     * to a value from 1 to 6.
     */
    int order = 0;
    String Tittle = "";
    /**
     * Category parsed from the intent. Its id is sent as "commodityId" on every request, so it
     * must be set before the first homePoolQuery.
     */
    HomePool.HomePoolResultBean homePoolResultBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout draw behind the status bar, and on Lollipop and later makes the bar
        // itself transparent.
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_pool);
        systemBarBlack();
        // Views must be bound before the init methods below touch them.
        ButterKnife.bind(this);
        // The order of the init calls matters. initIntentData sets Tittle before initView shows
        // it, initView creates list_goodsOld before initAdapter hands it to the adapter, and
        // homePoolQuery needs homePoolResultBean from the intent.
        initIntentData();
        initView();
        initListene();
        initData();
        initAdapter();

        homePoolQuery();

    }

    private void initIntentData() {
        Tittle = getIntent().getStringExtra("Tittle");
        homePoolResultBean = getIntentJsonObject(HomePool.HomePoolResultBean.class);
    }

    private void initListene() {
        a_foot_IBack.setOnClickListener(this);
        a_foot_RMoney.setOnClickListener(this);
        a_foot_RSales.setOnClickListener(this);
        a_foot_RCurrency.setOnClickListener(this);
        a_foot_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the adapter and restarts at page 1, so the next response also
                // clears list_goodsOld before adding rows.
                aFootAdapter.clear();
                pageNum = 1;
                homePoolQuery();
                a_foot_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page. If that request fails, the callbacks step
                // pageNum back so the next pull retries the same page. For example, if page 3
                // fails, pageNum returns to 2 and the next pull requests 3 again.
                pageNum++;
                homePoolQuery();
                a_foot_SSpringView.onFinishFreshAndLoad();
            }
        });
    }

    private void initAdapter() {
        // The adapter receives the same list object that showMsgHomePoolQuery later fills and
        // passes back through setList_items.
        aFootAdapter = new AFootAdapter(list_goodsOld,this);
        a_foot_RRecyclerView.setAdapter(aFootAdapter);
        a_foot_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
           /*RecyclerViewSpacesItemDecoration*/
        HashMap<String, Integer> map_page = new HashMap<String, Integer>();
        map_page.put("bottom_decoration", 15);
        map_page.put("left_decoration", 15);
        map_page.put("right_decoration", 15);
        a_foot_RRecyclerView.addItemDecoration( new RecyclerViewSpacesItemDecoration(map_page));



    }

    private void initView() {
        list_goodsOld = new ArrayList<>();
        homePoolQueryPresenter = new HomePoolQueryPresenter(this);
        a_foot_SSpringView.setHeader(new DefaultHeader(this));
        a_foot_SSpringView.setFooter(new DefaultFooter(this));

        // One DropDownMenu serves all three sort buttons. Its search callback receives the chosen
        // option's code and the title of the menu that was open.
        dropDownMenu = DropDownMenu.getInstance(this, new DropDownMenu.OnListCkickListence() {
            @Override
            public void search(String searchvalue, String title) {
                System.out.println("======" + searchvalue + "=========" + title);
                // The titles checked here are the strings onClick passes to showSelectList. For
                // price, code "01" gives order 4 and anything else gives 3. For sales, "01" gives
                // 2, otherwise 1. For currency, "01" gives 6, otherwise 5. So picking the first
                // price option sends order 4.
                if (title.equals("价格")) {
                    if (searchvalue.equals("01")) {
                        order = 4;
                    } else {
                        order = 3;
                    }
                   Log.e("sssss1111","..."+order);
                    // Clears the selection in the other two menus, so only the menu just used
                    // shows a picked option.
                    choseSalesAdapter.setSelectedPosition(-1);
                    choseCurrencyAdapter.setSelectedPosition(-1);
                    choseSalesAdapter.notifyDataSetInvalidated();
                    choseCurrencyAdapter.notifyDataSetInvalidated();

                }
                if (title.equals("销量")) {
                    if (searchvalue.equals("01")) {
                        order = 2;
                    } else {
                        order = 1;
                    }
                    Log.e("sssss2222","..."+order);
                    choseMoneyAdapter.setSelectedPosition(-1);
                    choseCurrencyAdapter.setSelectedPosition(-1);
                    choseMoneyAdapter.notifyDataSetInvalidated();
                    choseCurrencyAdapter.notifyDataSetInvalidated();
                }
                if (title.equals("猩币")) {
                    if (searchvalue.equals("01")) {
                        order = 6;
                    } else {
                        order = 5;
                    }
                    Log.e("sssss333333","..."+order);
                    choseMoneyAdapter.setSelectedPosition(-1);
                    choseSalesAdapter.setSelectedPosition(-1);
                    choseMoneyAdapter.notifyDataSetInvalidated();
                    choseSalesAdapter.notifyDataSetInvalidated();

                }
                // A new sort restarts at the first page so the result replaces the list.
                pageNum = 1;
                homePoolQuery();
            }

            @Override
            public void changeSelectPanel(Madapter adapter, View view) {

            }
        });
        dropDownMenu.setIndexColor(R.color.colorAccent);
        dropDownMenu.setShowShadow(true);

        dropDownMenu.setShowName("name");
        dropDownMenu.setSelectName("code");
        // Shows the intent extra "Tittle", which initIntentData has already read.
        a_foot_TTittle.setText(Tittle);

    }

    private void initData() {
        // Each menu gets two ChoseBean options. Their codes "01" and "02" are what search compares
        // against.
        choseMoneyAdapter = new SearchAdapter(this);
        final List<ChoseBean> mlistMoney = new ArrayList<>();
        mlistMoney.add(new ChoseBean("01", "价格升序"));
        mlistMoney.add(new ChoseBean("02", "价格降序"));
        choseMoneyAdapter.setItems(mlistMoney);

        choseSalesAdapter = new SearchAdapter(this);
        final List<ChoseBean> mlistSales = new ArrayList<>();
        mlistSales.add(new ChoseBean("01", "销量最高"));
        mlistSales.add(new ChoseBean("02", "销量最低"));
        choseSalesAdapter.setItems(mlistSales);

        choseCurrencyAdapter = new SearchAdapter(this);
        final List<ChoseBean> mlistCurrency = new ArrayList<>();
        mlistCurrency.add(new ChoseBean("01", "猩币最多"));
        mlistCurrency.add(new ChoseBean("02", "猩币最少"));
        choseCurrencyAdapter.setItems(mlistCurrency);

        // Both views are inflated once here and reused by every showSelectList call in onClick.
        listItem = getLayoutInflater().inflate(R.layout.item_foot_chose, null, false);
        listView = getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_foot_IBack:
                // The back button closes this screen through the base class.
                removeCurrentActivity();
                break;
            case R.id.a_foot_RMoney:
                // Each sort button opens the shared menu sized to the full screen. It passes that
                // menu's own adapter, button view, label view and title.
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this),
                        choseMoneyAdapter, listView, listItem, a_foot_RMoney, a_foot_TMoney,
                        "价格", false);
                break;
            case R.id.a_foot_RSales:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this),
                        choseSalesAdapter, listView, listItem, a_foot_RSales, a_foot_TSales,
                        "销量", false);
                break;
            case R.id.a_foot_RCurrency:
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this), ScreenUtils.getScreenHeight(this),
                        choseCurrencyAdapter, listView, listItem, a_foot_RCurrency, a_foot_TCurrency,
                        "猩币", false);
                break;
        }

    }

    /**
     * 商品列表
     */
    public void homePoolQuery() {
        // Builds the request from the shared state: category id, current pageNum, a fixed page
        // size of 10 and the current sort code. Values are read when the call runs, so callers
        // must set pageNum and order first.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("commodityId", homePoolResultBean.getId());
        stringStringMap.put("pageNum", pageNum + "");
        stringStringMap.put("pageSize", "10");
        stringStringMap.put("order", order + "");
        homePoolQueryPresenter.homePoolQuery("FootActivity=============FootActivity", stringStringMap);
    }

    @Override
    public void showMsgHomePoolQuery(HomePoolQueryBean homePoolQueryBeen) {
        if (homePoolQueryBeen.getStatus() == 1) {

            // Page 1 replaces the list, because removeAll on the list itself empties it. Later
            // pages append.
            if (pageNum == 1) {
                list_goodsOld.removeAll(list_goodsOld);
            }
            list_goodsOld.addAll(homePoolQueryBeen.getData());
            // Hands the same list back to the adapter and redraws.
            aFootAdapter.setList_items(list_goodsOld);
            aFootAdapter.notifyDataSetChanged();
            // An empty result shows a placeholder image as the list background. Otherwise a plain
            // background colour is used.
            if (list_goodsOld.size() == 0) {
                a_foot_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }else{
                a_foot_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));}
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void showErrowHomePoolQuery(Throwable ex) {
        // Only transport errors reach here. A response whose status is not 1 shows no toast.
        if (pageNum > 1) {
            // Undoes the load-more increment so the same page is fetched on the next pull. Page 1
            // is left as it is.
            pageNum--;
        }
        showToast("网络不好");
    }


}
