/*
 * Shows the member card screen: the signed-in merchant's level badge, benefit count, progress
 * animation and a tier-filtered list of benefit descriptions. onViewCreated reads cached customer
 * values from storage and draws the card from the stored level. fragmentSelected, called by
 * MainActivity when this page is chosen, starts two loads: benefit descriptions through
 * WelcomeOwnerDiscriptionPresenter, only on the first selection, and member data through
 * MyAsyncTask, on every selection and on pull-to-refresh. The member response is written back to
 * storage and initView redraws the card from it. A scroll listener switches the title bar between
 * transparent and white once the scroll passes one fifth of the card's height.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CheckJurisdictionActivity;
import com.example.edz.xingqiurizhi.activity.VipUpNowActivity;
import com.example.edz.xingqiurizhi.adapter.FMemberNewAdapter;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.WelcomeOwnerDiscriptionBean;
import com.example.edz.xingqiurizhi.controlview.MyScrollView;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.presenter.WelcomeOwnerDiscriptionPresenter;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.example.edz.xingqiurizhi.view.WclcomeOwnerDiscriptionView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基卡会员
 */

public class MemberFragment extends BaseFragment implements MainActivity.FragmentSelectedListener, WclcomeOwnerDiscriptionView, View.OnClickListener {

    private FragmentManager manager;
    private FragmentTransaction ft;
    /**
     * Replaced by a new dialog on every initView call. requestData's callback shows and dismisses
     * whichever instance is current at that moment.
     */
    public Dialog loadingDialog;

    /**
     * Read once in initDate from the stored "freezeStatus". requestData stores a new value but
     * does not update this field, so the upgrade check uses the value from view creation.
     */
    String useStatus;

    @BindView(R.id.f_member_SUserImg)
    ImageView f_member_SUserImg;//用户头像
    @BindView(R.id.f_member_ICheckJurisdiction)
    ImageView f_member_ICheckJurisdiction;//查看特权
    @BindView(R.id.f_member_TUserName)
    TextView f_member_TUserName;//名字
    @BindView(R.id.f_member_TEquityNumber)
    TextView f_member_TEquityNumber;//享受权益个数
    @BindView(R.id.f_member_RUpgrade)
    ImageView f_member_RUpgrade;//升级
    @BindView(R.id.f_member_INowLeve1)
    ImageView f_member_INowLeve1;//会员标志1
    @BindView(R.id.f_member_INowLeve2)
    ImageView f_member_INowLeve2;//会员标志2
    @BindView(R.id.f_member_INowLeve3)
    ImageView f_member_INowLeve3;//会员标志3
    @BindView(R.id.f_member_TUserVipState)
    ImageView f_member_TUserVipState;//等级


    @BindView(R.id.f_MemberNew_SRefresh)
    SwipeRefreshLayout f_MemberNew_SRefresh;
    @BindView(R.id.f_MemberNew_RTop)
    AutoRelativeLayout f_MemberNew_RTop;
    @BindView(R.id.f_MemberNew_TTittle)
    TextView f_MemberNew_TTittle;
    @BindView(R.id.f_MemberNewSMyScrllView)
    MyScrollView f_MemberNewSMyScrllView;

    @BindView(R.id.f_MemberNew_IProgress)
    ImageView f_MemberNew_IProgress;
    @BindView(R.id.f_MemberNew_RTopCard)
    AutoRelativeLayout f_MemberNew_RTopCard;


    @BindView(R.id.f_MemberNew_IClickLevel1)
    ImageView f_MemberNew_IClickLevel1;
    @BindView(R.id.f_MemberNew_IClickLevel2)
    ImageView f_MemberNew_IClickLevel2;
    @BindView(R.id.f_MemberNew_IClickLevel3)
    ImageView f_MemberNew_IClickLevel3;
    /**
     * One fifth of the top card's measured height, set after the first layout pass and 0 until
     * then. For example, a 500 px card gives 100, so scrolling to y = 100 or beyond turns the
     * title bar white.
     */
    int Height_banner;

    @BindView(R.id.f_MemberNew_RRecycler)
    RecyclerView f_MemberNew_RRecycler;

    MainActivity activity;

    //全部类别
    List<WelcomeOwnerDiscriptionBean.WelcomeOwnerDiscriptionDataBean> list_item;

