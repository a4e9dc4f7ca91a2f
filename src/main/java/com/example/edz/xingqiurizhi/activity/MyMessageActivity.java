/*
 * Loads the user's messages and shows them as a spaced vertical list. onCreate sets up an
 * edge-to-edge window, binds the views, then runs initData, initListener and initAdapter before
 * QueryMessage. The request needs userId and the presenter from initData, and the reply needs
 * list_QueryMessage and the adapter, so this order matters. Replies arrive through the
 * QueryMessageView methods this class implements; a success adds the items to the list, and a
 * failure shows a toast.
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
import com.example.edz.xingqiurizhi.adapter.AMyMessageAdapter;
import com.example.edz.xingqiurizhi.bean.QueryMessageBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.QueryMessagePresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.QueryMessageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener, QueryMessageView {


    @BindView(R.id.a_MyMessage_IBack)
    ImageView a_MyMessage_IBack;
    @BindView(R.id.a_MyMessage_RRecyclerView)
    RecyclerView a_MyMessage_RRecyclerView;
    AMyMessageAdapter aMyMessageAdapter;
    /**
     * Shared with the adapter through setList_items; each successful reply adds to it.
     */
    List<QueryMessageBean.QueryMessageDataBean> list_QueryMessage;

    String userId;
    QueryMessagePresenter queryMessagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去掉信息栏
        Window window = getWindow();
        // Draws content under the status bar with stable insets; on API 21 and later the bar is
        // made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_my_message);
        systemBarBlack();
        // Binding must come after setContentView and before the init methods, which use the bound
        // fields.
        ButterKnife.bind(MyMessageActivity.this);
        initData();
        initListener();
        initAdapter();
        QueryMessage();
    }

    private void initListener() {
        a_MyMessage_IBack.setOnClickListener(this);
    }

    private void initData() {
        // Read from stored info under the key "merchantId" and sent to the server as "userId".
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);
        list_QueryMessage = new ArrayList<>();
        queryMessagePresenter = new QueryMessagePresenter(this);
    }

    private void initAdapter() {
        aMyMessageAdapter = new AMyMessageAdapter(this, this);
        a_MyMessage_RRecyclerView.setAdapter(aMyMessageAdapter);

        a_MyMessage_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The keys name the sides that get spacing: bottom, left and right each get 10, and top is
        // not set.
        HashMap<String, Integer> map_message = new HashMap<>();
        map_message.put("bottom_decoration", 10);
        map_message.put("left_decoration", 10);
        map_message.put("right_decoration", 10);
        a_MyMessage_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map_message));
    }

    /**
     * Sends only userId, with no page parameters, and tags the call with a string for the
     * presenter.
     */
    public void QueryMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        queryMessagePresenter.QueryMessage("MyMessageActivity=========QueryMessage", map);

    }

    @Override
    public void showMsgQueryMessage(QueryMessageBean queryMessageBean) {
        // Only status 1 changes the list; any other status is ignored.
        if (queryMessageBean.getStatus() == 1) {
            // An empty reply shows a placeholder image as the list background.
            if (queryMessageBean.getData().size() == 0) {
                a_MyMessage_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }
            // The list is not cleared first, so if this runs again, the new items are added after
            // the earlier ones.
            list_QueryMessage.addAll(queryMessageBean.getData());
            aMyMessageAdapter.setList_items(list_QueryMessage);
            aMyMessageAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void showErrowQueryMessage(Throwable throwable) {
        // The toast says the network is unstable; items already shown stay.
        showToast("网络不稳定");
    }

    @Override
    public void onClick(View view) {
        // Only the back button uses this listener, and it closes the screen.
        switch (view.getId()) {
            case R.id.a_MyMessage_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
