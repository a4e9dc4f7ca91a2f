/*
 * Lists the user's messages of one type. onCreate reads the stored merchantId and the messageType
 * extra, attaches an AMessagebyTypeAdapter with a vertical linear layout, and calls
 * QueryMessagebyType once. On status 1 the reply's rows replace the contents of list_Message,
 * which is then handed to the adapter and refreshed; an empty reply also puts a placeholder image
 * behind the list. Any other status does nothing, and a network error shows a toast.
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

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.AMessagebyTypeAdapter;
import com.example.edz.xingqiurizhi.bean.QueryMessagebyTypeBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.model.QueryMessagebyTypeModle;
import com.example.edz.xingqiurizhi.view.QueryMessagebyTyprModelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表: the user's messages of the type in the "messageType" extra
 * (/message/queryMessage/byType). A row with a detail opens MessageDetailActivity.
 */
public class MessageListActivity extends BaseActivity implements View.OnClickListener {

    ImageView a_MessageList_IBack;
    RecyclerView a_MessageList_RRecyclerView;
    AMessagebyTypeAdapter aMessagebyTypeAdapter;
    /**
     * Owned by the activity and handed to the adapter; each reply clears and refills it in place
     * instead of replacing it.
     */
    List<QueryMessagebyTypeBean.QueryMessagebyTypeDataBean> list_Message = new ArrayList<>();
    QueryMessagebyTypeModle queryMessagebyTypeModle = new QueryMessagebyTypeModle();
    String userId;
    String messageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_message_list);
        systemBarBlack();
        a_MessageList_IBack = findViewById(R.id.a_MessageList_IBack);
        a_MessageList_RRecyclerView = findViewById(R.id.a_MessageList_RRecyclerView);
        a_MessageList_IBack.setOnClickListener(this);
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);
        // The category list puts messageType as whatever type its bean has; it is sent as text.
        messageType = String.valueOf(getIntent().getExtras().get("messageType"));
        aMessagebyTypeAdapter = new AMessagebyTypeAdapter(this, this);
        a_MessageList_RRecyclerView.setAdapter(aMessagebyTypeAdapter);
        // Without a layout manager the RecyclerView lays out no rows, so it is set here, before
        // any reply can arrive.
        a_MessageList_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        QueryMessagebyType();
    }

    public void QueryMessagebyType() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("messageType", messageType);
        queryMessagebyTypeModle.QueryMessagebyType("MessageListActivity=========QueryMessagebyType", map, new QueryMessagebyTyprModelView() {
            @Override
            public void onSubscribe() {
            }

            @Override
            public void onNext(QueryMessagebyTypeBean queryMessagebyTypeBean) {
                // Only status 1 touches the list; any other status leaves it as it was and shows
                // nothing.
                if (queryMessagebyTypeBean.getStatus() == 1) {
                    // The placeholder icon_img1 becomes the list's background only when zero rows
                    // come back; this page runs the query once, in onCreate.
                    if (queryMessagebyTypeBean.getData().size() == 0) {
                        a_MessageList_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
                    }
                    // Clearing before addAll makes the list hold exactly the reply's rows, even if
                    // the method runs again.
                    list_Message.clear();
                    list_Message.addAll(queryMessagebyTypeBean.getData());
                    aMessagebyTypeAdapter.setList_items(list_Message);
                    // notifyDataSetChanged redraws every row, because the whole content was
                    // replaced.
                    aMessagebyTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t) {
                showToast("网络不稳定");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_MessageList_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