    //显示类别
    List<WelcomeOwnerDiscriptionBean.WelcomeOwnerDiscriptionDataBean> listDiscription;

    FMemberNewAdapter fMemberNewAdapter;

    /**
     * Card badges chosen by initView: level 1 uses the first, level 2 the second, and levels 3 to
     * 6 share the third.
     */
    Bitmap bitmap_Level1;
    Bitmap bitmap_Level2;
    Bitmap bitmap_Level3;


    /**
     * Three unselected/selected pairs for the tier buttons. clickLeveCheck shows the selected
     * image only on the tapped tier.
     */
    Bitmap bitmap_ClickNoLevel1;
    Bitmap bitmap_ClickLevel1;
    Bitmap bitmap_ClickNoLevelVip;
    Bitmap bitmap_ClickLevelVip;
    Bitmap bitmap_ClickNoLevelSVip;
    Bitmap bitmap_ClickLevelSVip;

    //商户号
    String merchantNo;
    //当前等级
    String level;


    WelcomeOwnerDiscriptionPresenter welcomeOwnerDiscriptionPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here but not read anywhere in this class.
        manager = getFragmentManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Order matters: initDate must run before initView, which draws the decoded bitmaps, and
     * before initAdapter, which needs list_item. initListener's scroll callback uses activity,
     * which initDate assigns.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCardView();
        initDate();

        initView();

