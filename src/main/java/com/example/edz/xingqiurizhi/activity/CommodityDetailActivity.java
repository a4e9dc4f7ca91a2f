/*
 * Shows one product's detail page and lets the user favorite it, pick a specification, add it to
 * the cart, buy it at once, share it or open a service dialog. onCreate reads the product passed
 * in the intent and fires three independent requests: banner images, product detail and favorite
 * state. Each presenter answers through the matching showMsg/showErrow callback. The detail
 * callback stores goodsBean, loads the description page into the WebView and then requests the
 * specifications. The specification callback fills listPecificationCopyBean and a default skuId,
 * which the buy, cart and getSky paths read later.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.AddOrDelFavoriteBean;
import com.example.edz.xingqiurizhi.bean.CartInsertBean;
import com.example.edz.xingqiurizhi.bean.CommodityDetailBean;
import com.example.edz.xingqiurizhi.bean.CommondityDetailBannerBean;
import com.example.edz.xingqiurizhi.bean.DimBean;
import com.example.edz.xingqiurizhi.bean.GoodsBean;
import com.example.edz.xingqiurizhi.bean.PecificationBean;
import com.example.edz.xingqiurizhi.bean.PecificationCopyBean;
import com.example.edz.xingqiurizhi.bean.QueryIsFavoriteBean;
import com.example.edz.xingqiurizhi.bean.ShopCarCopyBean;
import com.example.edz.xingqiurizhi.controlview.dialog.ShareDialog;
import com.example.edz.xingqiurizhi.controlview.dialog.SkuDialog;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.AddOrDelFavoritePresenter;
import com.example.edz.xingqiurizhi.presenter.CartInsertPresenter;
import com.example.edz.xingqiurizhi.presenter.CommodityDetailBannerPresenter;
import com.example.edz.xingqiurizhi.presenter.CommodityDetailPresenter;
import com.example.edz.xingqiurizhi.presenter.PecificationPresenter;
import com.example.edz.xingqiurizhi.presenter.QueryIsFavoritePresenter;
import com.example.edz.xingqiurizhi.utils.GlideImageLoader;
import com.example.edz.xingqiurizhi.view.AddOrDelFavoriteView;
import com.example.edz.xingqiurizhi.view.CartInsertView;
import com.example.edz.xingqiurizhi.view.CommodityDetailBannerView;
import com.example.edz.xingqiurizhi.view.CommodityDetailView;
import com.example.edz.xingqiurizhi.view.PecificationView;
import com.example.edz.xingqiurizhi.view.QueryIsFavoriteView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the view for six presenters; each request method builds a parameter map and each showMsg
 * callback updates widgets only when the response status is 1, while every showErrow callback
 * shows the same network toast.
 */
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener, CommodityDetailBannerView, CommodityDetailView, CartInsertView, AddOrDelFavoriteView, QueryIsFavoriteView, PecificationView {
    @BindView(R.id.a_commodity_IBack)
    ImageView a_commodity_IBack;         //返回键
    @BindView(R.id.a_commodity_IShare)
    ImageView a_commodity_IShare;         //分享
    @BindView(R.id.a_commodity_TMoney)
    TextView a_commodity_TMoney;      //价格
    @BindView(R.id.a_commodity_BBanner)
    Banner a_commodity_BBanner;     //轮播图
    @BindView(R.id.a_commodity_TNowNumber)
    TextView a_commodity_TNowNumber;//当前图片数
    @BindView(R.id.a_commodity_TAllNumber)
    TextView a_commodity_TAllNumber;//总图片数
    @BindView(R.id.a_commodity_TDetails)
    TextView a_commodity_TDetails;      //商品描述
    @BindView(R.id.a_commodity_RAddShopCar)
    AutoRelativeLayout a_commodity_RAddShopCar;//加入购物车按钮
    @BindView(R.id.a_commodity_ICollection)
    ImageView a_commodity_ICollection;      //收藏按钮
    @BindView(R.id.a_commodity_RBuy)
    AutoRelativeLayout a_commodity_RBuy;    //立即购买商品
    @BindView(R.id.a_commodity_Web)
    WebView a_commodity_Web;       //商品介绍
    @BindView(R.id.a_commodity_TCommission)
    TextView a_commodity_TCommission;    //预计佣金
    @BindView(R.id.a_commodity_TJD)
    TextView a_commodity_TJD;           //京东专享价
    @BindView(R.id.a_commodity_TFan)
    TextView a_commodity_TFan;          //预计返现
    @BindView(R.id.a_commodity_TLeve)
    TextView a_commodity_TLeve;         //提示升级


    @BindView(R.id.a_commodity_LKeFu)
    AutoLinearLayout a_commodity_LKeFu;  //客服
    @BindView(R.id.a_commodity_RSku)
    AutoRelativeLayout a_commodity_RSku;    //规格选择
    @BindView(R.id.a_commodity_TSku)
    TextView a_commodity_TSku;          //显示规格选择结果
    @BindView(R.id.a_commodity_RUpgrade)
    AutoRelativeLayout a_commodity_RUpgrade;
    @BindView(R.id.a_commodity_LShopCar)
    AutoLinearLayout a_commodity_LShopCar;  //购物车

    CommodityDetailPresenter commodityDetailPresenter;
    /**
     * Product parsed from the launching intent; its sku and id drive the banner, detail and
     * favorite requests before goodsBean exists.
     */
    GoodsBean goodsBeanIntent;

    CommodityDetailBannerPresenter commodityDetailBannerPresenter;
    /**
     * Banner entries from the server; list_banner_url holds one full image URL per entry in the
     * same order.
     */
    List<CommondityDetailBannerBean.CommondityDetailBannerResultBean> list_banner;
    List<String> list_banner_url;

    CartInsertPresenter cartInsertPresenter;

    QueryIsFavoritePresenter queryIsFavoritePresenter;
    AddOrDelFavoritePresenter addOrDelFavoritePresenter;

    /**
     * Full product detail, null until showMsgCommodityDetail succeeds; the cart, buy, web and
     * share paths all dereference it.
     */
    GoodsBean goodsBean;

    /**
     * Two icons decoded once in initData and swapped on the favorite button whenever the favorite
     * state changes.
     */
    Bitmap bitmap_noCollection;
    Bitmap bitmap_Collection;

    int w;

    /**
     * Guards onPageFinished so the WebView is re-measured only for the first page that finishes
     * after initWeb.
     */
    boolean Tag_WebHeight;

    /**
     * Read from local storage in initData; level drives initView, useStatus gates the upgrade
     * button, userid goes into every user request and phone into share links.
     */
    String phone, level, useStatus, userid;

    /**
     * Base link for shared products; the share methods append ?id=<goods id>&phone=<phone>.
     */
    String shareUrlGoods = "http://store.example:8080/storeDetail.html";

    ShareDialog shareDialog;
    SkuDialog skuDialog;
    /**
     * Holds the two specification groups: index 0 is built from dim2 and index 1 from dim1. A
     * group with no options still gets an entry with an empty tab name and an empty list.
     */
    List<PecificationCopyBean> listPecificationCopyBean;
    PecificationPresenter pecificationPresenter;

    /**
     * Created lazily on the first service tap, then reused on later taps.
     */
    Dialog KeFuDialog;
    /**
     * skuId stays "" until showMsgPecification or getSky sets it, and the buy and cart paths treat
     * "" as "no specification chosen". Child1 and Child2 hold the chosen sale values for groups 0
     * and 1 and are joined with "/" into the item description.
     */
    String skuId = "", Parent1 = "", Child1 = "", Parent2 = "", Child2 = "", SkuId1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw under the status bar; on API 21 and above the bar itself is made
        // transparent so the banner shows through.
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_commodity_detail);

        systemBarBlack();
        // Must follow setContentView; until this bind runs, every @BindView field is null.
        ButterKnife.bind(this);

        w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        // Has to run before the three requests below, because they all read goodsBeanIntent.
        getIntentJson();

        // initData must come first: it creates the presenters and loads level, which initView
        // reads.
        initData();
        initView();
        initListener();

        // Sent together with no ordering between their replies; the specification request is only
        // sent later, from the detail callback.
        commodityDetailBanner();
        commodityDetail();
        queryIsFavorite();

    }

    /**
     * Parses the launch intent's JSON payload into a GoodsBean and keeps it in goodsBeanIntent.
     */
    public void getIntentJson() {
        goodsBeanIntent = getIntentJsonObject(GoodsBean.class);
    }

    private void initListener() {
        a_commodity_RAddShopCar.setOnClickListener(this);
        a_commodity_ICollection.setOnClickListener(this);
        a_commodity_LShopCar.setOnClickListener(this);
        a_commodity_LKeFu.setOnClickListener(this);
        a_commodity_RBuy.setOnClickListener(this);
        a_commodity_IBack.setOnClickListener(this);
        a_commodity_RSku.setOnClickListener(this);
        a_commodity_IShare.setOnClickListener(this);
        a_commodity_RUpgrade.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_commodity_RUpgrade:
                // These three status codes block the upgrade page with a toast, and any other
                // value opens VipUpNowActivity. A null useStatus would throw here.
                if (useStatus.equals("10C") || useStatus.equals("10D") || useStatus.equals("10A")) {
                    showToast("请先去实名认证");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(CommodityDetailActivity.this, VipUpNowActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.a_commodity_RSku:
                // A new dialog is made on each tap and given the shared list, which is still empty
                // if the specification reply has not arrived.
                skuDialog = new SkuDialog(CommodityDetailActivity.this,listPecificationCopyBean);
                skuDialog.setCancelable(true);
                skuDialog.show(getSupportFragmentManager(), "pro");
                break;
            case R.id.a_commodity_IBack:
                removeCurrentActivity();
                break;
            case R.id.a_commodity_LShopCar://到购物车界面
                startActivity(new Intent(CommodityDetailActivity.this, ShopCarActivity.class));
                break;
            case R.id.a_commodity_LKeFu://客服
                showServiceDialog();
                break;
            case R.id.a_commodity_IShare://分享
                shareDialog = new ShareDialog(CommodityDetailActivity.this);
                shareDialog.setCancelable(true);
                shareDialog.show(getSupportFragmentManager(), "pro");
                break;
            case R.id.a_commodity_RBuy://立即购买
                // Taps are ignored until the specifications have loaded.
                if(listPecificationCopyBean ==null||listPecificationCopyBean.size()==0)
                    break;
                // Rules for choosing the SKU: if group 0 is empty and group 1 has options, a
                // chosen skuId is required. If both groups are empty, the product's own sku is
                // used. If group 0 has options, a chosen skuId is required. For example, a product
                // with only sizes follows the first branch.
                if(listPecificationCopyBean.get(0).getListDim().size()==0){
                    if(listPecificationCopyBean.get(1).getListDim().size()!=0){
                        if(!skuId.equals("")){
                            QuickPay(skuId);
                        }else{
                            showToast("请选择商品规格");
                        }
                    }else{
                        QuickPay(goodsBean.getSku()+"");
                    }
                }else{
                    if(!skuId.equals("")){
                        QuickPay(skuId);
                    }else{
                        showToast("请选择商品规格");
                    }
                }

                break;
            case R.id.a_commodity_RAddShopCar://加入购物车
                // Follows the same SKU rules as the buy-now case, but sends the chosen SKU to
                // cartInsert instead of QuickPay.
                if(listPecificationCopyBean ==null||listPecificationCopyBean.size()==0)
                    break;
                if(listPecificationCopyBean.get(0).getListDim().size()==0){
                    if(listPecificationCopyBean.get(1).getListDim().size()!=0){
                        if(!skuId.equals("")){
                            cartInsert(skuId);
                        }else{
                            showToast("请选择商品规格");
                        }
                    }else{
                        cartInsert(goodsBean.getSku()+"");
                    }
                }else{
                    if(!skuId.equals("")){
                        cartInsert(skuId);
                    }else{
                        showToast("请选择商品规格");
                    }
                }

                break;
            case R.id.a_commodity_ICollection://收藏
                // The same request both adds and removes; the reply says which happened.
                addOrDelFavorite();
                break;

        }
    }

    private void initData() {

        // Storage keys and field names differ: "freezeStatus" feeds useStatus and "merchantId"
        // feeds userid.
        phone = StorageCustomerInfo02Util.getInfo("phone", CommodityDetailActivity.this);
        level = StorageCustomerInfo02Util.getInfo("level", CommodityDetailActivity.this);
        useStatus = StorageCustomerInfo02Util.getInfo("freezeStatus", CommodityDetailActivity.this);
        userid = StorageCustomerInfo02Util.getInfo("merchantId", CommodityDetailActivity.this);

        commodityDetailBannerPresenter = new CommodityDetailBannerPresenter(this);
        commodityDetailPresenter = new CommodityDetailPresenter(this);
        cartInsertPresenter = new CartInsertPresenter(this);
        addOrDelFavoritePresenter = new AddOrDelFavoritePresenter(this);
        queryIsFavoritePresenter = new QueryIsFavoritePresenter(this);
        pecificationPresenter = new PecificationPresenter(this);

        list_banner = new ArrayList<>();
        list_banner_url = new ArrayList<>();
        listPecificationCopyBean = new ArrayList<>();

        //创建bitmap对象
        bitmap_noCollection = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_a_commodity_collection, null);
        bitmap_Collection = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_a_commodity_collection2, null);

    }

    private void initView() {
        // Levels "1" and "2" get their own upgrade hint, and every other level gets the
        // fully-discounted text.
        if(level.equals("1")){
            a_commodity_TLeve.setText("升级VIP会员，可享更多优惠");
        }else if(level.equals("2")){
            a_commodity_TLeve.setText("升级SVIP会员，可享更多优惠");
        }else{
            a_commodity_TLeve.setText("当前等级，可享全部优惠");
        }
        // Hides the upgrade row for levels 3 to 6; for any other level it keeps its layout
        // visibility.
        if(level.equals("3")){
            a_commodity_RUpgrade.setVisibility(View.GONE);
        }else if(level.equals("4")){
            a_commodity_RUpgrade.setVisibility(View.GONE);
        }else if(level.equals("5")){
            a_commodity_RUpgrade.setVisibility(View.GONE);
        }else if(level.equals("6")){
            a_commodity_RUpgrade.setVisibility(View.GONE);
        }
    }

    public void commodityDetailBanner() {
        Map<String, String> map = new HashMap<>();
        // Uses the intent's sku because the detail reply has not arrived yet.
        map.put("sku", goodsBeanIntent.getSku());
        commodityDetailBannerPresenter.commodityDetailBanner(
                "CommodityDetailActivity=============commodityDetailBanner"
                , map);
    }

    @Override
    public void showMsgCommodityDetailBanner(final CommondityDetailBannerBean commondityDetailBannerBean) {
        // Any status other than 1 is silently ignored.
        if (commondityDetailBannerBean.getStatus() == 1) {
            // Appends rather than replaces, then builds each URL by prefixing the fixed image host
            // to the entry's path.
            list_banner.addAll(commondityDetailBannerBean.getData());
            for (int i = 0; i < list_banner.size(); i++) {
                list_banner_url.add("http://img13.360buyimg.com/n1/" + list_banner.get(i).getPath());
            }

            // Shows the total after a slash; five images give "/5", next to the current index in
            // a_commodity_TNowNumber.
            a_commodity_TAllNumber.setText("/" + list_banner.size());
            initBanner();
        }

    }

    @Override
    public void showErrowCommodityDetailBanner(Throwable e) {
        showToast("网络不好");
    }

    public void initBanner() {

        //设置banner样式
        a_commodity_BBanner.setBannerStyle(BannerConfig.NOT_INDICATOR); //不显示指示点
        //设置指示器位置（当banner模式中有指示器时）
        a_commodity_BBanner.setIndicatorGravity(BannerConfig.CENTER);
        //设置图片加载器
        a_commodity_BBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        a_commodity_BBanner.setImages(list_banner_url);
        //设置banner动画效果
        a_commodity_BBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        a_commodity_BBanner.isAutoPlay(true);
        //设置轮播时间
        a_commodity_BBanner.setDelayTime(4000);
        //banner设置方法全部调用完毕时最后调用
        a_commodity_BBanner.start();

        // Registered after start(), so only page changes after setup update the counter.
        a_commodity_BBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page to one-based, so page 0 shows "1".
                a_commodity_TNowNumber.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    public void commodityDetail() {
        // The detail request is keyed by the intent product's id.
        Map map = new HashMap<>();
        Log.e("goodsId", "" + goodsBeanIntent.getId());
        map.put("goodsId", goodsBeanIntent.getId());
        commodityDetailPresenter.commodityDetail(
                "CommodityDetailActivity=============commodityDetail"
                , map);
    }

    /**
     * On success, stores the product, fills the name and the four price fields, then calls initWeb
     * and Pecification in that order. Both rely on goodsBean having just been set, and the
     * specification request uses the detail's sku rather than the intent's.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void showMsgCommodityDetail(CommodityDetailBean commodityDetailBean) {
        if (commodityDetailBean.getStatus() == 1) {

            goodsBean = commodityDetailBean.getData();

            a_commodity_TDetails.setText(commodityDetailBean.getData().getName() + "");
            a_commodity_TMoney.setText(commodityDetailBean.getData().getPrice() + "");
            a_commodity_TCommission.setText(commodityDetailBean.getData().getCommission() + "");
            a_commodity_TJD.setText(commodityDetailBean.getData().getJdPrice() + "");
            a_commodity_TFan.setText(commodityDetailBean.getData().getHigherEarning() + "");

            initWeb();
            Pecification(goodsBean.getSku());
        }
    }

    @Override
    public void showErrowCommodityDetail(Throwable e) {
        showToast("网络不好");
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initWeb() {
        // Resets the one-shot guard, so a later call to initWeb re-measures once again.
        Tag_WebHeight = false;
        WebSettings webSettings = a_commodity_Web.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);// 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);// 设置出现缩放工具
        webSettings.setUseWideViewPort(true);// 扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);// 自适应屏幕
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);

        a_commodity_Web.setVerticalScrollBarEnabled(false);
        // Every link the page follows is loaded inside this same WebView instead of going to an
        // outside browser.
        a_commodity_Web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Measures with UNSPECIFIED in both directions so the view takes its full content
                // height, then lays itself out at that size once.
                if (!Tag_WebHeight) {
                    Tag_WebHeight = true;
                    a_commodity_Web.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    a_commodity_Web.layout(0, 0, a_commodity_Web.getMeasuredWidth(), a_commodity_Web.getMeasuredHeight());
                }
            }
        });

        Log.e("WebViedUrl","http://store.example:8080/Android.html?id="+goodsBean.getId());
        // The description page is picked by product id, so goodsBean must be non-null here.
        a_commodity_Web.loadUrl("http://store.example:8080/Android.html?id=" + goodsBean.getId());
    }

    /**
     * Adds one unit of the given SKU for the stored user. The description joins the two sale
     * values, so Child1 "Red" and Child2 "" give "Red/".
     */
    public void cartInsert(String skuid) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userid);
        map.put("sku", skuid);                         //商品sku
        map.put("goodsName", goodsBean.getName());          //商品名称
        map.put("price", goodsBean.getPrice() + "");          //商品价格
        map.put("number", "1");                           //商品件数
        map.put("photoPath", goodsBean.getImagePath() + "");    //商品图片
        map.put("describution",Child1+"/"+Child2);  //商品属性描述
        map.put("xqCoin", goodsBean.getXqCoin() + "");
        cartInsertPresenter.cartInsert(
                "CommodityDetailActivity=============cartInsert"
                , map);
    }

    @Override
    public void showMsgCartInsert(CartInsertBean cartInsertBean) {
        // Only a success toast is shown; a non-1 status gives no feedback.
        if (cartInsertBean.getStatus() == 1) {
            Toast.makeText(this, "添加购物车成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showErrowCartInsert(Throwable e) {
        showToast("网络不好");
    }

    /**
     * Keyed by the intent product's id and the stored user id, the same as queryIsFavorite.
     */
    public void addOrDelFavorite() {
        Map map = new HashMap<>();
        map.put("userId", userid);
        map.put("goodsId", goodsBeanIntent.getId());
        addOrDelFavoritePresenter.addOrDelFavorite(
                "CommodityDetailActivity=============addOrDelFavorite"
                , map);
    }

    @Override
    public void showMsgAddOrDelFavorite(AddOrDelFavoriteBean addOrDelFavoriteBean) {
        if (addOrDelFavoriteBean.getStatus() == 1) {
            // Data 1 means the item is now favorited; any other value means it was removed, and
            // the icon switches to match.
            if (addOrDelFavoriteBean.getData() == 1) {
                Toast.makeText(this, "收藏成功", Toast.LENGTH_SHORT).show();
                a_commodity_ICollection.setImageBitmap(bitmap_Collection);

            } else {
                Toast.makeText(this, "取消收藏成功", Toast.LENGTH_SHORT).show();
                a_commodity_ICollection.setImageBitmap(bitmap_noCollection);
            }
        }
    }

    @Override
    public void showErrowAddOrDelFavorite(Throwable e) {
        showToast("网络不好");
    }

    public void queryIsFavorite() {
        Map map = new HashMap<>();
        map.put("userId", userid);
        map.put("goodsId", goodsBeanIntent.getId());
        queryIsFavoritePresenter.queryIsFavorite(
                "CommodityDetailActivity=============queryIsFavorite"
                , map);
    }

    @Override
    public void showMsgQueryIsFavorite(QueryIsFavoriteBean queryIsFavoriteBean) {
        if (queryIsFavoriteBean.getStatus() == 1) {
            // Only 0 means not favorited; every other value shows the favorited icon.
            if (queryIsFavoriteBean.getData() == 0) {
                a_commodity_ICollection.setImageBitmap(bitmap_noCollection);
            } else {
                a_commodity_ICollection.setImageBitmap(bitmap_Collection);
            }
        }
    }

    @Override
    public void showErrowQueryIsFavorite(Throwable e) {
        showToast("网络不好");
    }

    /**
     * Requests the specification groups for a sku; the reply lands in showMsgPecification.
     */
    public void Pecification(String sku) {
        Map<String, String> map = new HashMap<>();
        map.put("sku", sku);
        pecificationPresenter.Pecification("CommodityDetailActivity=============Pecification", map);
    }

    /**
     * Copies the reply into two PecificationCopyBean groups, with every option marked isCheck 0,
     * and appends them to the shared list. It then pre-selects the first option of each non-empty
     * group by setting the label, skuId and Child1/Child2.
     */
    @Override
    public void showMsgPecification(PecificationBean pecificationBean) {
        if (pecificationBean.getStatus() == 1) {
            // Always runs exactly twice, so each successful reply appends two entries: first from
            // dim2, then from dim1.
            for(int i=0;i<2;i++){
                PecificationCopyBean pecificationCopyBean = new PecificationCopyBean();
                if(i==0){
                    if(pecificationBean.getData().getDim2()!=null&&pecificationBean.getData().getDim2().size()!=0){
                        // The group's tab name is taken from its first option's sale name.
                        pecificationCopyBean.setTabName(pecificationBean.getData().getDim2().get(0).getSaleName());
                        List<DimBean> dimBeans = new ArrayList<>();
                        for(int j=0;j<pecificationBean.getData().getDim2().size();j++){
                            DimBean dimBeanCopy = new DimBean();
                            dimBeanCopy.setIsCheck(0);
                            dimBeanCopy.setGoodsDetailId(pecificationBean.getData().getDim2().get(j).getGoodsDetailId());
                            dimBeanCopy.setSku(pecificationBean.getData().getDim2().get(j).getSku());
                            dimBeanCopy.setDim(pecificationBean.getData().getDim2().get(j).getDim());
                            dimBeanCopy.setSaleName(pecificationBean.getData().getDim2().get(j).getSaleName());
                            dimBeanCopy.setImagePath(pecificationBean.getData().getDim2().get(j).getImagePath());
                            dimBeanCopy.setSaleValue(pecificationBean.getData().getDim2().get(j).getSaleValue());
                            dimBeanCopy.setSkuIds(pecificationBean.getData().getDim2().get(j).getSkuIds());
                            dimBeanCopy.setCreateTime(pecificationBean.getData().getDim2().get(j).getCreateTime());
                            dimBeanCopy.setIdValue(pecificationBean.getData().getDim2().get(j).getIdValue());
                            dimBeans.add(dimBeanCopy);
                        }
                        pecificationCopyBean.setListDim(dimBeans);
                    }else{
                        pecificationCopyBean.setTabName("");
                        pecificationCopyBean.setListDim(new ArrayList<DimBean>());
                    }
                }else if(i==1){
                    if(pecificationBean.getData().getDim1()!=null&&pecificationBean.getData().getDim1().size()!=0){
                        pecificationCopyBean.setTabName(pecificationBean.getData().getDim1().get(0).getSaleName());
                        List<DimBean> dimBeans = new ArrayList<>();
                        for(int j=0;j<pecificationBean.getData().getDim1().size();j++){
                            DimBean dimBeanCopy = new DimBean();
                            dimBeanCopy.setIsCheck(0);
                            dimBeanCopy.setGoodsDetailId(pecificationBean.getData().getDim1().get(j).getGoodsDetailId());
                            dimBeanCopy.setSku(pecificationBean.getData().getDim1().get(j).getSku());
                            dimBeanCopy.setDim(pecificationBean.getData().getDim1().get(j).getDim());
                            dimBeanCopy.setSaleName(pecificationBean.getData().getDim1().get(j).getSaleName());
                            dimBeanCopy.setImagePath(pecificationBean.getData().getDim1().get(j).getImagePath());
                            dimBeanCopy.setSaleValue(pecificationBean.getData().getDim1().get(j).getSaleValue());
                            dimBeanCopy.setSkuIds(pecificationBean.getData().getDim1().get(j).getSkuIds());
                            dimBeanCopy.setCreateTime(pecificationBean.getData().getDim1().get(j).getCreateTime());
                            dimBeanCopy.setIdValue(pecificationBean.getData().getDim1().get(j).getIdValue());
                            dimBeans.add(dimBeanCopy);
                        }
                        pecificationCopyBean.setListDim(dimBeans);
                    }else{
                        pecificationCopyBean.setTabName("");
                        pecificationCopyBean.setListDim(new ArrayList<DimBean>());
                    }
                }
                listPecificationCopyBean.add(pecificationCopyBean);
            }
            // On a successful reply the list is never empty at this point, so the first branch
            // does not run after the loop above.
            if(listPecificationCopyBean==null||listPecificationCopyBean.size()==0){
                a_commodity_TSku.setText("暂无规格");
                skuId = goodsBean.getSku()+"";
            }else{
                if(listPecificationCopyBean.get(0).getListDim().size()==0){
                    if(listPecificationCopyBean.get(1).getListDim().size()!=0){
                        a_commodity_TSku.setText(listPecificationCopyBean.get(1).getListDim().get(0).getSaleValue()+"");
                        // skuId first gets the raw skuIds text, then the first element of it
                        // parsed as a JSON array. If parsing fails, the raw text stays. For
                        // example, skuIds ["111","222"] gives "111".
                        skuId = listPecificationCopyBean.get(1).getListDim().get(0).getSkuIds()+"";
                        try {
                            skuId = new JSONArray(listPecificationCopyBean.get(1).getListDim().get(0).getSkuIds()).get(0).toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only group 1 exists, so the description becomes "/<value>".
                        Child1 = "";
                        Child2 = listPecificationCopyBean.get(1).getListDim().get(0).getSaleValue();
                    }else{
                        a_commodity_TSku.setText("暂无规格");
                        // With no options in either group, the product's own sku is used and the
                        // description reads "暂无规格/".
                        skuId = goodsBean.getSku()+"";
                        Child1 = "暂无规格";
                        Child2 = "";
                    }
                }else{
                    if(listPecificationCopyBean.get(1).getListDim().size()==0){
                        a_commodity_TSku.setText(listPecificationCopyBean.get(0).getListDim().get(0).getSaleValue()+"");
                        skuId = listPecificationCopyBean.get(0).getListDim().get(0).getSkuIds()+"";
                        try {
                            skuId = new JSONArray(listPecificationCopyBean.get(0).getListDim().get(0).getSkuIds()).get(0).toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Child1 = listPecificationCopyBean.get(0).getListDim().get(0).getSaleValue();
                        Child2 = "";
                    }else{
                        // The label concatenates both first values with no separator. skuId comes
                        // only from group 0's first option; group 1's choice is not cross-checked
                        // here, unlike in getSky.
                        a_commodity_TSku.setText(listPecificationCopyBean.get(0).getListDim().get(0).getSaleValue()+listPecificationCopyBean.get(1).getListDim().get(0).getSaleValue());
                        try {
                            skuId = new JSONArray(listPecificationCopyBean.get(0).getListDim().get(0).getSkuIds()).get(0).toString();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Child1 = listPecificationCopyBean.get(0).getListDim().get(0).getSaleValue();
                        Child2 = listPecificationCopyBean.get(1).getListDim().get(0).getSaleValue();
                    }
                }
            }
        }

    }

    @Override
    public void showErrowPecification(Throwable e) {
        showToast("网络不好");
    }

    /**
     * Records option j of group i as the current choice, updates the label to Child1+Child2 and
     * recomputes skuId from the option's skuIds JSON array.
     */
    public void getSky(int i, int j){
        if(i==0){
            Parent1=listPecificationCopyBean.get(i).getTabName();
            Child1=listPecificationCopyBean.get(i).getListDim().get(j).getSaleValue();
        }else {
            Parent2=listPecificationCopyBean.get(i).getTabName();
            Child2=listPecificationCopyBean.get(i).getListDim().get(j).getSaleValue();
        }
        a_commodity_TSku.setText(Child1+Child2);
        // When group 0 has options, the SKU is the first id shared by the chosen option and the
        // option matching the other group's current value. For example, chosen skus ["11","12"]
        // and other ["12","13"] give "12". With no match, the chosen option's first id is kept.
        if(listPecificationCopyBean.get(0).getListDim().size()!=0){
            try {
                JSONArray skus = new JSONArray(listPecificationCopyBean.get(i).getListDim().get(j).getSkuIds());
                skuId = skus.get(0).toString();
                // Maps 0 to 1 and 1 to 0 to find the other group.
                int other = 1 - i;
                String otherValue = other == 0 ? Child1 : Child2;
                for (DimBean dim : listPecificationCopyBean.get(other).getListDim()) {
                    if (otherValue != null && otherValue.equals(dim.getSaleValue())) {
                        skuId = commonSku(skus, new JSONArray(dim.getSkuIds()), skuId);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            try {
                skuId = new JSONArray(listPecificationCopyBean.get(1).getListDim().get(j).getSkuIds()).get(0).toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Scans a in order and returns the first element whose string form also appears in b, so a's
     * order decides ties; if nothing matches it returns fallback. A JSONException from either
     * array goes to the caller.
     */
    private String commonSku(JSONArray a, JSONArray b, String fallback) throws JSONException {
        for (int k = 0; k < a.length(); k++) {
            for (int m = 0; m < b.length(); m++) {
                if (a.get(k).toString().equals(b.get(m).toString())) {
                    return a.get(k).toString();
                }
            }
        }
        return fallback;
    }

    //分享到QQ
    public void ShareQQ() {
        // Needs goodsBean loaded and at least one banner URL, because get(0) on an empty list
        // throws. The thumbnail is the first banner image, and the link carries the product id and
        // the user's phone.
        Platform.ShareParams sp = new Platform.ShareParams();
        //分享的标题
        sp.setTitle("猩球日志");
        //分享的副标题
        sp.setText("￥" + goodsBean.getPrice() + "/" + goodsBean.getName());
        //这个是分享的缩略图
        sp.setImageUrl(list_banner_url.get(0));
        //这个是分享图片以外部部分的跳转链接
        sp.setUrl(shareUrlGoods + "?id=" + goodsBean.getId() + "&phone=" + phone);
        //分享操作
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        //状态监听
        qq.setPlatformActionListener(new PlatformActionListener() {
            // Each share outcome only shows a toast; nothing is retried or recorded.
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("取消分享");
            }
        });
        //执行分享
        qq.share(sp);
    }

    //分享到QQ空间
    public void ShareQQZone() {
        // Builds the same text, thumbnail and link as ShareQQ but targets the QZone platform.
        Platform.ShareParams sp = new Platform.ShareParams();
        //分享的标题
        sp.setTitle("猩球日志");
        //分享的副标题
        sp.setText("￥" + goodsBean.getPrice() + "/" + goodsBean.getName());
        //这个是分享的缩略图
        sp.setImageUrl(list_banner_url.get(0));
        //这个是分享图片以外部部分的跳转链接
        sp.setUrl(shareUrlGoods + "?id=" + goodsBean.getId() + "&phone=" + phone);
        //分享操作
        Platform qq = ShareSDK.getPlatform(QZone.NAME);
        //状态监听
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("取消分享");
            }
        });
        //执行分享
        qq.share(sp);
    }

    //微信
    public void ShareWecat() {
        // Marked as a web page share for WeChat; the text, thumbnail and link match the QQ shares.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        //分享的标题
        sp.setTitle("猩球日志");
        //分享的副标题
        sp.setText("￥" + goodsBean.getPrice() + "/" + goodsBean.getName());
        //这个是分享的缩略图
        sp.setImageUrl(list_banner_url.get(0));
        //这个是分享图片以外部部分的跳转链接
        sp.setUrl(shareUrlGoods + "?id=" + goodsBean.getId() + "&phone=" + phone);
        //分享操作
        Platform qq = ShareSDK.getPlatform(Wechat.NAME);
        //状态监听
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("取消分享");
            }
        });
        //执行分享
        qq.share(sp);
    }

    //朋友圈
    public void ShareWechatMoments() {
        // Identical to ShareWecat except that the target is WechatMoments.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        //分享的标题
        sp.setTitle("猩球日志");
        //分享的副标题
        sp.setText("￥" + goodsBean.getPrice() + "/" + goodsBean.getName());
        //这个是分享的缩略图
        sp.setImageUrl(list_banner_url.get(0));
        //这个是分享图片以外部部分的跳转链接
        sp.setUrl(shareUrlGoods + "?id=" + goodsBean.getId() + "&phone=" + phone);
        //分享操作
        Platform qq = ShareSDK.getPlatform(WechatMoments.NAME);
        //状态监听
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                showToast("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                showToast("取消分享");
            }
        });
        //执行分享
        qq.share(sp);
    }

    //客服弹窗提示
    public void showServiceDialog() {
        // After the first tap the same dialog is shown again, so it is inflated and wired only
        // once.
        if (KeFuDialog != null) {
            KeFuDialog.show();
        } else {
            KeFuDialog = new Dialog(CommodityDetailActivity.this, R.style.MyProgressDialog);
            KeFuDialog.setContentView(R.layout.dialog_kefu);
            KeFuDialog.setCanceledOnTouchOutside(true);
            // The cancel button only dismisses; since the dialog is kept, its next show reuses it.
            Button button = KeFuDialog.findViewById(R.id.d_KeFu_BCancle);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeFuDialog.dismiss();
                }
            });
            KeFuDialog.show();
        }
    }

    /**
     * Skips the cart request and builds a one-item ShopCarCopyBean directly: quantity 1, isClick
     * "1", isValid "0", with the same "Child1/Child2" description as cartInsert. It then opens
     * ShopCar2Activity with the bean attached by putJsonDataToIntent.
     */
    public void QuickPay(String skuid){
        ShopCarCopyBean shopCarCopyBean = new ShopCarCopyBean();
        shopCarCopyBean.setIsClick("1");
        // Fields are copied from goodsBean, so it must already be loaded; a null field becomes the
        // text "null" because of the string concatenation.
        shopCarCopyBean.setId(goodsBean.getId()+"");
        shopCarCopyBean.setUserId(userid);
        shopCarCopyBean.setSku(skuid);
        shopCarCopyBean.setGoodsName(goodsBean.getName()+"");
        shopCarCopyBean.setPrice(goodsBean.getPrice());
        shopCarCopyBean.setNumber(1);
        shopCarCopyBean.setDescribution(Child1+"/"+Child2);
        shopCarCopyBean.setXqCoin(goodsBean.getXqCoin());
        shopCarCopyBean.setIsValid("0");
        shopCarCopyBean.setCreateTime(""+goodsBean.getCreateTime());
        shopCarCopyBean.setDelStatus(""+goodsBean.getDelStatus());
        shopCarCopyBean.setPhotoPath(""+goodsBean.getImagePath());
        Intent intent =new Intent(CommodityDetailActivity.this,ShopCar2Activity.class);
        putJsonDataToIntent(shopCarCopyBean,intent);
        startActivity(intent);
    }

}
