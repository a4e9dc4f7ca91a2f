/*
 * Shows the goods list for a search started from another screen and pages through it with
 * pull-to-refresh and load-more. initGetIntent reads the "SearchEndNewTag" extra and the keyword,
 * then sends the first request: "searchHot" and "NewSearchGoods" go to NewSearchGoods, and
 * "NewTagSearch" goes to NewBrandGoods with the brand taken from the intent. The spring view's
 * listener repeats that same dispatch while moving pageIndex. The presenter callbacks merge each
 * returned page into list_SearchGoods and hand it to the adapter. pageIndex and list_SearchGoods
 * are the shared state: page 1 replaces the list, later pages append to it, and a failed page is
 * rolled back.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ASearchEndNewAdapter;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.NewBrandGoodsBean;
import com.example.edz.xingqiurizhi.bean.NewSearchGoodsBean;
import com.example.edz.xingqiurizhi.bean.SearchBrandBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.NewBrandGoodsPresenter;
import com.example.edz.xingqiurizhi.presenter.NewSearchGoodsPresenter;
import com.example.edz.xingqiurizhi.presenter.SearchBrandPresenter;
import com.example.edz.xingqiurizhi.view.NewBrandGoodsView;
import com.example.edz.xingqiurizhi.view.NewSearchGoodsView;
import com.example.edz.xingqiurizhi.view.SearchBrandView;
import com.liaoinstan.springview.widget.SpringView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchEndNewActivity extends BaseActivity implements View.OnClickListener, NewSearchGoodsView,NewBrandGoodsView, SearchBrandView {
    @BindView(R.id.a_SerchEndNew_IBack)
    ImageView a_SerchEndNew_IBack;
    @BindView(R.id.a_SerchEndNew_TTittle)
    TextView a_SerchEndNew_TTittle;
    @BindView(R.id.a_SerchEndNew_SSpringView)
    SpringView a_SerchEndNew_SSpringView;
    @BindView(R.id.a_SerchEndNew_RRecyclerView)
    RecyclerView a_SerchEndNew_RRecyclerView;
    @BindView(R.id.a_SerchEndNew_RMoney)
    AutoRelativeLayout a_SerchEndNew_RMoney;
    @BindView(R.id.a_SerchEndNew_TMoney)
    TextView a_SerchEndNew_TMoney;
    @BindView(R.id.a_SerchEndNew_RSales)
    AutoRelativeLayout a_SerchEndNew_RSales;
    @BindView(R.id.a_SerchEndNew_TSales)
    TextView a_SerchEndNew_TSales;
    @BindView(R.id.a_SerchEndNew_RCurrency)
    AutoRelativeLayout a_SerchEndNew_RCurrency;
    @BindView(R.id.a_SerchEndNew_TCurrency)
    TextView a_SerchEndNew_TCurrency;
    ASearchEndNewAdapter aSearchEndNewAdapter;
    NewSearchGoodsPresenter newSearchGoodsPresenter;
    NewBrandGoodsPresenter newBrandGoodsPresenter;
    SearchBrandPresenter searchBrandPresenter;
    /**
     * 1-based page number sent with each request; refresh sets it back to 1, load-more raises it,
     * and it is lowered again when a later page fails.
     */
    int pageIndex;
    String keyWord;
    /**
     * Holds every result page received so far; it is cleared when a page-1 result arrives and
     * passed to the adapter after each successful page.
     */
    List<GoodsBean> list_SearchGoods;
    /**
     * Read from stored customer info under "merchantId" and sent as "userId" on every goods
     * request.
     */
    String userid="";
    /**
     * Selects which request kind this screen makes; it holds the "SearchEndNewTag" extra and must
     * be non-null, because initGetIntent and the spring listener call equals on it.
     */
    String SearchTag;
    /**
     * Brand chosen on the calling screen; it is set only for the "NewTagSearch" tag, which is also
     * the only tag that reaches NewBrandGoods, where its name is read.
     */
    SearchBrandBean.SearchBrandData searchBrandData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        Window window = getWindow();
        // Lets the content lay out under the status bar; on API 21 and up, where setStatusBarColor
        // exists, the bar is then made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_search_end_new);
        systemBarBlack();
        ButterKnife.bind(this);
        // initData must run before initGetIntent because the first request needs the presenters
        // and the userid it sets.
        initData();
        initListener();
        initGetIntent();
        initAdapter();
    }

    private void initData() {
        newSearchGoodsPresenter=new NewSearchGoodsPresenter(this);
        newBrandGoodsPresenter =new NewBrandGoodsPresenter(this);
        searchBrandPresenter=new SearchBrandPresenter(this);
        userid= StorageCustomerInfo02Util.getInfo("merchantId",this);
        pageIndex=1;
        list_SearchGoods=new ArrayList<>();
    }

    private void initAdapter() {
        aSearchEndNewAdapter=new ASearchEndNewAdapter(this,this);
        a_SerchEndNew_RRecyclerView.setAdapter(aSearchEndNewAdapter);
        a_SerchEndNew_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initListener() {
        a_SerchEndNew_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the adapter and restarts at page 1, so the page-1 result
                // replaces the list instead of being added to it.
                aSearchEndNewAdapter.clear();
                pageIndex=1;
                if(SearchTag.equals("searchHot")){
                    NewSearchGoods(keyWord);
                }
                if(SearchTag.equals("NewTagSearch")){
                    NewBrandGoods(keyWord);
                }
                if(SearchTag.equals("NewSearchGoods")){
                    NewSearchGoods(keyWord);
                }
                a_SerchEndNew_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page; the callbacks lower it again on failure, so a
                // retry asks for the same page.
                pageIndex=pageIndex+1;
                if(SearchTag.equals("searchHot")){
                    NewSearchGoods(keyWord);
                }
                if(SearchTag.equals("NewTagSearch")){
                    NewBrandGoods(keyWord);
                }
                if(SearchTag.equals("NewSearchGoods")){
                    NewSearchGoods(keyWord);
                }
                a_SerchEndNew_SSpringView.onFinishFreshAndLoad();
            }
        });
        a_SerchEndNew_IBack.setOnClickListener(this);
        a_SerchEndNew_RMoney.setOnClickListener(this);
        a_SerchEndNew_RSales.setOnClickListener(this);
        a_SerchEndNew_RCurrency.setOnClickListener(this);
    }

    private void initGetIntent() {
        SearchTag=getIntent().getStringExtra("SearchEndNewTag");
        if(SearchTag.equals("searchHot")){
            keyWord=getIntent().getStringExtra("keyWord");
            NewSearchGoods(keyWord);
        }
        if(SearchTag.equals("NewTagSearch")){
            // For brand searches, the brand object is read from the intent in addition to the
            // keyword.
            searchBrandData=(SearchBrandBean.SearchBrandData)getIntentJsonObject(SearchBrandBean.SearchBrandData.class);
            keyWord=getIntent().getStringExtra("keyWord");
            NewBrandGoods(keyWord);
        }
        if(SearchTag.equals("NewSearchGoods")){
            keyWord=getIntent().getStringExtra("keyWord");
            NewSearchGoods(keyWord);
        }
        // The keyword also serves as the screen title.
        a_SerchEndNew_TTittle.setText(keyWord);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_SerchEndNew_IBack:
                removeCurrentActivity();
                break;
        }
    }

    //进行网络请求 ------------------------新搜索界面 获取商品-------------------------------------------------------------------------
    public void NewSearchGoods(String keyword){
        // The dialog is dismissed in both the result callback and the error callback.
        loadingDialog.show();
        Map<String,String> map=new HashMap<String,String>();
        map.put("keyword",keyword);
        // The page is sent as text, for example "3" after two load-mores from page 1.
        map.put("pageIndex",""+pageIndex);
        map.put("pageSize","10");
        map.put("userId",userid);
        newSearchGoodsPresenter.NewSearchGoods("SearchNewActivity=============NewSearchGoods",map);
    }
    @Override
    public void showMsgNewSearchGoods(NewSearchGoodsBean bean) {
        // Status 1 is taken as success; any other status keeps the current list and shows the
        // server message.
        if(bean.getStatus() == 1){
            // On page 1 the old items are dropped, so a refresh shows only fresh results; later
            // pages append.
            if(pageIndex == 1){
                list_SearchGoods.clear();
            }
            list_SearchGoods.addAll(bean.getData());
            aSearchEndNewAdapter.setList_items(list_SearchGoods);
            aSearchEndNewAdapter.notifyDataSetChanged();
        }else{
            // Undoes the load-more step: if page 3 failed, pageIndex returns to 2 and the next
            // load-more requests 3 again; page 1 is never lowered.
            if(pageIndex > 1){
                pageIndex=pageIndex-1;
            }
            showToast("查询失败:"+bean.getMsg());
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void showErrowNewSearchGoods(Throwable e) {
        // Applies the same rollback as a non-1 status, here for errors reported by the presenter.
        if(pageIndex > 1){
            pageIndex=pageIndex-1;
        }
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        showToast("网络不好请稍后再试");
    }
    //进行网络请求 ------------------------新品牌界面-------------------------------------------------------------------------
    public void NewBrandGoods(String keyword){
        loadingDialog.show();
        Map<String,String> map=new HashMap<String,String>();
        map.put("keyword",keyword);
        // Requires searchBrandData, which only the "NewTagSearch" path sets; its name is sent as
        // the "brands" filter.
        map.put("brands",searchBrandData.getName());
        map.put("pageIndex",""+pageIndex);
        map.put("pageSize","10");
        map.put("userId",userid);
        newBrandGoodsPresenter.NewBrandGoods("SearchNewActivity=============NewSearchGoods",map);
    }
    @Override
    public void showMsgNewBrandGoods(NewBrandGoodsBean bean) {
        if(bean.getStatus() == 1){
            if(pageIndex == 1){
                list_SearchGoods.clear();
            }
            list_SearchGoods.addAll(bean.getData());
            aSearchEndNewAdapter.setList_items(list_SearchGoods);
            aSearchEndNewAdapter.notifyDataSetChanged();
        }else{
            if(pageIndex > 1){
                pageIndex=pageIndex-1;
            }
            showToast("查询失败:"+bean.getMsg());
        }
        // Brand searches show a placeholder image behind the list when it holds no items, and a
        // plain grey background otherwise.
        if(list_SearchGoods.size() == 0){
            a_SerchEndNew_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
        }else{
            a_SerchEndNew_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    @Override
    public void showErrowNewBrandGoods(Throwable e) {
        if(pageIndex > 1){
            pageIndex=pageIndex-1;
        }
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
        showToast("网络不好请稍后再试");
    }



    //进行网络请求 --------------------------搜索品牌-------------------------------------
    public void SearchBrand(String keyword){
        // Sends only the keyword to the brand search presenter; its callbacks react only to
        // failures.
        Map<String,String> map=new HashMap<String,String>();
        map.put("keyword",keyword);
        searchBrandPresenter.SearchBrand("SearchNewActivity=============SearchBrand",map);
    }
    @Override
    public void showMsgSearchBrand(SearchBrandBean bean) {
        // A successful brand result is not used here; only a non-1 status produces a toast.
        if (bean.getStatus() != 1){
            showToast("搜索失败:"+bean.getMsg());
        }
    }
    @Override
    public void showErrowSearchBrand(Throwable e) {
        showToast("网络不稳定");
    }
}