        initListener();
        initAdapter();

    }

    //获取卡的高度
    private void initCardView() {
        ViewTreeObserver vto2 = f_MemberNew_RTopCard.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener removes itself on the first callback, so Height_banner is computed
                // once and later layout passes do not change it.
                f_MemberNew_RTopCard.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Height_banner = f_MemberNew_RTopCard.getMeasuredHeight() / 5;

            }
        });
    }

    /**
     * Creates both lists, reads cached merchant number, level and freeze status, and decodes every
     * badge and tier bitmap once, so redrawing the card or the tier buttons decodes nothing.
     */
    private void initDate() {
        activity = (MainActivity) getActivity();

        //全部类别
        list_item = new ArrayList<>();

        //显示类别
        listDiscription = new ArrayList<>();
        useStatus = StorageCustomerInfo02Util.getInfo("freezeStatus", getActivity());


        merchantNo = StorageCustomerInfoUtil.getInfo("customerNum", getActivity());
        // initView reads this key again itself, so this field is only the starting copy. The
        // number read above is what requestData sends as field 42.
        level = StorageCustomerInfo02Util.getInfo("level", getActivity());

        welcomeOwnerDiscriptionPresenter = new WelcomeOwnerDiscriptionPresenter(this);

        //等级标志
        bitmap_Level1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_member_new_leve1, null);
        bitmap_Level2 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_member_new_leve2, null);
        bitmap_Level3 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_member_new_leve3, null);

        //等级选择
        bitmap_ClickNoLevel1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_menber_new_click_level1, null);
        bitmap_ClickLevel1 = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_menber_new_click_light_level1, null);
        bitmap_ClickNoLevelVip = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_menber_new_click_level2, null);
        bitmap_ClickLevelVip = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_menber_new_click_light_level2, null);
        bitmap_ClickNoLevelSVip = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_menber_new_click_level3, null);
        bitmap_ClickLevelSVip = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_f_menber_new_click_light_level3, null);


    }

    /**
     * Draws the card from the stored "level", read again here so that a value requestData has just
     * written takes effect. Level 1 shows 3 benefits, level 2 shows 6, and levels 3 to 6 show 9
     * with the third badge and third progress animation. The upgrade button is visible only for
     * levels 1 and 2. Any other value leaves these views as they were.
     */
    private void initView() {
        // Runs on every redraw, so each response from requestData also creates a fresh loading
        // dialog for the next request.
        loadingDialog = ViewUtils.createLoadingDialog(getActivity(), getString(R.string.loading_wait), true);
        Log.e("hhhhhhhhhh", ">>>>>");
        level = StorageCustomerInfo02Util.getInfo("level", getActivity());
        if (level.equals("1")) {
            f_member_TEquityNumber.setText("已有3项权益");

            f_member_TUserVipState.setImageBitmap(bitmap_Level1);
            // The target sets the image only when Glide returns a GifDrawable. A loop count of 1
            // plays the progress animation once and then stops.
            Glide.with(getActivity()).load(R.mipmap.icon_progress1).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        //设置循环播放的次数
                        gifDrawable.setLoopCount(1);

                        f_MemberNew_IProgress.setImageDrawable(resource);
                        gifDrawable.start();
                    }
                }
            });
            f_member_RUpgrade.setVisibility(View.VISIBLE);

            // Exactly one of the three level marks is visible at a time; the other two are GONE so
            // they take no space.
            f_member_INowLeve1.setVisibility(View.VISIBLE);
            f_member_INowLeve2.setVisibility(View.GONE);
            f_member_INowLeve3.setVisibility(View.GONE);

        } else if (level.equals("2")) {

            f_member_TEquityNumber.setText("已有6项权益");
            f_member_TUserVipState.setImageBitmap(bitmap_Level2);
            Glide.with(getActivity()).load(R.mipmap.icon_progress2).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        //设置循环播放的次数
                        gifDrawable.setLoopCount(1);

                        f_MemberNew_IProgress.setImageDrawable(resource);
                        gifDrawable.start();
                    }
                }
            });
            f_member_RUpgrade.setVisibility(View.VISIBLE);

            f_member_INowLeve1.setVisibility(View.GONE);
            f_member_INowLeve2.setVisibility(View.VISIBLE);
            f_member_INowLeve3.setVisibility(View.GONE);

        } else if (level.equals("3")) {
            f_member_TEquityNumber.setText("已有9项权益");
            f_member_TUserVipState.setImageBitmap(bitmap_Level3);
            Glide.with(getActivity()).load(R.mipmap.icon_progress3).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        //设置循环播放的次数
                        gifDrawable.setLoopCount(1);

                        f_MemberNew_IProgress.setImageDrawable(resource);
                        gifDrawable.start();
                    }
                }
            });
            f_member_RUpgrade.setVisibility(View.GONE);

            f_member_INowLeve1.setVisibility(View.GONE);
            f_member_INowLeve2.setVisibility(View.GONE);
            f_member_INowLeve3.setVisibility(View.VISIBLE);

        } else if (level.equals("4")) {

            // Levels 4, 5 and 6 render the same way as level 3.
            f_member_TEquityNumber.setText("已有9项权益");
            f_member_TUserVipState.setImageBitmap(bitmap_Level3);
            Glide.with(getActivity()).load(R.mipmap.icon_progress3).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        //设置循环播放的次数
                        gifDrawable.setLoopCount(1);

                        f_MemberNew_IProgress.setImageDrawable(resource);
                        gifDrawable.start();
                    }
                }
            });
            f_member_RUpgrade.setVisibility(View.GONE);

            f_member_INowLeve1.setVisibility(View.GONE);
            f_member_INowLeve2.setVisibility(View.GONE);
            f_member_INowLeve3.setVisibility(View.VISIBLE);

        } else if (level.equals("5")) {

            f_member_TEquityNumber.setText("已有9项权益");
            f_member_TUserVipState.setImageBitmap(bitmap_Level3);
            Glide.with(getActivity()).load(R.mipmap.icon_progress3).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        //设置循环播放的次数
                        gifDrawable.setLoopCount(1);
                        f_MemberNew_IProgress.setImageDrawable(resource);
                        gifDrawable.start();
                    }
                }
            });
            f_member_RUpgrade.setVisibility(View.GONE);

            f_member_INowLeve1.setVisibility(View.GONE);
            f_member_INowLeve2.setVisibility(View.GONE);
            f_member_INowLeve3.setVisibility(View.VISIBLE);

        } else if (level.equals("6")) {

            f_member_TEquityNumber.setText("已有9项权益");
            f_member_TUserVipState.setImageBitmap(bitmap_Level3);
            Glide.with(getActivity()).load(R.mipmap.icon_progress3).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource instanceof GifDrawable) {
                        GifDrawable gifDrawable = (GifDrawable) resource;
                        //设置循环播放的次数
                        gifDrawable.setLoopCount(1);

                        f_MemberNew_IProgress.setImageDrawable(resource);
                        gifDrawable.start();
                    }
                }
            });
            f_member_RUpgrade.setVisibility(View.GONE);
            f_member_INowLeve1.setVisibility(View.GONE);
            f_member_INowLeve2.setVisibility(View.GONE);
            f_member_INowLeve3.setVisibility(View.VISIBLE);

        }

    }


    private void initListener() {
        f_member_RUpgrade.setOnClickListener(this);
        f_member_ICheckJurisdiction.setOnClickListener(this);

        f_MemberNew_IClickLevel1.setOnClickListener(this);
        f_MemberNew_IClickLevel2.setOnClickListener(this);
        f_MemberNew_IClickLevel3.setOnClickListener(this);

        // The spinner is stopped as soon as the request starts; progress is shown by the loading
        // dialog instead.
        f_MemberNew_SRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
                f_MemberNew_SRefresh.setRefreshing(false);
            }
        });
