/*
 * Shows the delivery tracking entries for the order id passed in the "jdOrderId" intent extra. The
 * calls run in a fixed order: onCreate ends with getTokenJD, and only a token reply with status 1
 * stores the token and calls JDOrderTrack, which sends the token with the order id.
 * showMsgJDOrderTrack then fills the tracking list and refreshes the RecyclerView through its
 * adapter. It also shows the order id from the first waybill code in the header. Both presenters
 * report back through the JDOrderTrackView and GetJDTokenView callbacks this class implements.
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
import com.example.edz.xingqiurizhi.adapter.AJDOrderTrackAdapter;
import com.example.edz.xingqiurizhi.bean.GetJDToken;
import com.example.edz.xingqiurizhi.bean.OrderTrackBean;
import com.example.edz.xingqiurizhi.presenter.GetJDTokenPresenter;
import com.example.edz.xingqiurizhi.presenter.JDOrderTrackPresenter;
import com.example.edz.xingqiurizhi.view.GetJDTokenView;
import com.example.edz.xingqiurizhi.view.JDOrderTrackView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JD 订单物流信息
 */

public class JDOrderTrackActivity extends BaseActivity implements View.OnClickListener, JDOrderTrackView, GetJDTokenView {
    @BindView(R.id.a_JDOrderTrack_RRecyclerView)
    RecyclerView a_JDOrderTrack_RRecyclerView;
    @BindView(R.id.a_JDOrderTrack_IBack)
    ImageView a_JDOrderTrack_IBack;
    @BindView(R.id.a_JDOrderTrack_TOrderID)
    TextView a_JDOrderTrack_TOrderID;

    /**
     * Read once from the launching intent; it is null if the extra was not supplied.
     */
    String jdOrderId;
    /**
     * Set only in showMsgGetJDToken on status 1, before JDOrderTrack runs.
     */
    String token;
    JDOrderTrackPresenter jdOrderTrackPresenter;
    GetJDTokenPresenter getJDTokenPresenter;
    List<OrderTrackBean.OrderTrackDataBean> list_OrderJD;
    AJDOrderTrackAdapter ajdOrderTrackAdapter;
    List<OrderTrackBean.WaybillCodeBean> listwaybillCode;
    /**
     * First entry of the waybill code list. It is null until a successful reply contains at least
     * one code, and initView is called only after it is set.
     */
    OrderTrackBean.WaybillCodeBean waybillCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_jdorder_track);
        systemBarBlack();
        ButterKnife.bind(this);
        initIntent();
        initData();
        initListener();
        // Runs after initData so the list it hands to the adapter already exists. Later replies
        // add to that same list object.
        initAdapter();
        // Called last, once presenters, lists and adapter exist, because its reply chain ends in
        // updating them.
        getTokenJD();
    }

    private void initIntent() {
        jdOrderId = getIntent().getStringExtra("jdOrderId");
    }

    private void initData() {
        jdOrderTrackPresenter = new JDOrderTrackPresenter(this);
        getJDTokenPresenter = new GetJDTokenPresenter(this);
        list_OrderJD = new ArrayList<>();
        listwaybillCode = new ArrayList<>();
    }

    private void initView() {
        a_JDOrderTrack_TOrderID.setText("" +waybillCodeBean.getOrderId());
    }
    private void initListener() {
        a_JDOrderTrack_IBack.setOnClickListener(this);
    }

    private void initAdapter() {
        ajdOrderTrackAdapter = new AJDOrderTrackAdapter(list_OrderJD, this);
        a_JDOrderTrack_RRecyclerView.setAdapter(ajdOrderTrackAdapter);
        a_JDOrderTrack_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Map<String, Object> data = new HashMap<>();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_JDOrderTrack_IBack:
                removeCurrentActivity();
                break;
        }
    }

    /**
     * Sends the tracking request with the token from the earlier reply, the intent's order id and
     * a fixed waybillCode value of "1".
     */
    public void JDOrderTrack() {
        Map<String, String> map = new HashMap<>();
        map.put("waybillCode", "1");
        map.put("token", token);
        map.put("jdOrderId", jdOrderId);
        Log.e("token", "jdOrderId:"+jdOrderId);
        jdOrderTrackPresenter.JDOrderTrack("JDOrderTrackActivity========JDOrderTrack", map);
    }

    @Override
    public void showMsgJDOrderTrack(OrderTrackBean orderTrackBean) {
        // "0000" is the only result code that updates the screen. An empty track list sets a
        // placeholder image as the RecyclerView background.
        if (orderTrackBean.getResultCode().equals("0000")) {
            if(orderTrackBean.getResult().getOrderTrack().size()==0){
                a_JDOrderTrack_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }
            // addAll appends, so a second successful reply would add its entries after the first
            // ones instead of replacing them.
            listwaybillCode.addAll(orderTrackBean.getResult().getWaybillCode());
            if (!listwaybillCode.isEmpty()) {
                waybillCodeBean = listwaybillCode.get(0);
            }
            list_OrderJD.addAll(orderTrackBean.getResult().getOrderTrack());
            if (waybillCodeBean != null) {
                initView();
            }
            ajdOrderTrackAdapter.setList_items(list_OrderJD);
            ajdOrderTrackAdapter.notifyDataSetChanged();
        } else {
            showToast("网络不稳定");
        }
    }

    @Override
    public void showErrowJDOrderTrack(Throwable throwable) {
        showToast("网络不稳定");
    }

    /**
     * Shows the loading dialog and sends an empty parameter map. Both token callbacks dismiss the
     * dialog.
     */
    public void getTokenJD() {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();


        getJDTokenPresenter.getJDToken("AddressListActivity===========getTokenJD====", map);
    }

    @Override
    public void showMsgGetJDToken(GetJDToken getJDToken) {
        loadingDialog.dismiss();
        // Any other status dismisses the dialog without a message and never starts the tracking
        // request.
        if (getJDToken.getStatus() == 1) {
            this.token = getJDToken.getData();
            JDOrderTrack();
        }
    }

    @Override
    public void showErrowGetJDToken(Throwable throwable) {
        loadingDialog.dismiss();
        showToast("网络不好请稍后重试");
    }
}
