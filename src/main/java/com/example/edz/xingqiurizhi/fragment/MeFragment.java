/*
 * Builds the personal page from locally stored user data and three server requests. onViewCreated
 * reads the ids, creates the loading dialog and presenters, draws the view from storage, then
 * binds one click listener for all entries. fragmentSelected, the
 * MainActivity.FragmentSelectedListener hook that the refresh icon also calls, fires the gateway
 * user query, the balance query and the banner query. The user reply is written to customer_info02
 * and the view is redrawn from there, while balance and banner replies come back through the
 * presenter callbacks and fill their views directly. onResume repeats only the balance query.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.BannerWebViewActivity;
import com.example.edz.xingqiurizhi.activity.CheckJurisdictionNewActivity;
import com.example.edz.xingqiurizhi.activity.CouponActivity;
import com.example.edz.xingqiurizhi.activity.GameWithdrawalActivity;
import com.example.edz.xingqiurizhi.activity.MyCollectionActivity;
import com.example.edz.xingqiurizhi.activity.OrderActivity;
import com.example.edz.xingqiurizhi.activity.QueryEarningsActivity;
import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.activity.ShopCarActivity;
import com.example.edz.xingqiurizhi.activity.SourceMaterialActivity;
import com.example.edz.xingqiurizhi.activity.XQRealPhotoActivity;
import com.example.edz.xingqiurizhi.activity.XingMoneyGetActivity;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.HomeBannerBean;
import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.presenter.HomeBannerPresenter;
import com.example.edz.xingqiurizhi.presenter.QueryAllCountPresenter;
import com.example.edz.xingqiurizhi.utils.GlideImageLoader;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.example.edz.xingqiurizhi.view.HomeBannerView;
import com.example.edz.xingqiurizhi.view.QueryAllCountView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的: the user's name, phone, head image, level and real-name state (gateway 190112), the
 * balance, earnings and coin figures (/myModule/queryAllCount), a banner (welcome/rotaryPhoto,
 * type 1), and the entries to settings, cart, orders, coupons, favourites, earnings, materials,
 * coins, game withdrawal and real-name verification.
 */
