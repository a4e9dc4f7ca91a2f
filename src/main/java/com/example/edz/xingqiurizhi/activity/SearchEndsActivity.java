/*
 * Shows paged product search results and lets the user re-sort them through three drop-down panels
 * for price, sales and currency. onCreate reads requestKey from the launching intent:
 * "searchGoods" searches by the name of a GoodsBean taken from the intent, and any other key
 * searches by the requestStr text. Both requests send the shared page and order fields to a
 * presenter, which answers through the showMsg and showErrow callbacks below. Those callbacks
 * reset or extend a list and hand it to the one adapter. Pull-to-refresh, load-more and picking a
 * sort option all change page or order and repeat whichever request the intent chose.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ASearchEndAdapterNew;
import com.example.edz.xingqiurizhi.adapter.Madapter;
import com.example.edz.xingqiurizhi.adapter.SearchAdapter;
import com.example.edz.xingqiurizhi.bean.ChoseBean;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.SearchGoodsBean;
import com.example.edz.xingqiurizhi.controlview.DropDownMenu;
import com.example.edz.xingqiurizhi.model.SearchIndexBean;
import com.example.edz.xingqiurizhi.presenter.SearchGoodsPresenter;
import com.example.edz.xingqiurizhi.presenter.SearchIndexPresenter;
import com.example.edz.xingqiurizhi.utils.ScreenUtils;
import com.example.edz.xingqiurizhi.view.SearchGoodsView;
import com.example.edz.xingqiurizhi.view.SearchIndexView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索商品结果页SearchEndsActivity
 */
public class SearchEndsActivity extends BaseActivity  implements SearchGoodsView,View.OnClickListener,SearchIndexView{

    /**
     * Views filled in by ButterKnife.bind in onCreate; each R/T pair is a tappable sort header and
     * the TextView inside it, and both are handed to the drop-down menu when the header is tapped.
     */
    @BindView(R.id.a_SerchEnd_IBack) ImageView a_SerchEnd_IBack;
    @BindView(R.id.a_SerchEnd_RRecyclerView) RecyclerView a_SerchEnd_RRecyclerView;
    @BindView(R.id.a_SerchEnd_SSpringView)SpringView a_SerchEnd_SSpringView;
    @BindView(R.id.a_SerchEnd_RMoney)AutoRelativeLayout a_SerchEnd_RMoney;
    @BindView(R.id.a_SerchEnd_TMoney)TextView a_SerchEnd_TMoney;
    @BindView(R.id.a_SerchEnd_RSales)AutoRelativeLayout a_SerchEnd_RSales;
    @BindView(R.id.a_SerchEnd_TSales)TextView a_SerchEnd_TSales;
    @BindView(R.id.a_SerchEnd_RCurrency)AutoRelativeLayout a_SerchEnd_RCurrency;
    @BindView(R.id.a_SerchEnd_TCurrency)TextView a_SerchEnd_TCurrency;
    @BindView(R.id.a_SerchEnd_RTop)AutoRelativeLayout a_SerchEnd_RTop;

    /**
     * Both presenters are constructed with this activity, which implements the view callbacks that
     * receive their results.
     */
    SearchGoodsPresenter searchGoodsPresenter;//搜索商品的P
    SearchIndexPresenter searchIndexPresenter;
    /**
     * Separate result lists for the two search modes; intentKey is only set in initGetIntent, so
     * one activity fills only one of them, and that is the list the adapter shows.
     */
    List<GoodsBean> list_SearchGoods;//搜索商品的list
    List<GoodsBean> list_SearchIndex;//搜索商品的list
    ASearchEndAdapterNew aSearchEndAdapter;//SearchEndsActivity的适配器
    GoodsBean goodsBean;//传过来的需要查询的商品
    /**
     * order is sent as-is in every request; it stays 0 until a sort option is picked, then
     * search() sets it to a value from 1 to 6. page is 1-based, reset to 1 on refresh or a new
     * sort, raised by load-more and lowered again when a page fails.
     */
    int  order = 0;//排序方式
    int  page = 1;//页数
    private DropDownMenu dropDownMenu;

