/*
 * Shows a paged list of material posts with pull-to-refresh and load-more, and lets the user save
 * an item's images and copy its text. onCreate binds the views, creates the shared list and
 * presenter, wires the listeners and adapter, then asks for page 1. The presenter answers through
 * showMsgFriendFriendList or showErrowFriendFriendList, which reset or extend listAll and roll
 * pageNum back on failure. clickDownLoad opens a dialog and remembers the item's text, which
 * DownLoadImgResult later copies to the clipboard.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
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
import com.example.edz.xingqiurizhi.adapter.ASourceMateralAdapter;
import com.example.edz.xingqiurizhi.asyntask.DownImageAsyncTask;
import com.example.edz.xingqiurizhi.bean.FriendsFindListBean;
import com.example.edz.xingqiurizhi.commond.DownImageCommond;
import com.example.edz.xingqiurizhi.controlview.dialog.DownLoadImgDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.FriendFriendListPresenter;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.FriendFriendListView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 素材库
 */
public class SourceMaterialActivity extends BaseActivity implements View.OnClickListener, FriendFriendListView {

    /**
     * The one list the adapter is built on; responses change it in place and the adapter is then
     * told to redraw.
     */
    List<FriendsFindListBean.FriendsFindListDataBean>
            listAll;
    @BindView(R.id.a_SourceMaterial_IBack)
    ImageView a_SourceMaterial_IBack;
    @BindView(R.id.a_SourceMaterial_SSpringView)
    SpringView a_SourceMaterial_SSpringView;
    @BindView(R.id.a_SourceMaterial_RRecyclerView)
    RecyclerView a_SourceMaterial_RRecyclerView;

    ASourceMateralAdapter aSourceMateralAdapter;
    FriendFriendListPresenter friendFriendListPresenter;
    /**
     * Number of the last page requested, starting at 1; the rollback on failure keeps it in step
     * with the data actually shown.
     */
    int pageNum;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        // Lays content out behind the status bar and, from Lollipop on, draws that bar
        // transparent, before the layout is set.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_source_material);
        systemBarBlack();
        // Binding must come after setContentView and before initListener and initAdapter, which
        // use the bound views.
        ButterKnife.bind(this);

        // initData has to run first: initAdapter needs listAll, and FriendFriendList needs the
        // presenter.
        initData();

        initListener();

        initAdapter();

        FriendFriendList();
    }

    private void initData() {
        pageNum = 1;
        listAll = new ArrayList<>();
        userId = StorageCustomerInfo02Util.getInfo("merchantId",this);
        friendFriendListPresenter = new FriendFriendListPresenter(this);
    }

    private void initAdapter() {
        aSourceMateralAdapter = new ASourceMateralAdapter(listAll,this,this);
        a_SourceMaterial_RRecyclerView.setAdapter(aSourceMateralAdapter);
        a_SourceMaterial_RRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gap sizes for the item decoration, keyed by side; there is no top key, and each of the
        // three listed sides gets 15.
        HashMap<String, Integer> mapValues = new HashMap<>();
        mapValues.put("bottom_decoration", 15);
        mapValues.put("left_decoration", 15);
        mapValues.put("right_decoration", 15);
        a_SourceMaterial_RRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(mapValues));
    }

    private void initListener() {
        a_SourceMaterial_IBack.setOnClickListener(this);
        a_SourceMaterial_SSpringView.setHeader(new DefaultHeader(this));
        a_SourceMaterial_SSpringView.setFooter(new DefaultFooter(this));
        a_SourceMaterial_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh calls the adapter's clear and goes back to page 1;
                // showMsgFriendFriendList also empties listAll when pageNum is 1.
                aSourceMateralAdapter.clear();
                pageNum = 1;
                FriendFriendList();
                a_SourceMaterial_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Load more asks for the next page. If that fails, the response handlers step
                // pageNum back, so a failed page 3 leaves pageNum at 2 and the next pull asks for
                // 3 again.
                pageNum = pageNum + 1;
                FriendFriendList();
                a_SourceMaterial_SSpringView.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_SourceMaterial_IBack:
                removeCurrentActivity();
                break;
        }
    }

    public void FriendFriendList() {
        Map<String,String> mapValue = new HashMap<>();
        // pageNum is sent as a string, e.g. "2"; every page asks for 10 items.
        mapValue.put("pageNum",""+pageNum);
        mapValue.put("pageSize","10");
        friendFriendListPresenter.FriendFriendList("SourceMaterialActivity ========== FriendFriendList",mapValue);
    }

    @Override
    public void showMsgFriendFriendList(FriendsFindListBean friendsFindListBean) {
        if(friendsFindListBean.getStatus() == 1){
            // Page 1 replaces the list; later pages are appended to it.
            if(pageNum == 1){
                listAll.removeAll(listAll);
            }
            listAll.addAll(friendsFindListBean.getData());
            aSourceMateralAdapter.setList_items(listAll);
            aSourceMateralAdapter.notifyDataSetChanged();
            // An empty result shows a placeholder image as the list background; otherwise a plain
            // colour is used.
            if(listAll.size() == 0){
                a_SourceMaterial_RRecyclerView.setBackgroundResource(R.mipmap.icon_img1);
            }else{
                a_SourceMaterial_RRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }
        }else{
            // On a failed status, undo the page step made by onLoadmore, never going below 1, then
            // show the server message.
            if(pageNum > 1){
                pageNum = pageNum - 1;
            }
            showToast("请求失败"+friendsFindListBean.getMsg());
        }
    }

    @Override
    public void showErrowFriendFriendList(Throwable e) {
        // A network error gets the same rollback as a failed status.
        if(pageNum > 1){
            pageNum = pageNum - 1;
        }
        showToast("网络不好");
    }

    /**
     * 下载图片
     * @param downLoadImg
     */
    public void PhotoFile(List<String> downLoadImg) {
        DownImageCommond downImageCommond = new DownImageCommond(this);
        DownImageAsyncTask downImageAsyncTask = new DownImageAsyncTask(this,downImageCommond,downLoadImg);
        downImageAsyncTask.execute();

    }

    /**
     * Puts content on the clipboard as plain text; returns false if any exception is thrown, true
     * otherwise.
     */
    private boolean copy(String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    DownLoadImgDialog downLoadImgDialog;
    String copyTxt = "";

    /**
     * position must be a valid index into listAll. Each call builds the dialog for that item's
     * image list.
     */
    public void clickDownLoad(List<String> downLoadImg, int position) {
        // The item's text is stored now so DownLoadImgResult can copy it later.
        copyTxt = listAll.get(position).getTextContent();
        downLoadImgDialog = new DownLoadImgDialog(this, downLoadImg);
        downLoadImgDialog.setCancelable(true);
        downLoadImgDialog.show(getSupportFragmentManager(), "pro");
    }

    /**
     * The null check covers calls made before any dialog was opened.
     */
    public void cancl() {
        if (downLoadImgDialog != null) {
            downLoadImgDialog.dismiss();
        }
    }

    /**
     * Must follow clickDownLoad, since it uses the dialog and text saved there. It copies the text
     * first, then calls back into the dialog.
     */
    public void DownLoadImgResult() {
        copy(copyTxt);
        downLoadImgDialog.returnImg();
    }


    /**
     * 打开微信
     */
    public void getWechatApi() {
        // Starts a fixed external app's launcher activity in a new task. If that app is not
        // installed, startActivity throws ActivityNotFoundException and a toast is shown instead.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            final ComponentName cn = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cn);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

}
