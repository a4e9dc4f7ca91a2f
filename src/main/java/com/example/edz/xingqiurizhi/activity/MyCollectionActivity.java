/*
 * Loads the signed-in user's favourited goods and shows them as a vertical list. onCreate sets up
 * an edge-to-edge window, binds the views, then runs initData, initListener and initAdapter before
 * firing queryMyFavorite. That order is required: the request reads userid and the presenter from
 * initData, and the reply writes into listAll and the adapter. Replies arrive through the
 * QueryMyFavoriteView methods this class implements; a success replaces the list contents, and a
 * failure only shows a toast.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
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
import com.example.edz.xingqiurizhi.adapter.AMyCollectionAdapter;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.QueryMyFavoriteBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.QueryMyFavoritePresenter;
import com.example.edz.xingqiurizhi.view.QueryMyFavoriteView;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectionActivity extends BaseActivity implements View.OnClickListener, QueryMyFavoriteView {

    @BindView(R.id.a_MyCollection_RRecyclerView)
    RecyclerView a_MyCollection_RRecyclerView;

    @BindView(R.id.a_MyCollection_IBack)
    ImageView a_MyCollection_IBack;

    @BindView(R.id.a_MyCollection_SSpringView)
    SpringView a_MyCollection_SSpringView;

    /**
     * Read from stored customer info under the key "merchantId" and sent to the server as
     * "userId".
     */
    String userid;
    QueryMyFavoritePresenter queryMyFavoritePresenter;

    AMyCollectionAdapter aMyCollectionAdapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than swapped for a new list.
     */
    List<GoodsBean> listAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉信息栏
        Window window = getWindow();
        // Lets the layout extend under the status bar while keeping insets stable; the transparent
        // colour below makes the bar see-through.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exist only from API 21, so older
        // devices skip them.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_my_collection);
        systemBarBlack();
        // Must follow setContentView so the ids resolve, and must precede initListener and
        // initAdapter, which use the bound fields.
        ButterKnife.bind(MyCollectionActivity.this);
        initData();
        initListener();
        initAdapter();
        queryMyFavorite();
    }

    private void initListener() {
        a_MyCollection_IBack.setOnClickListener(this);
    }

    private void initData() {
        userid = StorageCustomerInfo02Util.getInfo("merchantId", this);
        queryMyFavoritePresenter = new QueryMyFavoritePresenter(this);
        listAll = new ArrayList<>();
    }

    private void initAdapter() {
        aMyCollectionAdapter = new AMyCollectionAdapter(this);
        a_MyCollection_RRecyclerView.setAdapter(aMyCollectionAdapter);

        a_MyCollection_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Always asks for page 1 with 10 items, so at most one page is shown; all values are sent as
     * strings. The first argument is a tag string for the presenter.
     */
    public void queryMyFavorite() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("pageNum", "1");
        map.put("pageSize", "10");
        queryMyFavoritePresenter.queryMyFavorite("MyCollectionActivity=========queryMyFavorite", map);
    }

    @Override
    public void showMsgQueryMyFavorite(QueryMyFavoriteBean queryMyFavoriteBean) {
        // Only status 1 updates the list; any other status leaves the screen as it was.
        if (queryMyFavoriteBean.getStatus() == 1) {
            // An empty result shows a placeholder image as the RecyclerView background.
            if (queryMyFavoriteBean.getData().size() == 0) {
                a_MyCollection_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }
            // Removing the list from itself empties it, so a later response replaces the old items
            // instead of appending to them.
            listAll.removeAll(listAll);
            listAll.addAll(queryMyFavoriteBean.getData());
            aMyCollectionAdapter.setList_items(listAll);
            aMyCollectionAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showErrowQueryMyFavorite(Throwable throwable) {
        // The toast says the network is unstable; the list keeps whatever it showed before.
        showToast("网络不稳定");
    }

    @Override
    public void onClick(View view) {
        // The back button is the only view registered with this listener, and it closes the
        // screen.
        switch (view.getId()) {
            case R.id.a_MyCollection_IBack:
                removeCurrentActivity();
                break;
        }
    }


}
