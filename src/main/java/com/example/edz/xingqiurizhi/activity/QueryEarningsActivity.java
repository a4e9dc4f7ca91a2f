/*
 * Shows earnings records for the merchant id stored locally under "merchantId", as a paged list
 * with pull-to-refresh and load-more. onCreate reads that id, wires the spring view and adapter,
 * and requests page 1. Each request goes through QueryEarnings to the presenter, which answers on
 * showMsgQueryEarnings or showErrowQueryEarnings. pageNum is the state those paths share: refresh
 * resets it, load-more advances it, and any failure steps it back.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.AQueryEarningsAdapter;
import com.example.edz.xingqiurizhi.bean.QueryEarningsDetailBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.QueryEarningsPresenter;
import com.example.edz.xingqiurizhi.view.QueryEarningsView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询收益界面
 */
public class QueryEarningsActivity extends BaseActivity implements View.OnClickListener, QueryEarningsView {
    @BindView(R.id.a_QueryEarnings_IBack)
    ImageView a_QueryEarnings_IBack;


    @BindView(R.id.a_QueryEarnings_SpringView)
    SpringView a_QueryEarnings_SpringView;
    @BindView(R.id.a_QueryEarnings_recycler1)
    RecyclerView a_QueryEarnings_recycler1;

    QueryEarningsPresenter queryEarningsPresenter;
    /**
     * Backing list owned by the activity. The adapter is given this list on every successful
     * response.
     */
    List<QueryEarningsDetailBean.QueryEarningsDetailDataBean> list_items;
    AQueryEarningsAdapter aQueryEarningsAdapter;
    int page;
    String userId;
    /**
     * Read from local storage under the key "merchantId" and sent to the server as "userId".
     */
    String userID;
    /**
     * Page to request next. It is 1 on start and after a refresh.
     */
    int pageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_query_earnings);
        systemBarBlack();
        ButterKnife.bind(this);
        // initData must run before the request, because it sets pageNum, creates the presenter and
        // creates list_items.
        initData();
        initListener();
        initAdapter();
        QueryEarnings();

    }

    private void initListener() {
        a_QueryEarnings_IBack.setOnClickListener(this);
        a_QueryEarnings_SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the adapter and restarts at page 1, so the next response also
                // clears list_items.
                aQueryEarningsAdapter.clear();
                pageNum = 1;
                QueryEarnings();
                a_QueryEarnings_SpringView.onFinishFreshAndLoad();

            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page. A failure steps pageNum back so the following
                // pull asks for it again.
                pageNum++;
                QueryEarnings();
                a_QueryEarnings_SpringView.onFinishFreshAndLoad();
            }
        });

    }

    private void initData() {
        pageNum = 1;
        userID = StorageCustomerInfo02Util.getInfo("merchantId", this);
        queryEarningsPresenter = new QueryEarningsPresenter(this);
        a_QueryEarnings_SpringView.setHeader(new DefaultHeader(this));
        a_QueryEarnings_SpringView.setFooter(new DefaultFooter(this));
        list_items = new ArrayList<>();

    }

    private void initAdapter() {
        // The adapter starts with no data. showMsgQueryEarnings hands it list_items.
        aQueryEarningsAdapter = new AQueryEarningsAdapter(this);
        a_QueryEarnings_recycler1.setAdapter(aQueryEarningsAdapter);
        a_QueryEarnings_recycler1.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.a_QueryEarnings_IBack) {
            removeCurrentActivity();
        }
    }

    /**
     * 收益查询
     */

    public void QueryEarnings() {
        // Sends the stored merchant id, the current pageNum and a fixed page size of 10.
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("userId", userID);
        stringStringMap.put("pageNum", pageNum + "");
        stringStringMap.put("pageSize", "10");
        queryEarningsPresenter.QueryEarnings("QueryEarningsActivity=============QueryEarnings", stringStringMap);
    }

    @Override
    public void showMsgQueryEarnings(QueryEarningsDetailBean queryEarningsDetailBean) {
        if (queryEarningsDetailBean.getStatus() == 1) {
            // Page 1 replaces the list and later pages append. For example, after pages 1 and 2
            // the list holds up to 20 rows.
            if (pageNum == 1) {
                list_items.removeAll(list_items);
            }
            list_items.addAll(queryEarningsDetailBean.getData());
            aQueryEarningsAdapter.setList_items(list_items);
            aQueryEarningsAdapter.notifyDataSetChanged();
            // An empty result shows a placeholder image as the background. Otherwise a plain
            // background colour is used.
            if (list_items.size() == 0) {
                a_QueryEarnings_recycler1.setBackgroundResource(R.mipmap.icon_img1);
            } else {
                a_QueryEarnings_recycler1.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }
        } else {
            // A status other than 1 is handled like a network failure. The load-more page is
            // rolled back and the same toast is shown.
            if (pageNum > 1) {
                pageNum--;
            }
            showToast("网络不好请稍后重试");
        }
    }

    @Override
    public void showErrowQueryEarnings(Throwable ex) {
        // Transport errors get the same rollback, and pageNum never drops below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        showToast("网络不好请稍后重试");
    }


}
