/*
 * Runs the product search screen. On creation it fetches hot keywords into a grid. Each edit of
 * the search box sends a goods query whose result names fill a suggestion list, and that list
 * replaces the hot panel while it has entries. Three actions open SearchEndsActivity: tapping a
 * hot keyword, pressing the search text, or tapping a suggestion. The first two pass the
 * "welcomeSearch" key and a keyword; the suggestion passes "searchGoods" and the chosen GoodsBean.
 * Both adapters hold the same list objects this class mutates, so the lists are only changed in
 * place and then the adapters are notified.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ASerchAdapter;
import com.example.edz.xingqiurizhi.adapter.SearchThinkAdapter;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.HotSearchBean;
import com.example.edz.xingqiurizhi.model.SearchIndexBean;
import com.example.edz.xingqiurizhi.presenter.SearchHotPresenter;
import com.example.edz.xingqiurizhi.presenter.SearchIndexPresenter;
import com.example.edz.xingqiurizhi.view.SearchHotView;
import com.example.edz.xingqiurizhi.view.SearchIndexView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SerchActivity extends BaseActivity implements SearchIndexView, SearchHotView, View.OnClickListener {
    @BindView(R.id.a_Serch_IBack)
    ImageView a_Serch_IBack;
    @BindView(R.id.a_Serch_ESearch)
    EditText a_Serch_ESearch;
    @BindView(R.id.a_Serch_TSearch)
    TextView a_Serch_TSearch;
    @BindView(R.id.a_Search_GGridView)
    GridView a_Search_GGridView;
    @BindView(R.id.a_Serch_RTop)
    AutoRelativeLayout a_Serch_RTop;
    @BindView(R.id.a_Serch_RHot)
    AutoRelativeLayout a_Serch_RHot;
    /*弹出框*/
    @BindView(R.id.a_Serch_RLinkList)
    AutoRelativeLayout a_Serch_RLinkList;
    @BindView(R.id.a_Serch_LLinkList)
    ListView a_Serch_LLinkList;
    SearchIndexPresenter searchIndexPresenter;
    /**
     * list_searchIndex holds the goods from the last successful query, and list_str holds their
     * names at the same positions. A suggestion row's position indexes list_searchIndex, so the
     * two lists must be refilled together.
     */
    List<GoodsBean> list_searchIndex;
    List<String> list_str;
    /**
     * Hot keywords shown by aSerchAdapter; a grid position indexes this list directly.
     */
    List<String> list_HotSearch;
    SearchThinkAdapter searchThinkAdapter;
    SearchHotPresenter searchHotPresenter;
    private PublishSubject<String> mPublishSubject;

    /**
     * The order matters. Binding comes first because every later step touches views. initData
     * creates the presenters and lists before initView and initPop hand the lists to adapters.
     * searchHot runs last, because its callback notifies aSerchAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏，内容延伸到状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The transparent status bar colour needs API 21 or higher; older devices keep only the
        // layout flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_serch);
        systemBarBlack();
        ButterKnife.bind(this);
        initData();
        initListener();
        initView();
        initPop();
        searchHot();

    }

    private void initListener() {
        a_Serch_IBack.setOnClickListener(this);
        a_Serch_TSearch.setOnClickListener(this);
        a_Search_GGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startSearchEndActivity("welcomeSearch", list_HotSearch.get(position));
            }
        });
    }

    private void initView() {
        a_Serch_ESearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("..........", "beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("..........", "onTextChanged");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(".....after.....", ":" + s);
                // Text that is empty after trimming shows the hot panel and hides suggestions
                // without a request; for example "  " does this. Other text is sent untrimmed.
                if (s.toString().trim().isEmpty()) {
                    a_Serch_RHot.setVisibility(View.VISIBLE);
                    a_Serch_RLinkList.setVisibility(View.GONE);
                } else {
                    // A query goes out on every edit, so typing "abc" sends three requests, for
                    // "a", "ab" and "abc".
                    startSearchIndex(s.toString());
                }

            }
        });
        //热门搜索
        aSerchAdapter = new ASerchAdapter(list_HotSearch, this);
        a_Search_GGridView.setAdapter(aSerchAdapter);
    }


    private void initData() {
        searchIndexPresenter = new SearchIndexPresenter(this);
        searchHotPresenter = new SearchHotPresenter(this);

        list_searchIndex = new ArrayList<>();
        list_str = new ArrayList<>();
        list_HotSearch = new ArrayList<>();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The query always asks for the first page of 10 goods matching the name.
     */
    private void startSearchIndex(String name) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("goodsName", name);
        stringStringMap.put("pageNum", "1");
        stringStringMap.put("pageSize", "10");
        searchIndexPresenter.searchIndex("SerchActivity=============SearchIndex", stringStringMap);
    }

    @Override
    public void showMsgSearchIndex(SearchIndexBean bean) {
        // A response that arrives after the box was cleared is dropped, so it cannot reopen
        // suggestions over the hot panel that afterTextChanged already showed.
        if (a_Serch_ESearch.getText().toString().trim().isEmpty()) {
            return;
        }
        // Only status 1 replaces the lists. With any other status the previous suggestions stay,
        // and visibility below is decided from them.
        if (bean.getStatus() == 1) {
            // removeAll with the list itself empties it in place, so the adapters still see the
            // same instance.
            list_str.removeAll(list_str);
            list_searchIndex.removeAll(list_searchIndex);
            list_searchIndex.addAll(bean.getData());
            for (int i = 0; i < list_searchIndex.size(); i++) {
                list_str.add(list_searchIndex.get(i).getName());
            }
        }
        //条目改变
        searchThinkAdapter.notifyDataSetChanged();
        // An empty result, for example status 1 with no data, falls back to the hot panel.
        if (list_str.size() == 0) {
            a_Serch_RHot.setVisibility(View.VISIBLE);
            a_Serch_RLinkList.setVisibility(View.GONE);
        } else {
            a_Serch_RHot.setVisibility(View.GONE);
            a_Serch_RLinkList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showErrowSearchIndex(Throwable e) {
        showToast("网络错误");
    }

    //弹出框
    private void initPop() {
        searchThinkAdapter = new SearchThinkAdapter(list_str, this);
        a_Serch_LLinkList.setAdapter(searchThinkAdapter);
        a_Serch_LLinkList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen goods is stored before the call, because startSearchEndActivity reads
                // Chose_GoodsBean for the "searchGoods" case.
                Chose_GoodsBean = list_searchIndex.get(position);
                startSearchEndActivity("searchGoods", "");

            }
        });
    }


    GoodsBean Chose_GoodsBean;

    /**
     * 热搜
     */
    public void searchHot() {
        // The hot search request is sent with no parameters.
        HashMap<String, String> stringStringMap = new HashMap<>();
        searchHotPresenter.searchHot("SerchActivity=============searchHot", stringStringMap);
    }

    @Override
    public void showMsgSearchHot(HotSearchBean bean) {
        if (bean.getStatus() == 1) {
            // New keywords are added to whatever the list already holds; it is not cleared first.
            list_HotSearch.addAll(bean.getData());
            aSerchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrowSearchHot(Throwable e) {

    }

    ASerchAdapter aSerchAdapter;

    /**
     * 跳转搜索结果
     *
     * @param way      搜索方式：welcomeSearch 按关键字，searchGoods 按选中商品
     * @param StrClick 点击查询条件
     */
    public void startSearchEndActivity(String way, String StrClick) {
        // requestKey tells the result screen which mode to use. Only "welcomeSearch" and
        // "searchGoods" add data; any other value sends the key alone.
        Intent searchEndIntent = new Intent(this, SearchEndsActivity.class);
        searchEndIntent.putExtra("requestKey", way);
        if (way.equals("welcomeSearch")) {
            searchEndIntent.putExtra("requestStr", StrClick);
        }
        if (way.equals("searchGoods")) {
            // The intent returned by putJsonDataToIntent replaces the local one, so the extras it
            // carries are the ones that get sent.
            searchEndIntent = putJsonDataToIntent(Chose_GoodsBean, searchEndIntent);
        }
        startActivity(searchEndIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_Serch_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_Serch_TSearch:
                // This check does not trim, so a box holding only spaces still starts a search
                // with those spaces.
                if (!a_Serch_ESearch.getText().toString().equals("")) {
                    startSearchEndActivity("welcomeSearch", a_Serch_ESearch.getText().toString());

                }
                break;

        }
    }


}
