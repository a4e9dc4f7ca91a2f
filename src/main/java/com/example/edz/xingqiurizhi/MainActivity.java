/*
 * Runs the app's five-tab main screen: a bottom bar of five clickable layouts switches a pager of
 * five fragments, and an end-side drawer lets the user tick interest labels and save them. A tab
 * tap repaints every icon and title and moves the pager. On a tab's first visit it also calls that
 * fragment's fragmentSelected; the member tab gets that call on every visit. The drawer list lives
 * in listSide: queryLabel fills it through QueryLabelPresenter, checkbox and button clicks change
 * each item's status, and LabelUpdate sends the status-1 items through LabelUpdatePresenter. After
 * a successful load or save, the status-1 items are gathered into listSide_Copy and handed to
 * homeFragment.SideSelected.
 */
package com.example.edz.xingqiurizhi;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.adapter.AMainSideListAdapter;
import com.example.edz.xingqiurizhi.adapter.ViewPageMainAdapter;
import com.example.edz.xingqiurizhi.bean.LabelUpdateBean;
import com.example.edz.xingqiurizhi.bean.QueryLabelBean;
import com.example.edz.xingqiurizhi.controlview.ViewPageNoScroll;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.HomeFragment;
import com.example.edz.xingqiurizhi.fragment.MeFragment;
import com.example.edz.xingqiurizhi.fragment.MemberFragment;
import com.example.edz.xingqiurizhi.fragment.ShareFragment;
import com.example.edz.xingqiurizhi.fragment.ShopFragment;
import com.example.edz.xingqiurizhi.presenter.LabelUpdatePresenter;
import com.example.edz.xingqiurizhi.presenter.QueryLabelPresenter;
import com.example.edz.xingqiurizhi.view.LabelUpdateView;
import com.example.edz.xingqiurizhi.view.QueryLabelView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both presenters, so their result callbacks land here. It is also the drawer
 * adapter's item listener and the click listener for the tab bar and the drawer buttons.
 */
public class MainActivity extends BaseActivity implements QueryLabelView, AMainSideListAdapter.ItemClickListener, View.OnClickListener, LabelUpdateView {


    //当前类名
    private static String TAG = MainActivity.class.toString();
    /**
     * Set to the activity in onCreate and public static, so other classes can reach the latest
     * created MainActivity, for example to call isBox, queryLabel or intentShareFragment. It is
     * null until the first onCreate runs.
     */
    public static MainActivity instance = null;

    //初始化底部图片
    Bitmap bitmap_noHome;
    /**
     * Each tab has a pair of bitmaps: the no-prefixed one is drawn while another tab is selected,
     * the other while its own tab is. All ten are decoded once in initView and reused on every
     * tap.
     */
    Bitmap bitmap_Home;
    Bitmap bitmap_noXing;
    Bitmap bitmap_Xing;
    Bitmap bitmap_noShare;
    Bitmap bitmap_Share;
    Bitmap bitmap_noHuiYuan;
    Bitmap bitmap_HuiYuan;
    Bitmap bitmap_noMe;
    Bitmap bitmap_Me;

    //判断Fragment的状态是否是第一次进入的标识
    boolean tag_HomeFrist;
    /**
     * Each flag turns true on its tab's first selection and is never reset here, which limits the
     * fragmentSelected call to once per tab, the member tab excepted. Home's flag is already set
     * true in initViewPage.
     */
    boolean tag_ShopFrist;
    boolean tag_ShareFrist;
    boolean tag_MemberFrist;
    boolean tag_MeFrist;

    //定义接口回调，在home中使secletFragment方法得以实现
    public interface FragmentSelectedListener {
        /**
         * The tab-switch code in this class calls a method of this name on each of the five
         * fragments.
         */
        void fragmentSelected();
    }

    //定义接口SideSelectedListener，用于在HomeFragment中继承实现，并对该接口回调所实现的子类引用使用
    public interface SideSelectedListener {
        /**
         * MainActivity passes listSide_Copy here through homeFragment.SideSelected after each
         * successful query or update. That list is the activity's own field and is later cleared
         * and refilled in place.
         */
        void SideSelected(List<QueryLabelBean.QueryLabelResultBean> listSide);
    }

