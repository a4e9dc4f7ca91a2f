/*
 * Shows the user's coin-mall screen: a profile header, the balance and coin counts, and a
 * two-column grid of mall items loaded ten at a time. onCreateView binds the views, then
 * onViewCreated builds the presenters, listeners and adapter in that order. requestData parses a
 * raw JSON profile response and saves many values to local storage. QueryAllCount, CoinMallList
 * and the purchase checks go through presenters, whose results come back to the showMsg and
 * showErrow methods. Tapping an item runs a chain: stock check, then trading-password check, then
 * the order screen.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.CreatOrderIntegralActivity;
import com.example.edz.xingqiurizhi.activity.RechargeActivity;
import com.example.edz.xingqiurizhi.activity.WithdrawalActivity;
import com.example.edz.xingqiurizhi.activity.XingMoneyGetActivity;
import com.example.edz.xingqiurizhi.activity.XingRuleActivity;
import com.example.edz.xingqiurizhi.adapter.FShopAdapter2;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.CoinMallListBean;
import com.example.edz.xingqiurizhi.bean.MallIsEnoughBean;
import com.example.edz.xingqiurizhi.bean.MyPasswordQueryBean;
import com.example.edz.xingqiurizhi.bean.QueryAllCount;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.presenter.CoinMallListPresenter;
import com.example.edz.xingqiurizhi.presenter.MallIsEnoughPresenter;
import com.example.edz.xingqiurizhi.presenter.MyPassWordQueryPresenter;
import com.example.edz.xingqiurizhi.presenter.QueryAllCountPresenter;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.RecyclerViewSpacesItemDecoration;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.example.edz.xingqiurizhi.view.CoinMallListView;
import com.example.edz.xingqiurizhi.view.MallIsEnoughView;
import com.example.edz.xingqiurizhi.view.MyPassWordQueryView;
import com.example.edz.xingqiurizhi.view.QueryAllCountView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopFragment extends BaseFragment implements MainActivity.FragmentSelectedListener,
        View.OnClickListener, QueryAllCountView, CoinMallListView, MallIsEnoughView, MyPassWordQueryView {

    MainActivity activity;
    /**
     * Empty until initView reads the stored merchantId; sent as userId in the balance, stock and
     * password requests.
     */
    String userid = "";
    /**
     * Read from the stored customerNum in initView; only requestData sends it.
     */
    String merchantNo = "";
    QueryAllCountPresenter queryAllCountPresenter;
    CoinMallListPresenter coinMallListPresenter;
    MallIsEnoughPresenter mallIsEnoughPresenter;
    MyPassWordQueryPresenter myPassWordQueryPresenter;
    public Dialog loadingDialog;

    @BindView(R.id.f_shop_SUserImg)
    ImageView f_shop_SUserImg;
    @BindView(R.id.f_shop_TNIckName)
    TextView f_shop_TNIckName;
    @BindView(R.id.f_shop_IAppMoneyGet)
    ImageView f_shop_IAppMoneyGet;
    @BindView(R.id.f_shop_IRule)
    ImageView f_shop_IRule;
    @BindView(R.id.f_shop_TAppMoney)
    TextView f_shop_TAppMoney;
    @BindView(R.id.f_shop_TAppMoneyNow)
    TextView f_shop_TAppMoneyNow;
    @BindView(R.id.f_shop_TBalance)
    TextView f_shop_TBalance;
    @BindView(R.id.f_shop_IDowry)
    ImageView f_shop_IDowry;
    @BindView(R.id.f_shop_IRecharge)
    ImageView f_shop_IRecharge;
    @BindView(R.id.f_shop_IWithdrawal)
    ImageView f_shop_IWithdrawal;
    @BindView(R.id.f_shop_SSpringView)
    SpringView f_shop_SSpringView;
    @BindView(R.id.f_shop_LListView)
    RecyclerView f_shop_LListView;
    private FragmentManager manager;
    private FragmentTransaction ft;
    FShopAdapter2 fShopAdapter;
    List<CoinMallListBean.CoinMallListDataBean> list_item;
    /**
     * Page number of the mall list, starting at 1. Refresh resets it, load-more raises it, and a
     * failed load-more lowers it again.
     */
    int page;
    /**
     * The item last tapped. showMsgMyPassWordQuery puts it into the order intent, so it must stay
     * set until that answer arrives.
     */
    CoinMallListBean.CoinMallListDataBean coinMallListDataBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, @android.support.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // Fills the @BindView fields; every later method that touches a view relies on this having
        // run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because it creates list_item and the presenters that
        // initAdapter and the refresh listener use.
        initView();
        initListener();
        initAdapter();
    }

    private void initView() {
        activity = (MainActivity) getActivity();
        merchantNo = StorageCustomerInfoUtil.getInfo("customerNum", activity);
        page = 1;
        // Only requestData shows and dismisses this dialog; the presenter calls don't touch it.
        loadingDialog = ViewUtils.createLoadingDialog(getActivity(), getString(R.string.loading_wait), true);
        userid = StorageCustomerInfo02Util.getInfo("merchantId", getActivity());
        queryAllCountPresenter = new QueryAllCountPresenter(ShopFragment.this);
        coinMallListPresenter = new CoinMallListPresenter(ShopFragment.this);
        mallIsEnoughPresenter = new MallIsEnoughPresenter(this);
        myPassWordQueryPresenter = new MyPassWordQueryPresenter(this);
        f_shop_SSpringView.setHeader(new DefaultHeader(getActivity()));
        f_shop_SSpringView.setFooter(new DefaultFooter(getActivity()));
        // The adapter keeps this same list instance, so later code changes it in place rather than
        // replacing it.
        list_item = new ArrayList<>();
    }

    private void initAdapter() {
        fShopAdapter = new FShopAdapter2(list_item, ShopFragment.this, getActivity());
        f_shop_LListView.setAdapter(fShopAdapter);
        f_shop_LListView.setLayoutManager(
                new GridLayoutManager(getActivity(), 2));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bottom_decoration", 15);//item底部间隔
        map.put("left_decoration", 15);// 左边间隔
        map.put("right_decoration", 15);// 右边间隔
        f_shop_LListView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
    }

    private void initListener() {
        f_shop_IAppMoneyGet.setOnClickListener(ShopFragment.this);
        f_shop_IRule.setOnClickListener(ShopFragment.this);
        f_shop_SSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 of the mall together with the profile and the
                // counts.
                page = 1;
                CoinMallList();
                requestData();
                QueryAllCount();
                // Called right after the requests are started, so the header closes without
                // waiting for their responses.
                f_shop_SSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Load-more asks for the next page; if that request fails, the response handlers
                // step page back so the same page is requested next time.
                page++;
                CoinMallList();
                f_shop_SSpringView.onFinishFreshAndLoad();
            }
        });
        f_shop_IDowry.setOnClickListener(ShopFragment.this);
        f_shop_IRecharge.setOnClickListener(ShopFragment.this);
        f_shop_IWithdrawal.setOnClickListener(ShopFragment.this);
    }

    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View v) {
            v.getId();
        }
    };

    /**
     * Called with an adapter position, which must be a valid index into list_item. It starts the
     * stock check for that item and keeps the item for the order screen.
     */
    public void listViewClick(int p) {
        MallIsEnough(list_item.get(p).getId());
        coinMallListDataBean = list_item.get(p);
    }

    @Override
    public void fragmentSelected() {
        requestData();
        QueryAllCount();
        CoinMallList();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onResume() {
        super.onResume();
        // A stored 'shareFriend' value of 'XingMoneyGetActivity' asks this screen to hand over to
        // the share fragment. The value is cleared first, so the switch happens once each time it
        // is set.
        String itemDatas = StorageAppInfoUtil.getActivityState("shareFriend", getActivity());
        if (itemDatas.equals("XingMoneyGetActivity")) {
            StorageAppInfoUtil.putActivityState(getActivity(), "shareFriend", "");
            activity.intentShareFragment();
        }
        // The counts are refreshed on every resume, so they update when the user returns from the
        // recharge or withdrawal screens.
        QueryAllCount();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The coin-get icon and the dowry icon both open XingMoneyGetActivity; ids not listed here
        // do nothing.
        switch (v.getId()) {
            case R.id.f_shop_IAppMoneyGet:
                intent = new Intent(getActivity(), XingMoneyGetActivity.class);
                startActivity(intent);
                break;
            case R.id.f_shop_IRule:
                intent = new Intent(getActivity(), XingRuleActivity.class);
                startActivity(intent);
                break;
            case R.id.f_shop_IDowry:
                intent = new Intent(getActivity(), XingMoneyGetActivity.class);
                startActivity(intent);
                break;
            case R.id.f_shop_IRecharge:
                intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.f_shop_IWithdrawal:
                intent = new Intent(getActivity(), WithdrawalActivity.class);
                startActivity(intent);
                break;
        }
    }

    //异步获取用户信息
    public void requestData() {
        // Entries are keyed by integer; Constant turns the finished map into the request URL.
        HashMap<Integer, String> paramsData = new HashMap<>();
        paramsData.put(0, "0700");
        paramsData.put(3, "190112");
        paramsData.put(59, Constant.VERSION);
        paramsData.put(42, merchantNo);
        // getMacData receives the map with the four entries above already in it, so they must be
        // put before this line. Its result is stored under 64 before the URL is built.
        paramsData.put(64, Constant.getMacData(paramsData));
        String url = Constant.getUrl(paramsData);

        MyAsyncTask loginTask = new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                // Runs before the request starts. The dialog is created in initView, so
                // requestData must not be called before that.
                loadingDialog.show();
            }

            @Override
            public void isLoadedContent(String content) {
                String infoType = "1";
                LogUtil.syso("content==aas" + content);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The screen may have been left while the request ran.
                if (!isAdded()) {
                    return;
                }
                // An empty body shows the server-error toast for 1500 and changes nothing.
                if (StringUtil.isEmpty(content)) {
                    ViewUtils.makeToast(getActivity(),
                            getString(R.string.server_error),
                            1500);
                } else {
                    try {

                        // Any JSONException below stops parsing, including one caused by a '57'
                        // array with no elements; values stored before it stay stored.
                        JSONObject jsonObject = new JSONObject(content);
                        String code = (String) jsonObject.get("39");
                        // Only a '39' value of '00' is handled; any other response is ignored
                        // without a message.
                        if ("00".equals(code)) {
                            // '57' holds a JSON array as a string; only its first object is read,
                            // for the name, level and freeze status.
                            JSONArray jsonArray = new JSONArray(jsonObject.getString("57"));
                            JSONObject jsonObject57 = jsonArray.getJSONObject(0);
                            TextUtils.isEmpty(jsonObject.optString("44"));
                            TextUtils.isEmpty(jsonObject.optString("46"));
                            TextUtils.isEmpty(jsonObject.optString("47"));
                            if (jsonObject.has("48")) {
                                String UserImg = jsonObject.getString("48");
                                if (!StringUtil.isEmpty(UserImg)) {
                                    //这里是可以加载圆角的图片
                                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30))
                                            .override(300, 300)
                                            .circleCrop();
                                    // The avatar is cropped to a circle at 300 by 300 and its URL
                                    // saved as headImage, but only when '48' is present and
                                    // non-empty.
                                    Glide.with(getActivity()).load(UserImg).apply(options).into(f_shop_SUserImg);
                                    StorageCustomerInfo02Util.putInfo(getActivity(), "headImage", UserImg);
                                }
                            }

                            // '50' and '51' are saved as scoreCost and honorCost only when
                            // present; if a key is absent, the old stored value stays.
                            if (jsonObject.has("50")) {
                                String credit = jsonObject.getString("50");
                                StorageCustomerInfo02Util.putInfo(getActivity(), "scoreCost", credit);
                            }
                            if (jsonObject.has("51")) {
                                String xq_credit = jsonObject.getString("51");
                                StorageCustomerInfo02Util.putInfo(getActivity(), "honorCost", xq_credit);
                            }
                            String balance = jsonObject57.optString("totalMoney");
                            if (!TextUtils.isEmpty(balance)) {
                                if (balance.equals("0")) {

                                }
                            }
                            String name = jsonObject57.optString("bankAccountName");
                            // The name and level are saved even when missing, because optString
                            // gives an empty string for an absent key.
                            StorageCustomerInfo02Util.putInfo(getActivity(), "merchantCnName", name);
                            f_shop_TNIckName.setText(name);
                            String type = jsonObject57.optString("level");
                            StorageCustomerInfo02Util.putInfo(getActivity(), "level", type);
                            if (!TextUtils.isEmpty(type)) {
                                if (type.equals("1")) {
                                    infoType = "1";
                                } else if (type.equals("2")) {
                                    infoType = "2";
                                } else if (type.equals("3")) {
                                    infoType = "3";
                                } else if (type.equals("4")) {
                                    infoType = "4";
                                } else if (type.equals("5")) {
                                    infoType = "5";
                                } else if (type.equals("6")) {
                                    infoType = "6";
                                } else if (type.equals("7")) {
                                    infoType = "7";
                                }
                            }

                            //下级推广人成本已达成数量
                            String count1 = "0";
                            // A missing or empty '9' or '10' falls back to '0', so upCostSpreadNum
                            // and upCostSpreadNumNeed are always written on a '00' response.
                            if (jsonObject.has("9") && !TextUtils.isEmpty(jsonObject.getString("9"))) {
                                count1 = jsonObject.getString("9");
                            }
                            String upCostSpreadNum = count1;
                            StorageCustomerInfo02Util.putInfo(getActivity(), "upCostSpreadNum", upCostSpreadNum);

                            //下级推广人成本需达成数量
                            String count2 = "0";
                            if (jsonObject.has("10") && !TextUtils.isEmpty(jsonObject.getString("10"))) {
                                count2 = jsonObject.getString("10");
                            }
                            String upCostSpreadNumNeed = count2;
                            StorageCustomerInfo02Util.putInfo(getActivity(), "upCostSpreadNumNeed", upCostSpreadNumNeed);

                            //冻锁状态
                            if (jsonObject57.has("freezeStatus")) {
                                // Stored only when the first '57' object has freezeStatus.
                                String freezeStatus = (String) jsonObject57.get("freezeStatus");
                                StorageCustomerInfo02Util.putInfo(getActivity(), "freezeStatus", freezeStatus);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The task calls the callbacks above; this method returns before the response arrives.
        loginTask.execute(url);
    }

    //查询余额与星球币
    public void QueryAllCount() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        // The first argument is a tag string; the result comes back through showMsgQueryAllCount
        // or showErrowQueryAllCount.
        queryAllCountPresenter.QueryAllCount("ShopFragment=============QueryAllCount", map);
    }

    @Override
    public void showMsgQueryAllCount(QueryAllCount queryAllCount) {
        // Only status 1 updates the three labels. The balance gets a yuan-sign prefix, so a
        // totalMoney of 12.5 shows as ￥12.5.
        if (queryAllCount.getStatus() == 1) {
            f_shop_TBalance.setText("￥" + queryAllCount.getData().getTotalMoney());
            f_shop_TAppMoney.setText("" + queryAllCount.getData().getXqCoinCount());
            f_shop_TAppMoneyNow.setText("" + queryAllCount.getData().getUsableCoin());
        }
    }

    @Override
    public void showErrowQueryAllCount(Throwable ex) {

    }

    //积分商城
    public void CoinMallList() {
        Map<String, String> map = new HashMap<>();
        // Ten items per page; pageNum is the current page, so the second load-more after a refresh
        // sends 3.
        map.put("pageSize", "10");
        map.put("pageNum", "" + page);
        coinMallListPresenter.CoinMallList("ShopFragment=============CoinMallList", map);
    }

    @Override
    public void showMsgCoinMallList(CoinMallListBean coinMallListBean) {
        if (coinMallListBean.getStatus() == 1) {
            // An empty page 1 shows a placeholder image behind the grid; an empty later page sets
            // a plain background color instead.
            if (coinMallListBean.getData().size() == 0) {
                if (page == 1) {
                    f_shop_LListView.setBackgroundResource(R.mipmap.icon_img1);
                } else {
                    f_shop_LListView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
                }
            }
            // Page 1 replaces the list contents and later pages are appended; either way the
            // adapter is told the whole data set changed.
            if (page == 1) {
                list_item.removeAll(list_item);
            }
            list_item.addAll(coinMallListBean.getData());
            Log.e("CoinMallList", "" + list_item.size());
            fShopAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    @Override
    public void showErrowCoinMallList(Throwable ex) {
        // Same rollback as a failed status: a page 2 request that errors sets page back to 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * coinMallId is the tapped item's id; a success answer moves on to the password check.
     */
    public void MallIsEnough(String coinMallId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("coinMallId", "" + coinMallId);
        mallIsEnoughPresenter.MallIsEnough("ShopFragment=============MallIsEnough", map);
    }

    @Override
    public void showMsgMallIsEnough(MallIsEnoughBean mallIsEnough) {
        // Status 1 continues the purchase chain; any other status shows the server's message after
        // a fixed prefix.
        if (mallIsEnough.getStatus() == 1) {
            MyPassWordQuery();
        }else {
            Toast.makeText(getActivity(),"兑换失败"+mallIsEnough.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrowMallIsEnough(Throwable e) {
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }

    //查询交易密码是否存在
    public void MyPassWordQuery() {
        // The answer decides whether the order screen opens.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        myPassWordQueryPresenter.MyPassWordQuery("ShopFragment=============MyPassWordQuery", map);
    }

    @Override
    public void showMsgMyPassWordQuery(MyPasswordQueryBean myPasswordQuery) {
        // Status 1 opens CreatOrderIntegralActivity with the item saved by listViewClick; any
        // other status shows the server's message.
        if (myPasswordQuery.getStatus() == 1) {
            Intent intent = new Intent(getActivity(), CreatOrderIntegralActivity.class);
            MainActivity.putJsonDataToIntent(coinMallListDataBean, intent);
            startActivity(intent);
        }else {
            Toast.makeText(getActivity(),""+myPasswordQuery.getMsg(),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showErrowMyPassWordQuery(Throwable e) {
        Toast.makeText(getActivity(), "网络不稳定", Toast.LENGTH_SHORT).show();
    }
}
