/*
 * Shows a paged list of detail records for the stored user, with pull-to-refresh and load-more.
 * Gestures on the SpringView change the page counter and call GetXingDetail. That method sends the
 * user id, a page size of 10 and the page number through XingDetailPresenter. The answer comes
 * back in showMsgXingDetail or showErrowXingDetail. page and list_items are the state shared by
 * the refresh path, the load path and the callbacks, and those paths must keep the two consistent.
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
import com.example.edz.xingqiurizhi.adapter.AXingMoentSubsidiaryAdapter;
import com.example.edz.xingqiurizhi.bean.CreditDetailBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.XingDetailPresenter;
import com.example.edz.xingqiurizhi.view.XingDetailView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 星月基金明细
 */
public class XingMoentSubsidiaryActivity extends BaseActivity implements XingDetailView,View.OnClickListener{
    @BindView(R.id.a_xingmoneySubsidiary_IBack)
    ImageView a_xingmoneySubsidiary_IBack;
    @BindView(R.id.a_xingmoneySubsidiary_recycler1)
    RecyclerView a_xingmoneySubsidiary_recycler1;
    @BindView(R.id.a_xingmoneySubsidiary_SpringView)
    SpringView a_xingmoneySubsidiary_SpringView;
    AXingMoentSubsidiaryAdapter aXingMoentSubsidiaryAdapter;

    XingDetailPresenter xingDetailPresenter;
    List<CreditDetailBean.CreditDetailResultBean> list_items;
    /**
     * The 1-based page number of the last page requested. Refresh resets it to 1, load-more raises
     * it, and a failed request lowers it again.
     */
    int page;
    /**
     * Read from local storage under the key "merchantId" and sent as the userId parameter.
     */
    String userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // 内容布局延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The status bar colour setter exists only from Lollipop on, so older devices keep just
        // the layout flags set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_xing_moent_subsidiary);
        systemBarBlack();

        // Must run before initData, which configures the bound SpringView.
        ButterKnife.bind(this);
        initData();
        // The listener refers to the adapter field that initAdapter assigns just after this call.
        // That works because the callbacks only fire on a later gesture.
        initListener();
        initAdapter();
        // Loads page 1 on start. The adapter must exist by then, because the response callback
        // feeds it.
        GetXingDetail();
    }
    private void initData() {
        a_xingmoneySubsidiary_SpringView.setHeader(new DefaultHeader(this));
        a_xingmoneySubsidiary_SpringView.setFooter(new DefaultFooter(this));
        list_items = new ArrayList<>();
        xingDetailPresenter = new XingDetailPresenter(this);
        page = 1;
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);
    }
    private void initAdapter()
    {
        aXingMoentSubsidiaryAdapter= new AXingMoentSubsidiaryAdapter(this);
        a_xingmoneySubsidiary_recycler1.setAdapter(aXingMoentSubsidiaryAdapter);
        a_xingmoneySubsidiary_recycler1.setLayoutManager(new LinearLayoutManager(this));
    }
    private void initListener()
    {
        a_xingmoneySubsidiary_IBack.setOnClickListener(this);
        a_xingmoneySubsidiary_SpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Empties the adapter at once, so the list stays blank until page 1 arrives.
                aXingMoentSubsidiaryAdapter.clear();
                page = 1;
                GetXingDetail();
                // Ends the header animation as soon as the request is sent, not when its result
                // arrives.
                a_xingmoneySubsidiary_SpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // The page number advances before the request is sent, and the error callback
                // steps it back.
                page++;
                GetXingDetail();
                a_xingmoneySubsidiary_SpringView.onFinishFreshAndLoad();
            }
        });
    }

    //    分页请求明细数据
    public void GetXingDetail(){
        Map<String,String> map= new HashMap<>();
        map.put("userId",userId);
        map.put("pageSize", "10");
        // Sends the current page counter as a decimal string, for example "3" after two
        // load-mores.
        map.put("pageNum",page+"");

        xingDetailPresenter.xingDetail("XingMoentSubsidiaryActivity ==========  GetXingDetail",map);
    }
    //明细接口回调
    @Override
    public void showMsgXingDetail(CreditDetailBean model) {
        // Any other status leaves the list and the page counter unchanged.
        if (model.getStatus() == 1) //请求成功
        {
            if (model.getData().size() == 0)  //没有数据时更换背景
            {
                // An empty first page shows a placeholder image behind the list. An empty later
                // page only sets a plain background colour.
                if (page == 1) {
                    a_xingmoneySubsidiary_recycler1.setBackgroundResource(R.mipmap.icon_img1);
                } else {
                    a_xingmoneySubsidiary_recycler1.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                }
            }

            if (page == 1) {
                // Removing the list from itself empties it, so a page-1 result replaces earlier
                // rows instead of adding to them.
                list_items.removeAll(list_items);
            }
            list_items.addAll(model.getData());
            // The adapter gets the activity's own accumulated list, so it shows every page loaded
            // so far.
            aXingMoentSubsidiaryAdapter.setList_items(list_items);
            aXingMoentSubsidiaryAdapter.notifyDataSetChanged();

        }
    }
    @Override
    public void showErrowXingDetail(Throwable e) {
        // Example: a load-more that fails on page 3 sets page back to 2, so the next pull asks for
        // page 3 again. Page 1 never drops below 1.
        if (page > 1) {
            page--;
        }
        showToast("网络不好");
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.a_xingmoneySubsidiary_IBack:
              removeCurrentActivity();
                break;
            default:break;
        }

    }
}