    //页面控件R.id
    @BindView(R.id.a_main_BottomHome)
    AutoRelativeLayout a_main_BottomHome;

    @BindView(R.id.a_main_BottomXing)
    AutoRelativeLayout a_main_BottomXing;

    @BindView(R.id.a_main_BottomShare)
    AutoRelativeLayout a_main_BottomShare;

    @BindView(R.id.a_main_BottomHuiYuan)
    AutoRelativeLayout a_main_BottomHuiYuan;

    @BindView(R.id.a_main_BottomMe)
    AutoRelativeLayout a_main_BottomMe;

    @BindView(R.id.a_main_Bottom_IHomeSelect)
    ImageView a_main_Bottom_IHomeSelect;

    @BindView(R.id.a_main_Bottom_IXingSelect)
    ImageView a_main_Bottom_IXingSelect;

    @BindView(R.id.a_main_Bottom_IShareSelect)
    ImageView a_main_Bottom_IShareSelect;

    @BindView(R.id.a_main_Bottom_IHuiYuanSelect)
    ImageView a_main_Bottom_IHuiYuanSelect;

    @BindView(R.id.a_main_Bottom_IMeSelect)
    ImageView a_main_Bottom_IMeSelect;

    @BindView(R.id.a_main_Bottom_THomeTittle)
    TextView a_main_Bottom_THomeTittle;

    @BindView(R.id.a_main_Bottom_TXingTittle)
    TextView a_main_Bottom_TXingTittle;

    @BindView(R.id.a_main_Bottom_TShareTittle)
    TextView a_main_Bottom_TShareTittle;

    @BindView(R.id.a_main_Bottom_THuiYuanTittle)
    TextView a_main_Bottom_THuiYuanTittle;

    @BindView(R.id.a_main_Bottom_TMeTittle)
    TextView a_main_Bottom_TMeTittle;

    //ViewPage
    @BindView(R.id.a_Mian_VPage)
    ViewPageNoScroll a_Mian_VPage;

    //侧边栏
    @BindView(R.id.activity_main_MyDrawerLayout)
    DrawerLayout activity_main_MyDrawerLayout;

    //侧边栏自定义控件
    @BindView(R.id.a_main_side_Layout)
    AutoRelativeLayout a_main_side_Layout;

    //侧边栏全选按钮
    @BindView(R.id.a_main_side_TAll)
    CheckBox a_main_side_TAll;

    //确定按钮
    @BindView(R.id.a_main_side_ITrue)
    ImageView a_main_side_ITrue;

    //清除按钮
    @BindView(R.id.a_main_side_IClear)
    ImageView a_main_side_IClear;

    //侧边栏列表Recycler
    @BindView(R.id.a_main_side_RRecycler)
    RecyclerView a_main_side_RRecycler;

    //侧边栏适配器
    AMainSideListAdapter aMainSideListAdapter;
    //侧边栏返回集合
    List<QueryLabelBean.QueryLabelResultBean> listSide;
    /**
     * Holds the status-1 items of listSide as the same objects, not copies, so toggling a checkbox
     * changes an item's status here too. Which items the list contains changes only when
     * showMsgQueryLabel or showMsgLabelUpdate rebuilds it.
     */
    List<QueryLabelBean.QueryLabelResultBean> listSide_Copy;

    //QueryLable接口P
    QueryLabelPresenter queryLabelPresenter;

    //LabelUpdate接口P
    LabelUpdatePresenter labelUpdatePresenter;

    //ViewPage适配器
    ViewPageMainAdapter viewPageMainAdapter;


    //填充的Fragment集合
    List<Fragment> list_fragment = new ArrayList<>();

    //创建fragment对象
    private HomeFragment homeFragment = new HomeFragment();
    private ShopFragment shopFragment = new ShopFragment();
    private ShareFragment shareFragment = new ShareFragment();
    private MemberFragment memberFragment = new MemberFragment();
    private MeFragment meFragment = new MeFragment();


