/*
 * Search screen with two panels: a grid of hot keywords loaded once at start, and a result panel
 * with the searched word plus a flow of matching brand labels. A tap on the search text sends the
 * keyword through SearchBrandPresenter. Its success callback fills list_Search, swaps the panels
 * and rebuilds the labels. Clearing the input swaps back to the hot panel. Grid items, the result
 * line and the brand labels each open SearchEndNewActivity with a different SearchEndNewTag value
 * and a keyWord extra. One onClick serves all tapped views and uses the view tag to tell brand
 * labels from the fixed controls.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ANewHotSerchAdapter;
import com.example.edz.xingqiurizhi.bean.NewHotSearchBean;
import com.example.edz.xingqiurizhi.bean.SearchBrandBean;
import com.example.edz.xingqiurizhi.controlview.SimpleFlowLayout;
import com.example.edz.xingqiurizhi.presenter.NewHotSearchPresenter;
import com.example.edz.xingqiurizhi.presenter.SearchBrandPresenter;
import com.example.edz.xingqiurizhi.view.NewHotSearchView;
import com.example.edz.xingqiurizhi.view.SearchBrandView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchNewActivity extends BaseActivity implements View.OnClickListener, SearchBrandView, NewHotSearchView {

    @BindView(R.id.a_SearchNew_IBack)
    ImageView a_SearchNew_IBack;
    @BindView(R.id.a_SearchNew_ESearch)
    EditText  a_SearchNew_ESearch;
    @BindView(R.id.a_SearchNew_TSearch)
    TextView  a_SearchNew_TSearch;
    @BindView(R.id.a_SearchNew_RHot)
    AutoRelativeLayout a_SearchNew_RHot;
    @BindView(R.id.a_SearchNew_GGridView)
    GridView   a_SearchNew_GGridView;
    @BindView(R.id.a_SearchNew_RSearchEnd)
    AutoRelativeLayout a_SearchNew_RSearchEnd;
    @BindView(R.id.a_SearchNew_TSearchEnd)
    TextView  a_SearchNew_TSearchEnd;
    @BindView(R.id.a_SearchNew_SSimpleFlowLayout)
    SimpleFlowLayout a_SearchNew_SSimpleFlowLayout;



    /**
     * Both presenters get this activity as their view and report back through the showMsg and
     * showErrow callbacks below.
     */
    SearchBrandPresenter searchBrandPresenter;
    NewHotSearchPresenter newHotSearchPresenter;

    List<String>list_HotSearch;

    /**
     * Brand results of the latest search. The list is cleared before each request and appended to
     * on success, so the flow layout shows one search at a time.
     */
    List<SearchBrandBean.SearchBrandData>     list_Search;
    /**
     * Hot keywords shown by the grid; a grid item position indexes straight into this list.
     */
    List<NewHotSearchBean.NewHotSearchData>   list_NewHotSearch;

    ANewHotSerchAdapter aNewHotSerchAdapter;

    /**
     * Text of the last submitted search, kept so a brand label tap can pass it on even after the
     * input has changed.
     */
    String keyWord;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        //改变状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 版本号不低于21，修改状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, which finds the bound views through the
        // window's view tree.
        setContentView(R.layout.activity_search_new);
        systemBarBlack();
        ButterKnife.bind(this);
        // initData must run before initAdapter because the adapter takes list_NewHotSearch when it
        // is built. The hot search request runs last so its callback finds the adapter ready.
        initData();
        initListener();
        initView();
        initAdapter();

        NewHotSearch();
    }

    private void initListener()
    {
        a_SearchNew_IBack.setOnClickListener(this);
        a_SearchNew_TSearch.setOnClickListener(this);
        a_SearchNew_GGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // A hot keyword tap opens the result screen in its searchHot mode with that
                // keyword.
                Intent intent = new Intent(SearchNewActivity.this,SearchEndNewActivity.class);
                intent.putExtra("SearchEndNewTag","searchHot");
                intent.putExtra("keyWord",list_NewHotSearch.get(position).getKeyword());
                startActivity(intent);
            }
        });

        a_SearchNew_TSearchEnd.setOnClickListener(this);
    }

    private void initView()
    {
        a_SearchNew_ESearch.addTextChangedListener(new TextWatcher() {
            //EditText输入框的文字发生变化前会调用这个方法
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                Log.e("..........", "beforeTextChanged");

            }

            //EditText输入框的文字正在变化时会调用这个方法
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                Log.e("..........", "onTextChanged");

            }
            //EditText输入框的文字发生变化后会调用这个方法
            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(".....after.....",":"+editable);
                // This only switches back to the hot panel. A blank or whitespace-only box hides
                // the results but leaves list_Search and the labels as they were, and typing never
                // starts a search by itself.
                if (editable.toString().trim().isEmpty())
                {
                    a_SearchNew_RHot.setVisibility(View.VISIBLE);
                    a_SearchNew_RSearchEnd.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initData()
    {
        searchBrandPresenter = new SearchBrandPresenter(this);
        newHotSearchPresenter = new NewHotSearchPresenter(this);

        list_HotSearch = new ArrayList<>();
        list_Search = new ArrayList<>();
        list_NewHotSearch = new ArrayList<>();
    }

    private void initAdapter()
    {
        // The adapter receives the list_NewHotSearch object itself; showMsgNewHotSearch appends to
        // this same object and then calls notifyDataSetChanged.
        aNewHotSerchAdapter = new ANewHotSerchAdapter(list_NewHotSearch,this);
        a_SearchNew_GGridView.setAdapter(aNewHotSerchAdapter);
    }

    /**
     * Rebuilds the flow layout from list_Search: every existing child is removed, then one
     * inflated label per result is appended.
     */
    private void refreshFlowLayout()
    {

        int sizeActivity = list_Search.size();
        int flowChildCount = a_SearchNew_SSimpleFlowLayout.getChildCount();
        a_SearchNew_SSimpleFlowLayout.removeViews(0,flowChildCount);
        int flowIndex = 0;
        for (int k = 0; k<sizeActivity;k++)
        {
            SearchBrandBean.SearchBrandData item = list_Search.get(k);

            // With a null parent and attachToRoot false, inflate returns an unattached view, which
            // addView then places.
            View itemView = LayoutInflater.from(SearchNewActivity.this).inflate(R.layout.item_serachnew_exchange,
                    null,false);
            TextView mTextView = (TextView) itemView.findViewById(R.id.item_a_searchnewExchange_TGoodName);

            mTextView.setText(item.getName());
            mTextView.setOnClickListener(this);
            // The result item stored as the tag is what onClick checks to route the tap to
            // ClickItems, and what ClickItems casts back.
            mTextView.setTag(item);

            a_SearchNew_SSimpleFlowLayout.addView(itemView, flowIndex);
            // flowIndex equals k each time a label is added, so labels are appended in list order;
            // with three results they go to indexes 0, 1 and 2.
            flowIndex = k + 1;
        }
    }


    public void SearchBrand(String s)
    {
        // The searched word also becomes the result panel's first line, and a later tap on that
        // line reuses this text as the keyWord extra.
        a_SearchNew_TSearchEnd.setText(s);

        Map<String ,String>paramMap = new HashMap<>();
        paramMap.put("keyword",s);
        // The first argument is a label string for the request; keyword is the only parameter
        // sent.
        searchBrandPresenter.SearchBrand("SearchNewActivity=============SearchBrand",paramMap);
    }

    @Override
    public void showMsgSearchBrand(SearchBrandBean searchBrandBean)
    {
        // Only status 1 counts as success. Any other status keeps the current panel and shows the
        // server's message in a toast.
        if(searchBrandBean.getStatus()==1)
        {
            a_SearchNew_RHot.setVisibility(View.GONE);
            a_SearchNew_RSearchEnd.setVisibility(View.VISIBLE);

            // This appends rather than replaces; the search click cleared the list just before
            // sending the request.
            list_Search.addAll(searchBrandBean.getData());
            refreshFlowLayout();
        }
        else{
            showToast("搜索失败:"+searchBrandBean.getMsg());
        }
    }

    @Override
    public void showErrowSearchBrand(Throwable t)
    {
        showToast("网络不稳定");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view)
    {
        // Brand labels carry the tag set in refreshFlowLayout. The back, search and result-line
        // views are routed by id.
        if (view.getTag() == null)
        {
            switch (view.getId()) {
                case R.id.a_SearchNew_IBack:
                    removeCurrentActivity();
                    break;

                case R.id.a_SearchNew_TSearch:
                    Log.e("click","111111111111");
                    // The raw text is compared with the empty string, so only a fully empty box
                    // shows the toast; text made only of spaces is still searched.
                    if(!a_SearchNew_ESearch.getText().toString().equals(""))
                    {
                        Log.e("click","33333");
                        // Clearing before the request drops the previous results, so the success
                        // callback's addAll does not mix results from two searches.
                        list_Search.clear();
                        keyWord = a_SearchNew_ESearch.getText().toString();
                        SearchBrand(a_SearchNew_ESearch.getText().toString());
                    }
                    else{
                        showToast("请输入搜索关键字");
                    }
                    break;

                case R.id.a_SearchNew_TSearchEnd:
                    Intent intent = new Intent(SearchNewActivity.this,SearchEndNewActivity.class);
                    // NewSearchGoods mode passes the word shown on the result line, which
                    // SearchBrand set.
                    intent.putExtra("SearchEndNewTag","NewSearchGoods");
                    intent.putExtra("keyWord",a_SearchNew_TSearchEnd.getText().toString());
                    startActivity(intent);
                    break;
            }
        }
        else
        {

            Log.e("click","222222222");
            ClickItems(view);
        }
    }

    private void ClickItems(View view)
    {
        // The tag is the SearchBrandData item attached in refreshFlowLayout.
        SearchBrandBean.SearchBrandData item = (SearchBrandBean.SearchBrandData) view.getTag();
        Intent intent = new Intent(SearchNewActivity.this,SearchEndNewActivity.class);
        intent.putExtra("SearchEndNewTag","NewTagSearch");
        // The extra carries the last searched keyword, not the tapped brand's name. The item goes
        // through putJsonDataToIntent, and the intent that call returns is the one started.
        intent.putExtra("keyWord",keyWord);
        startActivity(SearchNewActivity.putJsonDataToIntent(item,intent));
    }

    public void NewHotSearch()
    {
        // The hot keyword request sends an empty parameter map.
        HashMap<String ,String>paramMap = new HashMap<>();
        newHotSearchPresenter.NewHotSearch("SearchNewActivity=============NewHotSearch",paramMap);
    }
    @Override
    public void showMsgNewHotSearch(NewHotSearchBean newHotSearchBean)
    {
        if(newHotSearchBean.getStatus()==1)
        {
            // Results are appended to the list built empty in initData. A status other than 1
            // leaves the grid unchanged and shows no message.
            list_NewHotSearch.addAll(newHotSearchBean.getData());
            aNewHotSerchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrowNewHotSearch(Throwable t)
    {

    }
}