public class MeFragment extends BaseFragment implements MainActivity.FragmentSelectedListener,
        View.OnClickListener, QueryAllCountView, HomeBannerView {

    /**
     * ButterKnife fills these in onCreateView; they are null until then, so nothing may touch them
     * earlier.
     */
    @BindView(R.id.f_my_IRealTag)
    ImageView f_my_IRealTag;//实名标志
    @BindView(R.id.f_my_TUserName)
    TextView f_my_TUserName;//名字
    @BindView(R.id.f_my_IGamewithdawl)
    ImageView f_my_IGamewithdawl;//游戏提现
    @BindView(R.id.f_my_SUserImg)
    ImageView f_my_SUserImg;//头像
    @BindView(R.id.f_my_TUserPhone)
    TextView f_my_TUserPhone;//手机号
    @BindView(R.id.f_my_IVipTag)
    ImageView f_my_IVipTag;//等级标志
    @BindView(R.id.f_my_IShopCar)
    ImageView f_my_IShopCar;//购物车
    @BindView(R.id.f_my_ISeeting)
    ImageView f_my_ISeeting;//设置
    @BindView(R.id.f_my_IRefresh)
    ImageView f_my_IRefresh;//刷新
    @BindView(R.id.f_my_TShopGet)
    TextView f_my_TShopGet;//商城收益
    @BindView(R.id.f_my_TBalance)
    TextView f_my_TBalance;//余额
    @BindView(R.id.f_my_RXingMoneyNumber)
    AutoRelativeLayout f_my_RXingMoneyNumber;
    @BindView(R.id.f_my_TXingMoneyNumber)
    TextView f_my_TXingMoneyNumber;//猩币
    @BindView(R.id.f_my_RRealName)
    AutoRelativeLayout f_my_RRealName;//去实名认证
    @BindView(R.id.f_my_IRealNameGo)
    ImageView f_my_IRealNameGo;
    @BindView(R.id.f_my_RRealNameMoney)
    AutoLinearLayout f_my_RRealNameMoney;//实名后的收益栏
    @BindView(R.id.f_my_TProfitMoney)
    TextView f_my_TProfitMoney;//累计收益
    @BindView(R.id.f_my_TBalanceMoney)
    TextView f_my_TBalanceMoney;//可提现
    @BindView(R.id.f_my_TTodayProfitMoneyTxt)
    TextView f_my_TTodayProfitMoneyTxt;
    @BindView(R.id.f_my_RCoupon)
    AutoRelativeLayout f_my_RCoupon;//优惠券
    @BindView(R.id.f_my_RCollectionNumber)
    AutoRelativeLayout f_my_RCollectionNumber;//收藏
    @BindView(R.id.f_my_ROrderAll)
    AutoRelativeLayout f_my_ROrderAll;//全部订单
    @BindView(R.id.f_me_BBanner)
    Banner f_me_BBanner;
    @BindView(R.id.f_my_RBox1)
    AutoRelativeLayout f_my_RBox1;
    @BindView(R.id.f_my_RXingSchool)
    AutoRelativeLayout f_my_RXingSchool;//猩学院
    @BindView(R.id.f_my_RXingClassRoom)
    AutoRelativeLayout f_my_RXingClassRoom;//猩课堂
    @BindView(R.id.f_my_RShopDetail)
    AutoRelativeLayout f_my_RShopDetail;//商城明细

    MainActivity activity;
    public Dialog loadingDialog;
    //用户ID
    String userid = "";
    //商户号
    String merchantNo = "";
    /**
     * Both presenters get this fragment as their view and answer through the showMsg and showErrow
     * methods below.
     */
    QueryAllCountPresenter queryAllCountPresenter;
    HomeBannerPresenter homeBannerPresenter;
    /**
     * Parallel lists: list_img[i] is the photo of list_banner[i], so a banner click position
     * indexes list_banner directly.
     */
    List<HomeBannerBean.BannerResultBean> list_banner = new ArrayList<>();
    List<String> list_img = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        // Binding must happen before the view is returned, since initView and initListener in
        // onViewCreated use the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first: the listeners and requests use the presenters and ids it sets.
        initData();
        // Draws the cached values at once; requestData later calls initView again with fresh ones.
        initView();
        initListener();
    }

    private void initData() {
        // The host must be a MainActivity, or this cast throws ClassCastException.
        activity = (MainActivity) getActivity();
        // Both ids are read once per view creation; merchantId is sent as userId to the balance
        // query and banner links, and customerNum as gateway field 42. Missing values are empty
        // strings.
        userid = StorageCustomerInfo02Util.getInfo("merchantId", getActivity());
        merchantNo = StorageCustomerInfoUtil.getInfo("customerNum", getActivity());
        // Shown and dismissed only by requestData.
        loadingDialog = ViewUtils.createLoadingDialog(getActivity(), getString(R.string.loading_wait), true);
        queryAllCountPresenter = new QueryAllCountPresenter(this);
        homeBannerPresenter = new HomeBannerPresenter(this);
    }

    /**
     * Shows the user from what login and the last 190112 reply stored.
     */
    private void initView() {
        f_my_TUserName.setText(StorageCustomerInfo02Util.getInfo("merchantCnName", getActivity()));
        f_my_TUserPhone.setText(StorageCustomerInfo02Util.getInfo("phone", getActivity()));
        String headImage = StorageCustomerInfo02Util.getInfo("headImage", getActivity());
        if (!StringUtil.isEmpty(headImage)) {
            // Only a stored head image is loaded, cropped to a circle at 300 by 300 pixels;
            // otherwise the ImageView keeps what the layout gives it.
            Glide.with(getActivity()).load(headImage).apply(RequestOptions.circleCropTransform().override(300, 300)).into(f_my_SUserImg);
        }
        // Level 1 is an ordinary user and shows no badge; 2 is VIP and 3 or above SVIP.
        String level = StorageCustomerInfo02Util.getInfo("level", getActivity());
        // getInfo returns "" rather than null when unset, so an empty or unlisted level such as
        // "7" lands in the GONE branch, while "4" shows the SVIP image.
        if (level.equals("2")) {
            f_my_IVipTag.setVisibility(View.VISIBLE);
            f_my_IVipTag.setImageResource(R.mipmap.icon_f_member_new_leve2);
        } else if (level.equals("3") || level.equals("4") || level.equals("5") || level.equals("6")) {
            f_my_IVipTag.setVisibility(View.VISIBLE);
            f_my_IVipTag.setImageResource(R.mipmap.icon_f_member_new_leve3);
        } else {
            f_my_IVipTag.setVisibility(View.GONE);
        }
        // 10A, 10C and 10D are the states the other screens answer with "请先去实名认证".
        String freezeStatus = StorageCustomerInfo02Util.getInfo("freezeStatus", getActivity());
        // An unset status is "", which matches none of the three, so the page then shows the
        // verified tag and the money bar.
        if (freezeStatus.equals("10A") || freezeStatus.equals("10C") || freezeStatus.equals("10D")) {
            f_my_IRealTag.setVisibility(View.GONE);
            f_my_RRealName.setVisibility(View.VISIBLE);
            f_my_RRealNameMoney.setVisibility(View.GONE);
        } else {
            f_my_IRealTag.setVisibility(View.VISIBLE);
            f_my_RRealName.setVisibility(View.GONE);
            f_my_RRealNameMoney.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // All thirteen entries share onClick, which tells them apart by view id; bound views left
        // out here, such as f_my_RBox1, react to no click from this fragment.
        f_my_ISeeting.setOnClickListener(this);
        f_my_IShopCar.setOnClickListener(this);
        f_my_IRefresh.setOnClickListener(this);
        f_my_IGamewithdawl.setOnClickListener(this);
        f_my_RXingMoneyNumber.setOnClickListener(this);
        f_my_RRealName.setOnClickListener(this);
        f_my_IRealNameGo.setOnClickListener(this);
        f_my_RCoupon.setOnClickListener(this);
        f_my_RCollectionNumber.setOnClickListener(this);
        f_my_ROrderAll.setOnClickListener(this);
        f_my_RXingSchool.setOnClickListener(this);
        f_my_RXingClassRoom.setOnClickListener(this);
        f_my_RShopDetail.setOnClickListener(this);
    }

    @Override
    public void fragmentSelected() {
        // The three requests run independently and each updates its own views, so their replies
        // may arrive in any order.
        requestData();
        QueryAllCount();
        getMeBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The figures change in other screens (orders, recharge, withdrawal), so they are read
        // again whenever the page comes back.
        QueryAllCount();
    }

    @Override
    public void onClick(View v) {
        // target stays null for the refresh icon and the course room, which act on their own;
        // every other case starts target with no extras.
        Class<?> target = null;
        switch (v.getId()) {
            case R.id.f_my_ISeeting:
                target = SeetingActivity.class;
                break;
            case R.id.f_my_IShopCar:
                target = ShopCarActivity.class;
                break;
            case R.id.f_my_IRefresh:
                fragmentSelected();
                break;
            case R.id.f_my_IGamewithdawl:
                target = GameWithdrawalActivity.class;
                break;
            case R.id.f_my_RXingMoneyNumber:
                target = XingMoneyGetActivity.class;
                break;
            case R.id.f_my_RRealName:
            // Both the row and its arrow open real-name verification.
            case R.id.f_my_IRealNameGo:
                target = XQRealPhotoActivity.class;
                break;
            case R.id.f_my_RCoupon:
                target = CouponActivity.class;
                break;
            case R.id.f_my_RCollectionNumber:
                target = MyCollectionActivity.class;
                break;
            case R.id.f_my_ROrderAll:
                target = OrderActivity.class;
                break;
            case R.id.f_my_RXingSchool:
                target = SourceMaterialActivity.class;
                break;
            case R.id.f_my_RXingClassRoom: {
                // The course room has no content yet; its privilege text 8 says so.
                Intent intent = new Intent(getActivity(), CheckJurisdictionNewActivity.class);
                intent.putExtra("txtTag", 8);
                startActivity(intent);
            }
            // Ends the course-room case; without it control would fall into the shop-detail case
            // and also open the earnings screen.
            break;
            case R.id.f_my_RShopDetail:
                target = QueryEarningsActivity.class;
                break;
        }
        if (target != null) {
            startActivity(new Intent(getActivity(), target));
        }
    }

    //异步获取用户信息
    public void requestData() {
        // Gateway fields are keyed by number. The MAC over fields 0, 3, 42 and 59 in ascending
        // order (0700 + 190112 + merchantNo + VERSION) is computed before field 64 is put, and
        // getUrl then turns all five fields into the query string.
        HashMap<Integer, String> hashMap = new HashMap<>();
        hashMap.put(0, "0700");
        hashMap.put(3, "190112");
        hashMap.put(59, Constant.VERSION);
        hashMap.put(42, merchantNo);
        hashMap.put(64, Constant.getMacData(hashMap));
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                // The dialog shows while the query runs and is dismissed first thing in the result
                // step, before any early return.
                loadingDialog.show();
            }

            @Override
            public void isLoadedContent(String content) {
                LogUtil.syso("content==aas" + content);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                // An empty reply is treated as a server failure and leaves storage and the view
                // unchanged.
                if (StringUtil.isEmpty(content)) {
                    ViewUtils.makeToast(getActivity(), getString(R.string.server_error), 1500);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Only code 00 stores anything; any other code skips to initView, which
                    // redraws from what was stored before.
                    if ("00".equals(jsonObject.getString("39"))) {
                        // Field 57 is a JSON array in text form, and its first object carries the
                        // account data; an empty array throws here, so none of the values below is
                        // stored.
                        JSONObject object = new JSONArray(jsonObject.getString("57")).getJSONObject(0);
                        // Head image and phone change only when the reply carries a non-empty
                        // value, but name and level are always overwritten, so a reply without
                        // level stores "" and hides the badge.
                        if (jsonObject.has("48") && !StringUtil.isEmpty(jsonObject.getString("48"))) {
                            StorageCustomerInfo02Util.putInfo(getActivity(), "headImage", jsonObject.getString("48"));
                        }
                        if (!TextUtils.isEmpty(jsonObject.optString("47"))) {
                            StorageCustomerInfo02Util.putInfo(getActivity(), "phone", jsonObject.optString("47"));
                        }
                        StorageCustomerInfo02Util.putInfo(getActivity(), "merchantCnName", object.optString("bankAccountName"));
                        StorageCustomerInfo02Util.putInfo(getActivity(), "level", object.optString("level"));
                        // freezeStatus changes only when the object has it, so otherwise the
                        // real-name state stays as stored.
                        if (object.has("freezeStatus")) {
                            StorageCustomerInfo02Util.putInfo(getActivity(), "freezeStatus", object.getString("freezeStatus"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after success, error code and parse failure alike, so after any non-empty
                // reply the view matches storage.
                initView();
            }
        }).execute(Constant.getUrl(hashMap));
    }

    //查询余额与猩币
    public void QueryAllCount() {
        Map<String, String> map = new HashMap<>();
        // The balance query is keyed by the merchantId read in initData, not by customerNum.
        map.put("userId", userid);
        queryAllCountPresenter.QueryAllCount("MeFragment=============QueryAllCount", map);
    }

    @Override
    public void showMsgQueryAllCount(QueryAllCount queryAllCount) {
        // Any status other than 1 leaves the figures from the last good reply.
        if (queryAllCount.getStatus() == 1) {
            QueryAllCount.QueryAllCountRequestBean data = queryAllCount.getData();
            // The balance fills both the top figure, with a yuan sign, and the withdrawable
            // figure; earnings fill both the shop figure and the total profit. The "" + turns each
            // value into text, so the CharSequence form of setText is used.
            f_my_TBalance.setText("￥" + data.getTotalMoney());
            f_my_TBalanceMoney.setText("" + data.getTotalMoney());
            f_my_TShopGet.setText("" + data.getEarningsCount());
            f_my_TProfitMoney.setText("" + data.getEarningsCount());
            f_my_TXingMoneyNumber.setText("" + data.getXqCoinCount());
        }
    }

    /**
     * A failed query leaves every figure as it was.
     */
    @Override
    public void showErrowQueryAllCount(Throwable t) {

    }

    //我的页banner
    public void getMeBanner() {
        Map<String, String> map = new HashMap<>();
        // Same presenter as the home banner, with type set to 1.
        map.put("type", "1");
        homeBannerPresenter.homeBanner("MeFragment=============getMeBanner", map);
    }

    @Override
    public void showMsgHomeBanner(HomeBannerBean bean) {
        if (bean.getStatus() == 1) {
            // Both lists are emptied first, so each refresh replaces the slides instead of
            // appending to them.
            list_banner.clear();
            list_img.clear();
            list_banner.addAll(bean.getData());
            for (int i = 0; i < list_banner.size(); i++) {
                list_img.add(list_banner.get(i).getPhotoPath());
            }
            // Loader, images, the 4000 ms delay and the click listener are set again on every good
            // reply, and start() comes last so the banner runs with the new list.
            f_me_BBanner.setImageLoader(new GlideImageLoader());
            f_me_BBanner.setImages(list_img);
            f_me_BBanner.setDelayTime(4000);
            // Same rule as the home banner: remark "2" opens the link, content "3" adds the user.
            f_me_BBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    HomeBannerBean.BannerResultBean banner = list_banner.get(position);
                    // A banner whose remark is not "2" does nothing when clicked.
                    if ("2".equals(banner.getRemark())) {
                        String url = banner.getLinkUrl();
                        if ("3".equals(banner.getContent())) {
                            // freezeStatus is read at click time, so a link L becomes
                            // L?userId=<userid>&condition=<current freezeStatus>.
                            url = url + "?userId=" + userid + "&condition=" + StorageCustomerInfo02Util.getInfo("freezeStatus", getActivity());
                        }
                        Intent intent = new Intent(getActivity(), BannerWebViewActivity.class);
                        intent.putExtra("html", url);
                        startActivity(intent);
                    }
                }
            });
            f_me_BBanner.start();
        }
    }

    /**
     * A failed banner query keeps the slides already shown.
     */
    @Override
    public void showErrowHomeBanner(Throwable t) {

    }
}