    //用户ID
    String userid = "";
    // 用户兴趣的总数量，已选择/未选择
    int selectNumber;
    /**
     * Filled only by showMsgQueryLabel. For 5 labels with 3 at status 1 they end as 3 and 2, and
     * together they decide the select-all box.
     */
    int noSelectNumber;

    //进度Progress
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Lets the layout draw under the status bar; on API 21 and above the next block also makes
        // that bar transparent, so the content shows through it.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }

        // setContentView must come before ButterKnife.bind, since binding looks up the annotated
        // views in the inflated layout.
        setContentView(R.layout.activity_main);

        instance = this;

        ButterKnife.bind(this);

        mLoading = new ProgressDialog(this);

        // initView decodes the bitmaps that onClick draws, and initData wires the drawer and fills
        // list_fragment. Only after that can initViewPage build its adapter from that list, and
        // listeners are attached last.
        initView();

        initData();

        initViewPage();

        initListener();

    }


    /**
     * Fills list_fragment in pager order: 0 home, 1 shop, 2 share, 3 member, 4 me, matching the
     * setCurrentItem numbers in onClick. It then resets the first-visit flags, reads the stored id
     * once into userid, and sets up the drawer's listeners, adapter, lock mode and both
     * presenters.
     */
    private void initData() {


        //初始化Fragment控件
        list_fragment.add(homeFragment);
        list_fragment.add(shopFragment);
        list_fragment.add(shareFragment);
        list_fragment.add(memberFragment);
        list_fragment.add(meFragment);

        //初始化fragment的第一次进入标识
        tag_HomeFrist = false;
        tag_ShopFrist = false;
        tag_ShareFrist = false;
        tag_MemberFrist = false;
        tag_MeFrist = false;

        //获取用户ID
        userid = StorageCustomerInfo02Util.getInfo("merchantId", MainActivity.this);

        //侧边栏全选
        a_main_side_TAll.setOnClickListener(this);

        //侧边栏确定按钮
        a_main_side_ITrue.setOnClickListener(this);

        //侧边栏清除按钮
        a_main_side_IClear.setOnClickListener(this);

        //初始化侧边栏信息
        listSide = new ArrayList<>();
        listSide_Copy = new ArrayList<>();

        //初始化适配器
        aMainSideListAdapter = new AMainSideListAdapter(MainActivity.this);
        // The adapter reports row taps to ItemClickListener. listSide is passed to it through
        // setList_items in showMsgQueryLabel.
        aMainSideListAdapter.setOnItemClickListener(this);
        a_main_side_RRecycler.setAdapter(aMainSideListAdapter);
        a_main_side_RRecycler.setLayoutManager(new LinearLayoutManager(this));

        //禁止滑动
        activity_main_MyDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //请求QueryLabel接口
        queryLabelPresenter = new QueryLabelPresenter(this);

        //请求LabelUpdate接口
        labelUpdatePresenter = new LabelUpdatePresenter(this);

    }


    private void initViewPage() {

        // The adapter is built on list_fragment, so initData must have filled that list first.
        viewPageMainAdapter = new ViewPageMainAdapter(getSupportFragmentManager(), list_fragment);
        a_Mian_VPage.setAdapter(viewPageMainAdapter);
        // With five pages, a limit of 5 keeps every other page inside the pager's retained range,
        // so switching tabs does not tear a fragment down and rebuild it.
        a_Mian_VPage.setOffscreenPageLimit(5);

        // Marking Home as visited here means a later Home tap takes the else branch and does not
        // call homeFragment.fragmentSelected.
        tag_HomeFrist = true;
        a_Mian_VPage.setCurrentItem(0);
    }


    private void initListener() {

        a_main_BottomHome.setOnClickListener(this);
        a_main_BottomXing.setOnClickListener(this);
        a_main_BottomShare.setOnClickListener(this);
        a_main_BottomHuiYuan.setOnClickListener(this);
        a_main_BottomMe.setOnClickListener(this);
    }



    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {

        // Each tab case repaints all five icons and titles: the chosen tab gets its highlighted
        // bitmap and color20C1C7, the others color333333. It then moves the pager. The three
        // drawer cases edit listSide and may send it.
        switch (v.getId()) {

            case R.id.a_main_BottomHome:

                a_main_Bottom_IHomeSelect.setImageBitmap(bitmap_Home);
                a_main_Bottom_IXingSelect.setImageBitmap(bitmap_noXing);
                a_main_Bottom_IShareSelect.setImageBitmap(bitmap_noShare);
                a_main_Bottom_IHuiYuanSelect.setImageBitmap(bitmap_noHuiYuan);
                a_main_Bottom_IMeSelect.setImageBitmap(bitmap_noMe);

                a_main_Bottom_THomeTittle.setTextColor(getResources().getColor(R.color.color20C1C7));
                a_main_Bottom_TXingTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TShareTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_THuiYuanTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TMeTittle.setTextColor(getResources().getColor(R.color.color333333));

                //开启Fragment的第一次判断

                if (!tag_HomeFrist) {
                    tag_HomeFrist = true;
                    a_Mian_VPage.setCurrentItem(0);
                    homeFragment.fragmentSelected();
                } else {
                    a_Mian_VPage.setCurrentItem(0);
                }

                break;


//            ======================================魅力星球===================================================
            case R.id.a_main_BottomXing:

                a_main_Bottom_IHomeSelect.setImageBitmap(bitmap_noHome);
                a_main_Bottom_IXingSelect.setImageBitmap(bitmap_Xing);
                a_main_Bottom_IShareSelect.setImageBitmap(bitmap_noShare);
                a_main_Bottom_IHuiYuanSelect.setImageBitmap(bitmap_noHuiYuan);
                a_main_Bottom_IMeSelect.setImageBitmap(bitmap_noMe);

                a_main_Bottom_THomeTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TXingTittle.setTextColor(getResources().getColor(R.color.color20C1C7));
                a_main_Bottom_TShareTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_THuiYuanTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TMeTittle.setTextColor(getResources().getColor(R.color.color333333));

                // The first visit to page 1 moves the pager and then calls
                // shopFragment.fragmentSelected once; later taps only move the pager.
                if (!tag_ShopFrist) {
                    tag_ShopFrist = true;
                    a_Mian_VPage.setCurrentItem(1);
                    shopFragment.fragmentSelected();
                } else {
                    a_Mian_VPage.setCurrentItem(1);
                }

                // Switches the status bar to dark icons on API 23 and above. The home case is the
                // one tab that leaves the bar flags as they are.
                systemBarBlack();

                break;

//            ===================================================分享===================================
            case R.id.a_main_BottomShare:

                a_main_Bottom_IHomeSelect.setImageBitmap(bitmap_noHome);
                a_main_Bottom_IXingSelect.setImageBitmap(bitmap_noXing);
                a_main_Bottom_IShareSelect.setImageBitmap(bitmap_Share);
                a_main_Bottom_IHuiYuanSelect.setImageBitmap(bitmap_noHuiYuan);
                a_main_Bottom_IMeSelect.setImageBitmap(bitmap_noMe);

                a_main_Bottom_THomeTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TXingTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TShareTittle.setTextColor(getResources().getColor(R.color.color20C1C7));
                a_main_Bottom_THuiYuanTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TMeTittle.setTextColor(getResources().getColor(R.color.color333333));

                if (!tag_ShareFrist) {
                    tag_ShareFrist = true;
                    a_Mian_VPage.setCurrentItem(2);
                    shareFragment.fragmentSelected();
                } else {
                    a_Mian_VPage.setCurrentItem(2);
                }

                systemBarBlack();
                break;

//            ============================================会员======================================================

            case R.id.a_main_BottomHuiYuan:

                a_main_Bottom_IHomeSelect.setImageBitmap(bitmap_noHome);
                a_main_Bottom_IXingSelect.setImageBitmap(bitmap_noXing);
                a_main_Bottom_IShareSelect.setImageBitmap(bitmap_noShare);
                a_main_Bottom_IHuiYuanSelect.setImageBitmap(bitmap_HuiYuan);
                a_main_Bottom_IMeSelect.setImageBitmap(bitmap_noMe);

                a_main_Bottom_THomeTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TXingTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TShareTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_THuiYuanTittle.setTextColor(getResources().getColor(R.color.color20C1C7));
                a_main_Bottom_TMeTittle.setTextColor(getResources().getColor(R.color.color333333));

                // Unlike the other tabs, both branches call memberFragment.fragmentSelected, so
                // the member page gets it on every tap and the flag is only recorded.
                if (!tag_MemberFrist) {
                    tag_MemberFrist = true;
                    a_Mian_VPage.setCurrentItem(3);
                    memberFragment.fragmentSelected();
                } else {
                    a_Mian_VPage.setCurrentItem(3);
                    memberFragment.fragmentSelected();
                }

                systemBarBlack();

                break;

//            ===============================================================我的====================================================================

            case R.id.a_main_BottomMe:

                a_main_Bottom_IHomeSelect.setImageBitmap(bitmap_noHome);
                a_main_Bottom_IXingSelect.setImageBitmap(bitmap_noXing);
                a_main_Bottom_IShareSelect.setImageBitmap(bitmap_noShare);
                a_main_Bottom_IHuiYuanSelect.setImageBitmap(bitmap_noHuiYuan);
                a_main_Bottom_IMeSelect.setImageBitmap(bitmap_Me);

                a_main_Bottom_THomeTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TXingTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TShareTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_THuiYuanTittle.setTextColor(getResources().getColor(R.color.color333333));
                a_main_Bottom_TMeTittle.setTextColor(getResources().getColor(R.color.color20C1C7));

                if (!tag_MeFrist) {
                    tag_MeFrist = true;
                    a_Mian_VPage.setCurrentItem(4);
                    meFragment.fragmentSelected();
                } else {
                    a_Mian_VPage.setCurrentItem(4);
                }

                systemBarBlack();

                break;

            case R.id.a_main_side_TAll:
                // Toggles the whole list: all selected becomes none, any other state becomes all,
                // and the box follows. Nothing is sent until the confirm button is pressed.
                AllTheSelected(true);

                break;

            case R.id.a_main_side_IClear:

                // Every label is set to status 0 before the update, so LabelUpdate sends the label
                // map as "{}" and, on success, the home fragment receives an empty list.
                for (int i = 0; i < listSide.size(); i++) {
                    listSide.get(i).setStatus(0);
                }

                // With the list cleared this unticks the select-all box, except on an empty list,
                // where 0 equals the size and the box ends ticked.
                AllTheSelected(false);

                LabelUpdate();


                break;

            case R.id.a_main_side_ITrue:

                // Sends whatever statuses the drawer currently shows. The drawer closes only when
                // the answer has status 1.
                LabelUpdate();

                break;

        }

    }

    /**
     * Decodes each tab icon once up front; onClick then swaps these Bitmap objects in and out
     * instead of decoding on every tap.
     */
    private void initView() {

        //获取Bitmap
        bitmap_noHome = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_home, null);
        bitmap_Home = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_home_light, null);
        bitmap_noXing = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_shop, null);
        bitmap_Xing = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_shop_light, null);
        bitmap_noShare = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_share, null);
        bitmap_Share = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_share_light, null);
        bitmap_noHuiYuan = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_member, null);
        bitmap_HuiYuan = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_member_light, null);
        bitmap_noMe = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_me, null);
        bitmap_Me = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_main_me_light, null);

    }


    /**
     * 开启侧边栏
     */
    public void isBox() {
        // initData locks the drawer closed, so the user cannot swipe it open. This call opens it
        // from the end side programmatically despite that lock.
        activity_main_MyDrawerLayout.openDrawer(Gravity.END);

    }



    /**
     * Sends the id that initData read from storage, with a fixed tag string as the first argument.
     * Results arrive in showMsgQueryLabel or showErrowQueryLabel.
     */
    public void queryLabel() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        queryLabelPresenter.queryLabel("HomeFragment=============queryLabel", map);
    }

    @Override
    public void showMsgQueryLabel(QueryLabelBean queryLabelBean) {

        // Any status other than 1 is ignored silently, leaving the list, the counts and the home
        // fragment as they were.
        if (queryLabelBean.getStatus() == 1) {

            selectNumber = 0;
            noSelectNumber = 0;

            // Both lists are cleared and refilled in place rather than replaced with new list
            // objects.
            listSide.clear();
            listSide_Copy.clear();
            listSide.addAll(queryLabelBean.getData());
            aMainSideListAdapter.setList_items(listSide);
            aMainSideListAdapter.notifyDataSetChanged();

            // Counts the statuses and collects the status-1 items. Example: statuses 1,0,1,1 give
            // selectNumber 3, noSelectNumber 1 and three items in listSide_Copy.
            for (int i = 0; i < listSide.size(); i++) {
                if (listSide.get(i).getStatus() == 1) {
                    listSide_Copy.add(listSide.get(i));

                    ++selectNumber;
                } else {
                    ++noSelectNumber;
                }
            }


            //判断全选框的选中与不选中状态
            if (selectNumber == listSide.size()) {
                a_main_side_TAll.setChecked(true);
            }

            if (noSelectNumber == listSide.size()) {
                a_main_side_TAll.setChecked(false);
            }

            //HomeFragment接口回调实现
            homeFragment.SideSelected(listSide_Copy);

        }

    }

    @Override
    public void showErrowQueryLabel(Throwable throwable) {

        // A failure only shows a toast; the previous list stays in the drawer.
        showToast("网络不好");

    }


    //全选按钮的功能
    private void AllTheSelected(Boolean fromAllButton) {

        int trueNumber = 0;
        for (int i = 0; i < listSide.size(); i++) {
            if (listSide.get(i).getStatus() == 1) {
                ++trueNumber;
            }
        }

        if (fromAllButton) {
            if (trueNumber == listSide.size()) {
                for (int i = 0; i < listSide.size(); i++) {
                    listSide.get(i).setStatus(0);
                }
                a_main_side_TAll.setChecked(false);
            } else if (trueNumber == 0) {
                for (int i = 0; i < listSide.size(); i++) {
                    listSide.get(i).setStatus(1);
                }
                a_main_side_TAll.setChecked(true);
            } else {
                for (int i = 0; i < listSide.size(); i++) {
                    listSide.get(i).setStatus(1);
                }
                a_main_side_TAll.setChecked(true);
            }
        } else {
            // Outside the button path the box is ticked exactly when every item is selected, so an
            // empty list counts as all selected.
            if (trueNumber == listSide.size()) {
                a_main_side_TAll.setChecked(true);
            } else{
                a_main_side_TAll.setChecked(false);
            }

        }


        // Refreshes the whole list so every row redraws from the new statuses.
        aMainSideListAdapter.notifyDataSetChanged();
    }


    //兴趣修改
    /*
     * userId
     * labelList   map集合key值为标签ID，value为标签名字
     *
     * */
    //传递过来的是集合，所以要把集合转换成Map集合
    public void LabelUpdate() {

        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);

        Map<String, String> mapLabel = new HashMap<>();

        if(listSide.size()!=0){
            for (int i = 0; i < listSide.size(); i++) {
                if (listSide.get(i).getStatus() == 1) {
                    mapLabel.put(listSide.get(i).getCommoditypoolId(), listSide.get(i).getLabelName());
                }
            }
        }


        map.put("labelList", mapLabel.toString());

        // The result comes back in showMsgLabelUpdate or showErrowLabelUpdate.
        labelUpdatePresenter.labelUpdate("MainActivity=============LabelUpdate", map);

    }

    @Override
    public void showMsgLabelUpdate(LabelUpdateBean labelUpdateBean) {

        // On status 1 the drawer closes and listSide_Copy is rebuilt from the statuses just sent,
        // then passed to the home fragment. Any other status leaves the drawer open with no
        // message.
        if (labelUpdateBean.getStatus() == 1) {
            showToast("兴趣修改成功");
            activity_main_MyDrawerLayout.closeDrawer(Gravity.END);
            listSide_Copy.clear();
            for (int i = 0; i < listSide.size(); i++) {
                if (listSide.get(i).getStatus() == 1) {
                    listSide_Copy.add(listSide.get(i));
                }
            }
            //实现接口回调注册点
            homeFragment.SideSelected(listSide_Copy);

        }

    }

    @Override
    public void showErrowLabelUpdate(Throwable throwable) {
    }


    @Override
    public void ItemClickListener(View view, int position) {

        // position indexes listSide. The view must be the row's CheckBox, and its current checked
        // state becomes the item's status.
        QueryLabelBean.QueryLabelResultBean queryLabelResultBean = listSide.get(position);

        if (((CheckBox) view).isChecked()) {
            queryLabelResultBean.setStatus(1);
        } else {
            queryLabelResultBean.setStatus(0);
        }

        listSide.set(position, queryLabelResultBean);

        // Called with false, so only the select-all box is brought in line; no other item changes.
        AllTheSelected(false);

    }

    /**
     * Time of the last back press that showed the hint. It starts at 0, so the first press always
     * shows it.
     */
    private long Back_Tag = 0;

    @Override
    public void onBackPressed() {

        // 获取当前按键时间
        long mNowTag = System.currentTimeMillis();

        // 比较两次按键时间差
        if (mNowTag - Back_Tag > 2000) {
            Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            Back_Tag = mNowTag;
        } else {

            // On SDK above 7 it first brings up the home screen, then runs the inherited
            // removeAllActivity2 and ends the process with System.exit(0). The other branch calls
            // ActivityManager.restartPackage instead.
            if (Build.VERSION.SDK_INT > 7) {
                // 完全退出
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                removeAllActivity2();

                System.exit(0);
            } else {
                removeAllActivity2();
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                manager.restartPackage(getPackageName());
            }
        }
    }


    //设置状态栏图标为深色
    @Override
    public void systemBarBlack() {
        if (Build.VERSION.SDK_INT >= 23) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR draws dark status bar icons. This flag set replaces
            // the one from onCreate, dropping LAYOUT_STABLE.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void systemBarWith() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Restores the flags onCreate set, which clears the light status bar flag and so
            // brings back light icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    //启动分享
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void intentShareFragment() {

        a_main_Bottom_IHomeSelect.setImageBitmap(bitmap_noHome);
        a_main_Bottom_IXingSelect.setImageBitmap(bitmap_noXing);
        a_main_Bottom_IShareSelect.setImageBitmap(bitmap_Share);
        a_main_Bottom_IHuiYuanSelect.setImageBitmap(bitmap_noHuiYuan);
        a_main_Bottom_IMeSelect.setImageBitmap(bitmap_noMe);

        a_main_Bottom_THomeTittle.setTextColor(getResources().getColor(R.color.color333333));
        a_main_Bottom_TXingTittle.setTextColor(getResources().getColor(R.color.color333333));
        a_main_Bottom_TShareTittle.setTextColor(getResources().getColor(R.color.color20C1C7));
        a_main_Bottom_THuiYuanTittle.setTextColor(getResources().getColor(R.color.color333333));
        a_main_Bottom_TMeTittle.setTextColor(getResources().getColor(R.color.color333333));

        if (!tag_ShareFrist) {
            tag_ShareFrist = true;
            a_Mian_VPage.setCurrentItem(2);
            shareFragment.fragmentSelected();

        } else {
            a_Mian_VPage.setCurrentItem(2);
        }

        systemBarBlack();

    }

    public void intentOrder(){

        // Opens OrderActivity without finishing this activity.
        startActivity(new Intent(MainActivity.this, OrderActivity.class));

    }

}
