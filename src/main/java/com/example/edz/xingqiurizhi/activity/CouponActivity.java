/*
 * Shows the user's coupons in a paged, pull-to-refresh list and lets a coupon be exchanged after a
 * confirm dialog. onCreate loads the user id, builds the two presenters and the shared list, then
 * the adapter, and then asks for page 1. The presenters report back through the showMsg and
 * showErrow methods. pageNum holds the paging state and moves back one step whenever a later page
 * fails or comes back empty, and every exchange result reloads from page 1.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.ACouponAdapter;
import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;
import com.example.edz.xingqiurizhi.bean.CouponUpLevelBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.CouponQueryListPresenter;
import com.example.edz.xingqiurizhi.presenter.CouponUpLevelPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.CouponQueryListView;
import com.example.edz.xingqiurizhi.view.CouponUpLevelView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponActivity extends BaseActivity implements View.OnClickListener,CouponQueryListView,CouponUpLevelView {
    @BindView(R.id.a_Coupon_IBack)
    ImageView a_Coupon_IBack;
    @BindView(R.id.a_Coupon_RRecyclerView)
    RecyclerView a_Coupon_RRecyclerView;
    @BindView(R.id.a_Coupon_SSpringView)
    SpringView a_Coupon_SSpringView;
    /**
     * Read from stored info under the key merchantId and sent as userId in each query.
     */
    String UserId;
    ACouponAdapter aCouponAdapter;
    //查询优惠券presenter
    CouponQueryListPresenter couponQueryListPresenter;
    //优惠券兑换presenter
    CouponUpLevelPresenter couponUpLevelPresenter;
    /**
     * Page last requested, starting at 1; raised before a load-more request and lowered again if
     * that request brings nothing.
     */
    int pageNum;
    /**
     * Handed to the adapter in initAdapter and again on each query result.
     */
    List<CouponQueryListBean.CouponQueryListDataBean> listAll;
    Dialog CouponDialog;
    /**
     * Coupon id from the latest dialog opening; the Yes handler reads this field at click time, so
     * the reused dialog acts on the most recent coupon.
     */
    String couponIds;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window =getWindow();
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_coupon);
        systemBarBlack();
        ButterKnife.bind(this);
        initView();
        // initData must come before initAdapter, which wraps listAll, and initAdapter before the
        // first query, whose callback updates aCouponAdapter.
        initData();
        initListener();
        initAdapter();
        CouponQueryList();
    }

    private void initView() {
        a_Coupon_SSpringView.setHeader(new DefaultHeader(this));
        a_Coupon_SSpringView.setFooter(new DefaultFooter(this));
    }
    private void initData(){
        UserId= StorageCustomerInfo02Util.getInfo("merchantId",this);
        couponQueryListPresenter=new CouponQueryListPresenter(this);
        couponUpLevelPresenter=new CouponUpLevelPresenter(this);
        pageNum=1;
        listAll=new ArrayList<>();
    }
    private void initListener() {
        a_Coupon_IBack.setOnClickListener(this);
        a_Coupon_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                aCouponAdapter.clear();
                pageNum=1;
                CouponQueryList();
                // Stops the refresh indicator at once, not when the response arrives.
                a_Coupon_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                pageNum=pageNum+1;
                CouponQueryList();
                a_Coupon_SSpringView.onFinishFreshAndLoad();
            }
        });
    }
    private void initAdapter(){
        aCouponAdapter=new ACouponAdapter(listAll,this,this);
        a_Coupon_RRecyclerView.setAdapter(aCouponAdapter);
        a_Coupon_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        HashMap<String,Integer> map=new HashMap<>();
        // Spacing values read by RecyclerViewSpacesItemDecoration under these keys; no top spacing
        // is set.
        map.put("bottom_decoration",15);
        map.put("left_decoration",15);
        map.put("right_decoration",15);
        a_Coupon_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.a_Coupon_IBack:removeCurrentActivity();break;
        }
    }
    //查询优惠券
    public void CouponQueryList(){
        Map<String,String> map=new HashMap<>();
        map.put("userId",UserId);
        map.put("pageNum",pageNum+"");
        // Ten items per page; a short page is not treated as the last one, and only an empty page
        // rolls pageNum back.
        map.put("pageSize","10");
        couponQueryListPresenter.CouponQueryList("CouponActivity=============CouponQueryList",map);
    }
    @Override
    public void showMsgCouponQueryList(CouponQueryListBean couponQueryListBean) {
        if (couponQueryListBean.getStatus()==1) {
            // A fresh first page replaces everything; removeAll with the list itself empties it.
            if (pageNum==1){
                listAll.removeAll(listAll);
            }
            listAll.addAll(couponQueryListBean.getData());
            // Example: if page 3 returns no items, pageNum becomes 2, and the next load-more asks
            // for page 3 again.
            if (couponQueryListBean.getData().size()==0&&pageNum>1){
                pageNum=pageNum-1;
            }
            aCouponAdapter.setList_items(listAll);
            aCouponAdapter.notifyDataSetChanged();
            // An empty list shows a no-data picture as the list background; otherwise the color
            // resource color_f5f5f5 is put back.
            if (listAll.size()==0){
                a_Coupon_RRecyclerView.setBackgroundResource(R.mipmap.icon_a_coupon_nodata);
            }else {a_Coupon_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));}
        }else if (pageNum>1){
            // A non-success status on a later page undoes the increment made by onLoadmore.
            pageNum=pageNum-1;
        }
    }

    @Override
    public void showErrowCouponQueryList(Throwable throwable) {
        // A failure on page 1 keeps pageNum at 1; on later pages it steps back one.
        if (pageNum>1){
            pageNum=pageNum-1;
        }
        showToast("网络不好");
    }
    //优惠券兑换
    public void CouponUpLevel(String couponId){
        Map<String,String> map=new HashMap<>();
        map.put("couponId",couponId);
        couponUpLevelPresenter.CouponUpLevel("CouponActivity=============CouponUpLevel",map);
    }
    @Override
    public void showMsgCouponUpLevel(CouponUpLevelBean couponUpLevelBean) {
    if (couponUpLevelBean.getStatus()==1){
        showToast("优惠券兑换成功");
    }else {showToast("优惠券兑换失败" + couponUpLevelBean.getMsg());}
    // Reloads from page 1 whether or not the exchange succeeded, so the list shows the server's
    // current state; the error callback below does not reload.
    pageNum=1;
    CouponQueryList();
    }

    @Override
    public void showErrowCouponUpLevel(Throwable throwable) {
      showToast("优惠券兑换失败");
    }

    public void showServiceDialog(String couponId){
        couponIds="";
        couponIds=couponId;
        // The dialog is built on the first call and reused; later calls only show it again.
        if (CouponDialog!=null){
            CouponDialog.show();
        }else {
            CouponDialog=new Dialog(this, R.style.MyProgressDialog);
            CouponDialog.setContentView(R.layout.dialog_coupon);
            // Touching outside closes the dialog without exchanging.
            CouponDialog.setCanceledOnTouchOutside(true);
            Button d_Coupon_BYes= (Button) CouponDialog.findViewById(R.id.d_Coupon_BYes);
            Button d_Coupon_BNo= (Button) CouponDialog.findViewById(R.id.d_Coupon_BNo);
            d_Coupon_BNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponDialog.dismiss();
                }
            });
            d_Coupon_BYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then sends the exchange for the id stored in couponIds.
                    CouponDialog.dismiss();
                    CouponUpLevel(couponIds);
                }
            });
            CouponDialog.show();
        }
    }
}