    private SearchAdapter choseMoneyAdapter;//筛选筛选弹出框的适配器
    private SearchAdapter choseSalesAdapter;//筛选弹出框的适配器
    private SearchAdapter choseCurrencyAdapter;//筛选弹出框的适配器

    /**
     * Inflated once and reused by all three panels, since onClick passes the same pair to every
     * showSelectList call.
     */
    private View listItem;//筛选弹出框内的底部条目的视图
    private View listView;//筛选弹出框内的list视图
    /**
     * intentKey is the requestKey extra and picks the search mode; intentStr is the requestStr
     * extra, read only when the key is welcomeSearch.
     */
    String intentKey;
    String intentStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(//状态栏
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_search_ends);
        systemBarBlack();
        ButterKnife.bind(this);
        // The steps run in this order because later ones use earlier results: the sort adapters
        // must exist before the drop-down callback touches them, the intent must be read before
        // the first request, and the presenters and adapter must exist before a response arrives.
        initPopWindownData();
        initView();//初始化界面
        initListener();//初始化监听
        initGetIntent();//获取接受到数据
        initData();//初始化数据
        initAdapter();//初始化适配器
        if(intentKey.equals("searchGoods")){
            searchGoods();//请求商品数据
        }else{
            startSearchIndex(intentStr);
        }
    }

    /**
     * 这里添加弹出框的数据
     */
    private void initPopWindownData() {
        // Each panel gets two options; the code 01 or 02 comes back as the key in the drop-down
        // search callback, where it is turned into an order value.
        choseMoneyAdapter = new SearchAdapter(this);
        List<ChoseBean> list_ChoseMoney =new ArrayList<>();
        list_ChoseMoney.add(new ChoseBean("01","价格升序"));
        list_ChoseMoney.add(new ChoseBean("02","价格降序"));
        choseMoneyAdapter.setItems(list_ChoseMoney);

        choseSalesAdapter = new SearchAdapter(this);
        List<ChoseBean> list_ChoseSales =new ArrayList<>();
        list_ChoseSales.add(new ChoseBean("01","销量最高"));
        list_ChoseSales.add(new ChoseBean("02","销量最低"));
        choseSalesAdapter.setItems(list_ChoseSales);

        choseCurrencyAdapter = new SearchAdapter(this);
        List<ChoseBean> list_ChoseCurrency =new ArrayList<>();
        list_ChoseCurrency.add(new ChoseBean("01","猩币最多"));
        list_ChoseCurrency.add(new ChoseBean("02","猩币最少"));
        choseCurrencyAdapter.setItems(list_ChoseCurrency);

         // Inflated with a null parent, so neither view is attached anywhere until the drop-down
         // menu places it.
         listItem = getLayoutInflater().inflate(R.layout.item_foot_chose, null, false);
         listView = getLayoutInflater().inflate(R.layout.pup_selectlist, null, false);
    }

    private void initListener() {
        //SpringView控件监听
        a_SerchEnd_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the adapter and resetting page to 1 also makes the result callback
                // clear its list before adding the first page.
                aSearchEndAdapter.clear();
                page =1;
                if(intentKey.equals("searchGoods")){
                    searchGoods();//请求商品数据
                }else{
                    startSearchIndex(intentStr);
                }
                // Closes the header right after the request is sent; the data itself arrives later
                // through the result callback.
                a_SerchEnd_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Example: after pages 1 and 2 have loaded, page becomes 3; if that request fails,
                // the callbacks step page back to 2, so the next pull asks for 3 again.
                page=page + 1;
                if(intentKey.equals("searchGoods")){
                    searchGoods();//请求商品数据
                }else{

                    startSearchIndex(intentStr);
                }
                a_SerchEnd_SSpringView.onFinishFreshAndLoad();
            }
        });
        //监听控件点击事件
        a_SerchEnd_IBack.setOnClickListener(this);
        a_SerchEnd_RMoney.setOnClickListener(this);
        a_SerchEnd_RSales.setOnClickListener(this);
        a_SerchEnd_RCurrency.setOnClickListener(this);
    }

    private void initView() {
        //配置SpringView控件的刷新样式
        a_SerchEnd_SSpringView.setHeader(new DefaultHeader(this));
        a_SerchEnd_SSpringView.setFooter(new DefaultFooter(this));
        // name is the panel title passed to showSelectList in onClick, and key is the code of the
        // chosen option, so each pair maps to one order value: price 01→4 and 02→3, sales 01→2 and
        // 02→1, currency 01→6 and 02→5.
        dropDownMenu =   DropDownMenu.getInstance(this, new DropDownMenu.OnListCkickListence(){
            @Override
            public void search(String key, String name) {
               System.out.println("======"+ key +"========="+ name);
                if(name.equals("价格")){
                    if(key.equals("01")){
                        order = 4;
                    }else{

                        order = 3;

                    }
                    Log.e("sssss1111","..."+order);
                    // Only one sort can be active, so the other two panels drop their highlighted
                    // option by setting it to -1, and then redraw.
                    choseSalesAdapter.setSelectedPosition(-1);
                    choseCurrencyAdapter.setSelectedPosition(-1);
                    choseSalesAdapter.notifyDataSetInvalidated();
                    choseCurrencyAdapter.notifyDataSetInvalidated();
                }
                if(name.equals("销量")){
                    if(key.equals("01")){
                        order = 2;
                    }else{
                        order = 1;
                    }
                    Log.e("sssss2222","..."+order);
                    choseMoneyAdapter.setSelectedPosition(-1);
                    choseCurrencyAdapter.setSelectedPosition(-1);
                    choseMoneyAdapter.notifyDataSetInvalidated();
                    choseCurrencyAdapter.notifyDataSetInvalidated();
                }
                if(name.equals("猩币")){
                    if(key.equals("01")){
                        order = 6;
                    }else{
                        order = 5;

                    }
                    Log.e("sssss333333","..."+order);
                    choseMoneyAdapter.setSelectedPosition(-1);
                    choseSalesAdapter.setSelectedPosition(-1);
                    choseMoneyAdapter.notifyDataSetInvalidated();
                    choseSalesAdapter.notifyDataSetInvalidated();
                }
                // A new sort restarts from the first page; the adapter is not cleared here, but
                // the result callback clears the list because page is 1.
                page = 1;
                if(intentKey.equals("searchGoods")){
                    searchGoods();//请求商品数据
                }else{

                    startSearchIndex(intentStr);
                }
            }

            @Override
            public void changeSelectPanel(Madapter madapter, View view) {

            }
        });
        dropDownMenu.setIndexColor(R.color.colorAccent);
        dropDownMenu.setShowShadow(true);
        dropDownMenu.setShowName("name");
        dropDownMenu.setSelectName("code");
    }

    private void initData() {
        searchGoodsPresenter = new SearchGoodsPresenter(this);
        searchIndexPresenter = new SearchIndexPresenter(this);
        list_SearchGoods =new ArrayList<GoodsBean>();
        list_SearchIndex=new ArrayList<GoodsBean>();
    }

    private void initGetIntent() {
        intentKey = getIntent().getStringExtra("requestKey");
        // goodsBean is read only in searchGoods mode, which is the only mode that calls
        // searchGoods().
        if(intentKey.equals("welcomeSearch")){
            intentStr = getIntent().getStringExtra("requestStr");
        }
        if(intentKey.equals("searchGoods")){
                goodsBean = getIntentJsonObject(GoodsBean.class);//接受到需要查询的商品信息，实体类类型
        }


    }


    /**
     * 初始化SearchEndsActivity的适配器
     */
    private void initAdapter() {
        // One adapter serves both modes; each result callback swaps in its own list with
        // setList_items.
        aSearchEndAdapter = new ASearchEndAdapterNew(this,this);
        a_SerchEnd_RRecyclerView.setAdapter(aSearchEndAdapter);
        a_SerchEnd_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 搜索商品的网络请求
     */
    public void searchGoods() {
        // Needs goodsBean, so it runs only when intentKey is searchGoods. All values are sent as
        // strings and pageSize is fixed at 10. Example: page 2 after choosing the first price
        // option gives pageNum "2" and order "4".
        Map<String, String>  paramsMap = new HashMap<String, String>();
        paramsMap.put("goodsName",goodsBean.getName());
        paramsMap.put("pageNum",""+page);
        paramsMap.put("pageSize","10");
        paramsMap.put("order",""+order);
        searchGoodsPresenter.SearchGoods("SearchEndActivity=============searchGoods",paramsMap);
    }

    /**
     *搜索商品请求的请求结果回调
     */
    @Override
    public void showMsgSearchGoods(SearchGoodsBean data) {
        // Only status 1 counts as success. Page 1 replaces the list and later pages append to it;
        // any other status steps page back like a network error, but never below 1.
        if (data.getStatus()==1){
            if(page ==1){
                list_SearchGoods.clear();
            }
            list_SearchGoods.addAll(data.getData());
            aSearchEndAdapter.setList_items(list_SearchGoods);
            aSearchEndAdapter.notifyDataSetChanged();
            // When a successful search leaves the list empty, a drawable is shown as the list
            // background instead of the plain colour.
            if(list_SearchGoods.size() !=0 ){
                a_SerchEnd_RRecyclerView .setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }else{
            a_SerchEnd_RRecyclerView .setBackgroundResource(R.mipmap.icon_img1);
            }
        } else if (page > 1) {
            page--;
        }
    }

    /**
     *搜索商品请求的请求失败回调
     */
    @Override
    public void showErrowSearchGoods(Throwable error) {
        // Undoes the load-more step, so the same page is requested again next time; page 1 is kept
        // as it is.
        if (page > 1) {
            page--;
        }
        Toast.makeText(this,"网络不好请稍后再试",Toast.LENGTH_SHORT).show();
    }

    /**
     *  点击事件的监听
     */
    @Override
    public void onClick(View view) {
        // Each sort header opens the shared drop-down with its own adapter, header views and
        // title; the title is what search() later receives as name.
        switch (view.getId()) {
            case R.id.a_SerchEnd_IBack://返回按钮的点击事件
                removeCurrentActivity();//关闭此Activity
                break;
            case R.id.a_SerchEnd_RMoney://价格筛选的点击事件
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),ScreenUtils.getScreenHeight(this),choseMoneyAdapter,listView,listItem, a_SerchEnd_RMoney,a_SerchEnd_TMoney,"价格",false);
                break;
            case R.id.a_SerchEnd_RSales://销量筛选的点击事件
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),ScreenUtils.getScreenHeight(this),choseSalesAdapter,listView,listItem, a_SerchEnd_RSales,a_SerchEnd_TSales,"销量",false);
                break;
            case R.id.a_SerchEnd_RCurrency://猩币筛选的点击事件
                dropDownMenu.showSelectList(ScreenUtils.getScreenWidth(this),ScreenUtils.getScreenHeight(this),choseCurrencyAdapter,listView,listItem, a_SerchEnd_RCurrency,a_SerchEnd_TCurrency,"猩币",false);
                break;
        }
    }

    //搜索接口请求
    private void startSearchIndex(String str){
        // Sends the same parameters as searchGoods, but the goods name is the free text from the
        // intent.
        Map<String,String> paramsMap=new HashMap<>();
        paramsMap.put("goodsName",str);
        paramsMap.put("pageNum",""+page);
        paramsMap.put("pageSize","10");
        paramsMap.put("order",""+order);
        searchIndexPresenter.searchIndex("SerchActivity=============SearchIndex",paramsMap);
    }

    @Override
    public void showMsgSearchIndex(SearchIndexBean data) {
        // Mirrors showMsgSearchGoods for the text-search list: page 1 replaces the list, later
        // pages append, and a failed status steps page back.
        if (data.getStatus()==1){
            if(page==1){
                list_SearchIndex.clear();
            }
            list_SearchIndex.addAll(data.getData());
            aSearchEndAdapter.setList_items(list_SearchIndex);
            aSearchEndAdapter.notifyDataSetChanged();
            Log.e("list_searchIndex1","....."+list_SearchIndex.size());
            if(list_SearchIndex.size() !=0 ){
                a_SerchEnd_RRecyclerView .setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }else{
                a_SerchEnd_RRecyclerView .setBackgroundResource(R.mipmap.icon_img1);
            }
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void showErrowSearchIndex(Throwable error) {
        // Same rollback and message as the goods-search error path.
        if (page > 1) {
            page--;
        }
        Toast.makeText(this,"网络不好请稍后再试",Toast.LENGTH_SHORT).show();

    }

}