//监听滑动
        f_MemberNewSMyScrllView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Compares the current scroll offset with Height_banner. Before the first layout
                // it is 0, so any offset counts as past the card.
                if (y >= Height_banner) {
                    //恢复正常状态栏
                    activity.systemBarBlack();
                    f_MemberNew_RTop.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                    f_MemberNew_TTittle.setTextColor(getResources().getColor(R.color.color000000));

                } else {
                    //透明状态栏
                    activity.systemBarWith();
                    f_MemberNew_RTop.setBackgroundColor(getResources().getColor(R.color.transparent));
                    f_MemberNew_TTittle.setTextColor(getResources().getColor(R.color.colorWhite));
                }

            }
        });


    }

    /**
     * The adapter starts with the still-empty list_item. It switches to listDiscription through
     * setList_items once the benefit data arrives.
     */
    private void initAdapter() {
        fMemberNewAdapter = new FMemberNewAdapter(list_item, activity);
        f_MemberNew_RRecycler.setAdapter(fMemberNewAdapter);
        f_MemberNew_RRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Records whether this page has been selected at least once. It stops the benefit list from
     * being requested twice and gates the check in onResume.
     */
    boolean seldctMember = false;

    /**
     * Benefit descriptions load only on the first selection; member data reloads on every
     * selection.
     */
    @Override
    public void fragmentSelected() {
        if (!seldctMember) {
            WclcomeOwnerDiscription();
        }
        seldctMember = true;

        requestData();
    }

    /**
     * Builds an integer-keyed message map, adds a MAC, turns the map into a URL and fetches it on
     * MyAsyncTask. The callback stores the returned member fields and redraws the card.
     */
    public void requestData() {
        //收集信息
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(0, "0700");
        hashMap.put(3, "190112");
        hashMap.put(59, Constant.VERSION);
        hashMap.put(42, merchantNo);
        //MAC校验信息
        hashMap.put(64, Constant.getMacData(hashMap));
        //生成请求地址
        String queryBill = Constant.getUrl(hashMap);
        MyAsyncTask myAsyncTask = new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {

            @Override
            public void isLoadedContent(String content) {
                LogUtil.syso("content==aas" + content);
                // Dismissed before the isAdded check, so the dialog closes even when the fragment
                // is no longer attached.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                // An empty response only shows a toast and returns without redrawing the card.
                if (StringUtil.isEmpty(content)) {
                    ViewUtils.makeToast(getActivity(), getString(R.string.server_error), 1500);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Fields are read only when key "39" holds "00". Any other value skips parsing
                    // but still reaches initView, which redraws from the previously stored values.
                    if ("00".equals((String) jsonObject.get("39"))) {
                        String parmterArray = jsonObject.getString("57");

                        try {
                            JSONArray array = new JSONArray(parmterArray);

                            // The first element of the array in "57" supplies the per-merchant
                            // fields. An empty array throws JSONException here, so none of the
                            // values below are stored.
                            JSONObject object = array.getJSONObject(0);


                            //地址
                            String address = jsonObject.optString("44");
                            boolean islandAddress = TextUtils.isEmpty(address);

                            //商户号
                            String merchantNo = jsonObject.optString("46");
                            boolean islandAddMerchantNoress = TextUtils.isEmpty(merchantNo);

                            //登录账号
                            String mobile = jsonObject.optString("47");
                            boolean islandWechat = TextUtils.isEmpty(mobile);

                            //用户头像
                            if (jsonObject.has("48")) {
                                String headImage = jsonObject.getString("48");
                                if (!StringUtil.isEmpty(headImage)) {
                                    // The image is cropped to a circle at 300 by 300. The URL is
                                    // also stored under "headImage" so other screens can read it.
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
                                    Glide.with(getActivity()).load(headImage).apply(options).into(f_member_SUserImg);
                                    StorageCustomerInfo02Util.putInfo(getActivity(), "headImage", headImage);
                                }
                            }

                            //用户积分
                            if (jsonObject.has("50")) {
                                String scoreCost = jsonObject.getString("50");
                                StorageCustomerInfo02Util.putInfo(getActivity(), "scoreCost", scoreCost);
                            }
                            //C端用户荣誉积分
                            if (jsonObject.has("51")) {
                                String honorCost = jsonObject.getString("51");
                                StorageCustomerInfo02Util.putInfo(getActivity(), "honorCost", honorCost);
                            }
                            //总赚金额
                            String totalMoney = object.optString("totalMoney");
                            boolean totalMoneyisland = TextUtils.isEmpty(totalMoney);
                            if (!totalMoneyisland) {
                                totalMoney.equals("0");
                            }

                            //商户名
                            String bankAccountName = object.optString("bankAccountName");
                            StorageCustomerInfo02Util.putInfo(getActivity(), "merchantCnName", bankAccountName);
                            f_member_TUserName.setText(bankAccountName);
                            //等级
                            String levelValue = object.optString("level");
                            StorageCustomerInfo02Util.putInfo(getActivity(), "level", levelValue);
                            //升级所需直推数
                            String upCostSpreadNum = "0";
                            if (jsonObject.has("9")) {
                                boolean island = TextUtils.isEmpty(jsonObject.getString("9"));
                                if (!island) {
                                    upCostSpreadNum = jsonObject.getString("9");
                                }
                            }
                            StorageCustomerInfo02Util.putInfo(getActivity(), "upCostSpreadNum", upCostSpreadNum);
                            //商户升级所需可行使该商户升级成为高级商户的直推商户已达成交易额总额
                            String upCostSpreadNumNeed = "0";
                            if (jsonObject.has("10")) {
                                boolean island = TextUtils.isEmpty(jsonObject.getString("10"));
                                if (!island) {
                                    upCostSpreadNumNeed = jsonObject.getString("10");
                                }
                            }
                            StorageCustomerInfo02Util.putInfo(getActivity(), "upCostSpreadNumNeed", upCostSpreadNumNeed);

                            //useStatus
                            if (object.has("freezeStatus")) {
                                String status = (String) object.get("freezeStatus");
                                StorageCustomerInfo02Util.putInfo(getActivity(), "freezeStatus", status);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reached on success, on a non-"00" result and after a parse failure, so the card
                // always reflects whatever level is currently stored.
                initView();

            }

            @Override
            public void isLoadingContent() {

                // Shows the dialog that the same initView run created before this request.
                loadingDialog.show();
            }
        });
        //执行
        myAsyncTask.execute(queryBill);
    }

    @Override
    public void onClick(View v) {
        // Routes taps from the two card buttons and the three tier buttons; initListener registers
        // this fragment as the listener for all five views.
        switch (v.getId()) {
            //更多权益
            case R.id.f_member_ICheckJurisdiction: {
                Intent intent1 = new Intent(getActivity(), CheckJurisdictionActivity.class);
                startActivity(intent1);
            }
            break;
            //升级会员
            case R.id.f_member_RUpgrade: {
                // The three listed freeze-status values block the upgrade screen and show a
                // real-name verification prompt instead. Any other value, including an empty
                // string, opens VipUpNowActivity.
                if (useStatus.equals("10C") || useStatus.equals("10D") || useStatus.equals("10A")) {
                    Toast.makeText(getActivity(), "请先去实名认证", Toast.LENGTH_SHORT).show();
                } else {
                    Intent bankcard_intent = new Intent();
                    bankcard_intent.setClass(getActivity(), VipUpNowActivity.class);
                    startActivity(bankcard_intent);
                }
            }
            break;
            case R.id.f_MemberNew_IClickLevel1: {
                clickLeveCheck(1);
            }
            break;
            case R.id.f_MemberNew_IClickLevel2: {
                clickLeveCheck(2);
            }
            break;
            case R.id.f_MemberNew_IClickLevel3: {
                clickLeveCheck(3);
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only checked after the page has been selected once. If the stored "shareFriend" state is
        // "PaySuccessActivity", it is cleared first so the redirect to activity.intentOrder
        // happens only once per payment.
        if (seldctMember) {
            if (StorageAppInfoUtil.getActivityState("shareFriend", getActivity()).equals("PaySuccessActivity")) {
                StorageAppInfoUtil.putActivityState(getActivity(), "shareFriend", "");
                activity.intentOrder();
            }
        }

    }

    //选择等级
    public void clickLeveCheck(int level) {
        switch (level) {
            case 1: {
                f_MemberNew_IClickLevel1.setImageBitmap(bitmap_ClickLevel1);
                f_MemberNew_IClickLevel2.setImageBitmap(bitmap_ClickNoLevelVip);
                f_MemberNew_IClickLevel3.setImageBitmap(bitmap_ClickNoLevelSVip);
                // Cleared before the refill so tapping tiers repeatedly never accumulates
                // duplicates.
                listDiscription.clear();
                for (int i = 0; i < list_item.size(); i++) {
                    if (list_item.get(i).getLevel() == 1) {
                        listDiscription.add(list_item.get(i));
                    }
                }
                fMemberNewAdapter.setList_items(listDiscription);
                fMemberNewAdapter.notifyDataSetChanged();

            }
            break;
            case 2: {
                f_MemberNew_IClickLevel1.setImageBitmap(bitmap_ClickNoLevel1);
                f_MemberNew_IClickLevel2.setImageBitmap(bitmap_ClickLevelVip);
                f_MemberNew_IClickLevel3.setImageBitmap(bitmap_ClickNoLevelSVip);
                listDiscription.clear();
                for (int i = 0; i < list_item.size(); i++) {
                    if (list_item.get(i).getLevel() == 1 || list_item.get(i).getLevel() == 2) {
                        listDiscription.add(list_item.get(i));
                    }
                }
                fMemberNewAdapter.setList_items(listDiscription);
                fMemberNewAdapter.notifyDataSetChanged();

            }
            break;
            case 3: {
                f_MemberNew_IClickLevel1.setImageBitmap(bitmap_ClickNoLevel1);
                f_MemberNew_IClickLevel2.setImageBitmap(bitmap_ClickNoLevelVip);
                f_MemberNew_IClickLevel3.setImageBitmap(bitmap_ClickLevelSVip);
                listDiscription.clear();
                for (int i = 0; i < list_item.size(); i++) {
                    listDiscription.add(list_item.get(i));
                }
                fMemberNewAdapter.setList_items(listDiscription);
                fMemberNewAdapter.notifyDataSetChanged();

            }
            break;

        }
    }

    //欢迎页面权益描述
    public void WclcomeOwnerDiscription() {
        if (welcomeOwnerDiscriptionPresenter == null) {
            welcomeOwnerDiscriptionPresenter = new WelcomeOwnerDiscriptionPresenter(this);
        }
        HashMap<String, String> params = new HashMap<>();
        welcomeOwnerDiscriptionPresenter.WelcomeOwnerDiscription("MemberFragment=============WclcomeOwnerDiscription", params);
    }

    @Override
    public void showMsgWclcomeOwnerDiscription(WelcomeOwnerDiscriptionBean bean) {

        // Only a status of 1 is used. Any other status leaves both lists and the adapter
        // unchanged, with no message shown.
        if (bean.getStatus() == 1) {
            //权益描述
            list_item.addAll(bean.getData());

            // Adds only level-1 items and does not clear listDiscription first, so the first view
            // matches tier 1. The tier button images are not changed here.
            for (int i = 0; i < list_item.size(); i++) {
                if (list_item.get(i).getLevel() == 1) {
                    listDiscription.add(list_item.get(i));
                }
            }
            fMemberNewAdapter.setList_items(listDiscription);
            fMemberNewAdapter.notifyDataSetChanged();
            Log.e("Listsize", listDiscription.size() + ".");
        }
    }

    @Override
    public void showErrowWclcomeOwnerDiscription(Throwable e) {
        // Any load failure shows the same "network unstable" toast; nothing is retried and the
        // lists stay as they were.
        Toast.makeText(activity, "网络不稳定", Toast.LENGTH_SHORT).show();
    }


}
