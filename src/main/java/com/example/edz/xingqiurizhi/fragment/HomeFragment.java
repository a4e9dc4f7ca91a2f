/*
 * Shows the home screen: a banner carousel, a grid of featured pools and a paged two-column goods
 * feed, all inside a scroll view under a pull-to-refresh layout. onViewCreated binds the views,
 * builds the presenters and lists, and then sends the banner, pool, goods and coupon requests. The
 * presenters answer through the showMsg/showErrow callbacks, which refill the shared lists and
 * notify the adapters. The page counter and the onFooterRefresh flag are shared by the scroll
 * listener, the refresh listener and the goods callbacks, so a scroll-triggered load waits for the
 * previous goods answer and a failed page is rolled back. The coupon answer may open a dialog
 * once, and its button codes come back through onItemClick.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.BannerWebViewActivity;
import com.example.edz.xingqiurizhi.activity.CouponActivity;
import com.example.edz.xingqiurizhi.activity.MyMessageActivity;
import com.example.edz.xingqiurizhi.activity.PoolActivity;
import com.example.edz.xingqiurizhi.activity.SerchActivity;
import com.example.edz.xingqiurizhi.adapter.FHomeAdapter2;
import com.example.edz.xingqiurizhi.adapter.FHomePoolAdapter;
import com.example.edz.xingqiurizhi.bean.CouponQueryListBean;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.HomeBannerBean;
import com.example.edz.xingqiurizhi.bean.HomePool;
import com.example.edz.xingqiurizhi.bean.HomeQueryBean;
import com.example.edz.xingqiurizhi.bean.QueryLabelBean;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;
import com.example.edz.xingqiurizhi.controlview.dialog.CanLevelNewDiaLog;
import com.example.edz.xingqiurizhi.controlview.dialog.GameGuideNewDiaLog;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.presenter.CouponQueryListPresenter;
import com.example.edz.xingqiurizhi.presenter.GamesFindGameStatePresenter;
import com.example.edz.xingqiurizhi.presenter.HomeBannerPresenter;
import com.example.edz.xingqiurizhi.presenter.HomePoolPresenter;
import com.example.edz.xingqiurizhi.presenter.HomeQueryPresenter;
import com.example.edz.xingqiurizhi.utils.GlideImageLoader;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.view.CouponQueryListView;
import com.example.edz.xingqiurizhi.view.HomeBannerView;
import com.example.edz.xingqiurizhi.view.HomePoolView;
import com.example.edz.xingqiurizhi.view.HomeQueryView;
import com.scwang.smartrefresh.header.WaveSwipeHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1.实现 MainActivity.SideSelectedListener，得到选取的标签
 * --标签如果发生变化--重新拿商品列表
 * 2.实现精选拉池
 * 3.实现 Banner
 * 4.实现首页商品
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener, MainActivity.FragmentSelectedListener,
        HomeBannerView, HomeQueryView, HomePoolView, MainActivity.SideSelectedListener,CouponQueryListView, GameGuideNewDiaLog.onItemClickListener {

    /**
     * Host activity, cast and stored in initData. The scroll listener, the click handler and
     * onResume call into it, so it must be set before any of them run.
     */
    MainActivity activity;
    @BindView(R.id.f_home_RTop)
    AutoRelativeLayout f_home_RTop;
    @BindView(R.id.f_home_RSerach)
    AutoRelativeLayout f_home_RSerach;
    @BindView(R.id.f_home_IMessage)
    ImageView f_home_IMessage;
    @BindView(R.id.f_home_BBanner)
    Banner f_home_BBanner;
    //控制布局
    @BindView(R.id.main_pull_refresh_view)
    SmartRefreshLayout main_pull_refresh_view;
    @BindView(R.id.f_home_SMyScrllView)
    MyScrollView f_home_SMyScrllView;
    @BindView(R.id.f_home_LListView)
    RecyclerView f_home_LListView;
    @BindView(R.id.f_home_GChose)
    GridView f_home_GChose;
    @BindView(R.id.f_home_RInterest)
    AutoRelativeLayout f_home_RInterest;
    /**
     * Holds banner photo paths in the same order as list_banner. OnBannerClick relies on index i
     * meaning the same banner in both lists.
     */
    List list_img;
    List<GoodsBean> list_homeQuery;
    List<HomeBannerBean.BannerResultBean> list_banner;
    List<QueryLabelBean.QueryLabelResultBean> list_Label;
    List<HomePool.HomePoolResultBean> list_item;
    HomeBannerPresenter homeBannerPresenter;
    HomeQueryPresenter homeQueryPresenter;
    HomePoolPresenter homePoolPresenter;
    CouponQueryListPresenter couponQueryListPresenter;
    GamesFindGameStatePresenter gamesFindGameStatePresenter;
    FHomeAdapter2 fHomeAdapter;
    FHomePoolAdapter fHomePoolAdapter;
    /**
     * Measured once, after the banner's first layout. It stays 0 until then, so any scroll
     * position counts as past the banner before measurement.
     */
    int Height_banner;
    /**
     * Both message icons are decoded once in initData, so the scroll listener only swaps bitmaps
     * and never decodes on each scroll event.
     */
    Bitmap bitmap_Message_withe;
    Bitmap bitmap_Message_black;

    String game_Url= "";
    String html_gameUrl;
    String freezeStatus="";
    String userid = "";
    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * One-based page number sent as pageNum. A value of 1 makes the goods callback replace and
     * shuffle the feed instead of appending to it.
     */
    int page = 1;
    /**
     * A value of 1 lets a bottom-of-scroll load start. It is set to 2 while that load is pending
     * and reset to 1 by every goods answer or error.
     */
    int onFooterRefresh = 1;
    /**
     * Stays 0 until the first coupon answer with status 1 and is then set to 1, so the coupon
     * dialog appears at most once per fragment instance.
     */
    int isCoupon=0;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields from the inflated layout; every init step in onViewCreated
        // depends on these fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. initData creates the lists and presenters, initAdapter needs those
        // lists, and the requests that follow need the presenters and the activity field.
        initView();
        initData();
        initAdapter();
        initListener();
        getHomeBanner();
        // Uses the activity field, which initData sets, so this call must come after initData.
        activity.queryLabel();
        homePool();
        homeQuery();

        CouponQueryList();
    }

    private void initView() {
        //弹性框刷新
        main_pull_refresh_view.setRefreshHeader(new WaveSwipeHeader(getActivity()));
        //关闭无尽刷新
        main_pull_refresh_view.setEnableLoadMore(false);
        //拖动越界滚动效果【默认开启】
        main_pull_refresh_view.setEnableFooterTranslationContent(false);
        // Load-more is switched off here; paging is driven by the scroll listener in initListener
        // instead.
        main_pull_refresh_view.setEnableAutoLoadMore(false);

        //获取Banner 的高度
        f_home_BBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                f_home_BBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Height_banner = f_home_BBanner.getMeasuredHeight();
            }
        });
    }

    public void initData() {
        bitmap_Message_withe = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_home_message, null);
        bitmap_Message_black = BitmapFactory.decodeResource(getResources(),
                R.mipmap.icon_home_message_black, null);
        activity = (MainActivity) getActivity();
        // The stored merchant id and freeze status are read once. They are sent with the goods and
        // coupon requests and appended to some banner links.
        userid = StorageCustomerInfo02Util.getInfo("merchantId",getActivity());
        freezeStatus = StorageCustomerInfo02Util.getInfo("freezeStatus",getActivity());
        homeBannerPresenter = new HomeBannerPresenter(this);
        homeQueryPresenter = new HomeQueryPresenter(this);
        homePoolPresenter = new HomePoolPresenter(this);
        couponQueryListPresenter=new CouponQueryListPresenter(this);
        list_img = new ArrayList();
        list_homeQuery = new ArrayList<>();
        list_Label = new ArrayList<>();
        list_item = new ArrayList<>();
        list_banner = new ArrayList<>();
    }

    private void initAdapter() {
        // The adapter is given the same list_homeQuery instance that the goods callback later
        // clears and fills.
        fHomeAdapter = new FHomeAdapter2(list_homeQuery, this, getActivity());
        f_home_LListView.setAdapter(fHomeAdapter);
        f_home_LListView.setLayoutManager(new GridLayoutManager(getActivity(), 2));//更改显示样式
        // Spacing map passed to the item decoration: bottom, left and right each set to 15.
        HashMap hashMap = new HashMap();
        hashMap.put("bottom_decoration", 15);
        hashMap.put("left_decoration", 15);
        hashMap.put("right_decoration", 15);
        f_home_LListView.addItemDecoration(new RecyclerViewSpacesItemDecoration(hashMap));
        //精选拉池
        fHomePoolAdapter = new FHomePoolAdapter(list_item, this, getActivity());
        f_home_GChose.setAdapter(fHomePoolAdapter);
    }






    /**
     * Runs again after every successful banner answer, reapplying the settings and restarting the
     * carousel with the current list_img.
     */
    public void initBanner() {
        //设置banner样式
        f_home_BBanner.setBannerStyle(1);
        //设置指示器位置
        f_home_BBanner.setIndicatorGravity(6);
        //设置图片加载器
        f_home_BBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        f_home_BBanner.setImages(list_img);

        //设置banner动画效果
        f_home_BBanner.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置自动轮播，默认为true
        f_home_BBanner.isAutoPlay(true);
        //设置轮播时间
        f_home_BBanner.setDelayTime(4000);

        //设置点击事件
        f_home_BBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position indexes list_banner. A remark of "2" opens the web view; if content
                // is also "3", the link gets the user id and freeze status appended, e.g. link +
                // "?userId=" + userid + "&condition=" + freezeStatus.
                if (list_banner.get(position).getRemark().equals("2")) {
                    if (list_banner.get(position).getContent().equals("3")){
                        Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                        intent.putExtra("html",list_banner.get(position).getLinkUrl()+"?userId="+ userid+"&condition="+freezeStatus);
                        startActivity(intent);
                    }else {

                        Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                        intent.putExtra("html",list_banner.get(position).getLinkUrl());
                        startActivity(intent);
                    }

                } else if (list_banner.get(position).getRemark().equals("4")) {

                } else if (list_banner.get(position).getRemark().equals("3")) {

                }
            }
        });
        //开始
        f_home_BBanner.start();
    }

    private void initListener() {
        f_home_RInterest.setOnClickListener(this);
        f_home_RTop.setOnClickListener(this);
        f_home_IMessage.setOnClickListener(this);

        f_home_GChose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pool screen receives the pool name under "Tittle" and the whole pool item
                // written into the intent by MainActivity.putJsonDataToIntent.
                Intent intent = new Intent(getActivity(), PoolActivity.class);
                intent.putExtra("Tittle", list_item.get(position).getName());
                Intent intent2 = MainActivity.putJsonDataToIntent(list_item.get(position), intent);
                startActivity(intent2);
            }
        });
        //滚动条监听
        f_home_SMyScrllView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Past the banner, the top bar turns white with a dark status bar, a fully opaque
                // search box and the black icon. Above it, the bar is transparent, the search box
                // is at 0.5 alpha and the white icon is shown.
                if (y >= Height_banner) {
                    activity.systemBarBlack();
                    f_home_RTop.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    f_home_RSerach.setAlpha(1);
                    f_home_IMessage.setImageBitmap(bitmap_Message_black);
                    //滚动到底部加载更多
                    if (f_home_SMyScrllView.getChildAt(0).getMeasuredHeight() ==
                            f_home_SMyScrllView.getScrollY() + f_home_SMyScrllView.getHeight()) {
                        Log.e("到底部了", ">>>>>>>>" + y);
                        // The flag is switched to 2 before the request, so further scroll events
                        // at the bottom are ignored until showMsgHomeQuery or showErrowHomeQuery
                        // resets it.
                        if (onFooterRefresh == 1) {
                            onFooterRefresh = 2;
                            main_pull_refresh_view.finishLoadMore();
                            page++;
                            homeQuery();
                        }
                    }
                } else {
                    activity.systemBarWith();
                    f_home_RTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                    f_home_RSerach.setAlpha((float) 0.5);
                    f_home_IMessage.setImageBitmap(bitmap_Message_withe);
                }
            }
        });


        //刷新部分
        main_pull_refresh_view.setOnRefreshListener(new OnRefreshListener() {
            /**
             * 刷新的监听
             */
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the goods answer replace and reshuffle the feed.
                // finishRefresh runs at once, without waiting for any answer.
                page = 1;
                getHomeBanner();
                homePool();
                homeQuery();
                main_pull_refresh_view.finishRefresh();
            }
        });

    }

    /**
     * 获取banner数据
     */

    public void getHomeBanner() {
        Map map = new HashMap();
        // The banner request always sends type "0" and no user data.
        map.put("type", "0");
        homeBannerPresenter.homeBanner("HomeFragment=============getHomeBanner", map);
    }

    @Override
    public void showMsgHomeBanner(HomeBannerBean bean) {
        // Both lists are cleared only on status 1, so other responses keep the current entries.
        if (bean.getStatus() == 1) {
            list_banner.clear();
            list_img.clear();
            list_banner.addAll(bean.getData());
            // Copies each photo path in server order, keeping list_img aligned with list_banner
            // for click lookups.
            for (int i = 0; i < bean.getData().size(); i++) {
                list_img.add(bean.getData().get(i).getPhotoPath());
            }
            initBanner();
        }

    }

    @Override
    public void showErrowHomeBanner(Throwable error) {
        // A failed banner request only shows a toast; the current banner entries and images stay
        // in place.
        Toast.makeText(getActivity(), "网络不好", Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取首页商品列表
     */
    public void homeQuery() {
        // Recreates the presenter if it is null. Either way the request sends userid, the page as
        // a string, and a fixed pageSize of "20".
        if (homeQueryPresenter != null) {
            Map map = new HashMap();
            map.put("userid", userid);
            map.put("pageNum", page + "");
            map.put("pageSize", "20");
            homeQueryPresenter.homeQuery("HomeFragment=============homeQuery", map);
        } else {
            homeQueryPresenter = new HomeQueryPresenter(this);
            Map map = new HashMap();
            map.put("userid", userid);
            map.put("pageNum", page + "");
            map.put("pageSize", "20");
            homeQueryPresenter.homeQuery("HomeFragment=============homeQuery", map);
        }

    }

    @Override
    public void showMsgHomeQuery(HomeQueryBean bean) {
        if (bean.getStatus() == 1) {
            if (list_homeQuery != null) {
                // Page 1 clears the list, adds the results and shuffles them. Later pages append
                // in server order, e.g. page 2 adds its 20 items after the first 20.
                if (page == 1) {
                    list_homeQuery.removeAll(list_homeQuery);
                }
                list_homeQuery.addAll(bean.getData());
                if (page == 1) {
                    Collections.shuffle(list_homeQuery);
                }
                fHomeAdapter.setList_items(list_homeQuery);
                fHomeAdapter.notifyDataSetChanged();
                // An empty feed shows a placeholder background image instead of the grey fill.
                if (list_homeQuery.size() != 0) {
                    f_home_LListView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                } else {
                    f_home_LListView.setBackgroundResource(R.mipmap.icon_img1);
                }
            }

        } else {
            Toast.makeText(getActivity(), "网络不好", Toast.LENGTH_SHORT).show();
            // On a non-1 status the page number is stepped back so the next bottom scroll asks for
            // the same page again. It never goes below 1.
            if (page > 1) {
                page--;
            }
        }

        // Resets on every answer, success or not, so bottom-scroll paging is unblocked again.
        onFooterRefresh = 1;
        Log.e("onFooterRefresh", onFooterRefresh + ".");
    }

    @Override
    public void showErrowHomeQuery(Throwable error) {
        Toast.makeText(getActivity(), "网络不好", Toast.LENGTH_SHORT).show();
        // Same rollback as a failed status: page back by one, never below 1, and the paging flag
        // is freed.
        if (page > 1) {
            page--;
        }
        onFooterRefresh = 1;
    }

    /**
     * 实行精选拉取
     */

    public void homePool() {
        // The pool request sends an empty parameter map.
        HashMap map = new HashMap();
        homePoolPresenter.homePool("HomeFragment=============homePool", map);
    }

    @Override
    public void showMsgHomePool(HomePool bean) {

        if (bean.getStatus() == 1) {

            // A successful pool answer replaces all entries. Other statuses leave the current grid
            // unchanged.
            list_item.clear();
            list_item.addAll(bean.getData());
            fHomePoolAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrowHomePool(Throwable error) {
        Toast.makeText(getActivity(), "网络不好", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View v) {
        // Interest area calls the host's isBox, the top bar opens search, and the message icon
        // opens the message list.
        switch (v.getId()) {
            case R.id.f_home_RInterest:
                activity.isBox();
                break;
            case R.id.f_home_RTop:

                startActivity(new Intent(getActivity(), SerchActivity.class));

                break;
            case R.id.f_home_IMessage:
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;

        }
    }


    @Override
    public void SideSelected(List<QueryLabelBean.QueryLabelResultBean> list) {

        // The new labels are copied into list_Label, and then the goods feed reloads from its
        // first page.
        if (list_Label != null) {
            list_Label.removeAll(list_Label);
            list_Label.addAll(list);
        } else {
            list_Label = new ArrayList<>();
        }
        // New labels load the feed again from its first page.
        page = 1;
        homeQuery();

    }
    @Override
    public void fragmentSelected() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // A stored "shareFriend" state of "PaySuccessActivity" is cleared before intentOrder runs,
        // so the jump happens on only one resume.
        if (StorageAppInfoUtil.getActivityState("shareFriend",getActivity()).equals("PaySuccessActivity")){
        StorageAppInfoUtil.putActivityState(getActivity(),"shareFriend","");
        activity.intentOrder();
        }
    }
    /*********
     * 查询优惠券
     ************/
    public void CouponQueryList() {
        // Asks for the first page of up to 10 coupons for the stored user id.
        Map map=new HashMap();
        map.put("userId",userid);
        map.put("pageNum","1");
        map.put("pageSize","10");
        couponQueryListPresenter.CouponQueryList("CouponActivity=============CouponQueryList",map);
    }

    @Override
    public void showMsgCouponQueryList(CouponQueryListBean couponQueryListBean) {
//           是否有未使用的优惠券
        int isCouponInt=0;
        // isCouponInt becomes 1 if any returned coupon has couponType 1 and usingFlag 0.
        if (couponQueryListBean.getStatus()==1){

            if (couponQueryListBean.getData().size()!=0){
                for (int i = 0; i <  couponQueryListBean.getData().size(); i++) {
                    if (couponQueryListBean.getData().get(i).getCouponType()==1&&  couponQueryListBean.getData().get(i).getUsingFlag()== 0){
                        isCouponInt=1;
                    }
                }}
            //    判断是否有优惠券
            if (isCouponInt==1){
//               第一次进来  isCoupon=0
                if (isCoupon==0){
//               初始化弹框
                    CouponDialog();
                   isCoupon=1;
                }
            }else {
                // With no matching coupon, isCoupon is still set to 1, so later coupon answers in
                // this fragment never open the dialog.
                isCoupon=1;
            }

        }
    }
    // 优惠券弹框
    CanLevelNewDiaLog canLevelDiaLog;
    public void CouponDialog(){
        // The dialog can't be cancelled by back or outside touch. Its buttons report to this
        // fragment's onItemClick, which is the path that dismisses it.
        canLevelDiaLog = new CanLevelNewDiaLog();
        canLevelDiaLog.setCancelable(false);
        canLevelDiaLog.setOnItemClickListener(this);
        canLevelDiaLog.show(activity.getSupportFragmentManager(), CanLevelNewDiaLog.TAG);
    }
    @Override
    public void showErrowCouponQueryList(Throwable error) {
    }

    /**
     * Dismisses the dialog if CouponDialog has created one, then opens the coupon screen.
     */
    public void goToCouPon(){
//        dialog消失
        if ( canLevelDiaLog!=null){
            canLevelDiaLog.dismiss();
        }
        startActivity(new Intent(getActivity(), CouponActivity.class));
    }

    // dialog消失方法
    public void DDissimiss(){
        // The null check covers calls made before any dialog was created.
        if ( canLevelDiaLog!=null){
            canLevelDiaLog.dismiss();
        }
    }
    @Override
    public void onItemClick(int operation) {
        // Operation 3 only dismisses the dialog, and 4 dismisses it and opens the coupon screen;
        // other codes do nothing.
        switch (operation){
            case 3:
                DDissimiss();
                break;
            case 4:
                goToCouPon();
                break;
        }
    }
}
