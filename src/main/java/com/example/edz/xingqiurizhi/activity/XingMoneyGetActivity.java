/*
 * Shows six reward tasks as icons, each drawn from a status code kept in one of the credit fields.
 * onCreate reads the freeze status and merchant id from local storage, builds six presenters with
 * this activity as their view, then sends six queries keyed by a creditName string. Each
 * presenter's callback stores the returned code in the matching credit field and calls initView,
 * which redraws every icon from the current fields. Icons whose reply has not come back yet keep
 * the image for their default code. Tapping an icon whose code is 2 sends a GetCredit request, and
 * a successful reply repeats all six queries so the icons are redrawn from fresh codes.
 */
package com.example.edz.xingqiurizhi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.FirstOrderConsumptionBean;
import com.example.edz.xingqiurizhi.bean.FirstSharedFriendBean;
import com.example.edz.xingqiurizhi.bean.GetCreditBean;
import com.example.edz.xingqiurizhi.bean.MallFirstOrderConsumption;
import com.example.edz.xingqiurizhi.bean.MyPerDayIdentificateBean;
import com.example.edz.xingqiurizhi.bean.MyPerDayInvitesBean;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.FristOrderConsumptionPresenter;
import com.example.edz.xingqiurizhi.presenter.FristSharedFriendPresenter;
import com.example.edz.xingqiurizhi.presenter.GetCreditPresenter;
import com.example.edz.xingqiurizhi.presenter.MallFristOrderConsumptionPresenter;
import com.example.edz.xingqiurizhi.presenter.MyPerDayIdentificatePresenter;
import com.example.edz.xingqiurizhi.presenter.MyPerDayInvitesPresenter;
import com.example.edz.xingqiurizhi.view.FirstSharFriendView;
import com.example.edz.xingqiurizhi.view.FristOrderConsumptionView;
import com.example.edz.xingqiurizhi.view.GetCreditView;
import com.example.edz.xingqiurizhi.view.MallFristOrderConsumptionView;
import com.example.edz.xingqiurizhi.view.MyPerDayIdentificateView;
import com.example.edz.xingqiurizhi.view.MyPerDayInvitesView;
import com.example.edz.xingqiurizhi.view.ShowView;

import java.util.HashMap;
import java.util.Map;

/**
 * 星币获取 a_xing_money_get_*
 */

public class XingMoneyGetActivity extends BaseActivity implements View.OnClickListener, FristOrderConsumptionView, ShowView, FirstSharFriendView, GetCreditView, MallFristOrderConsumptionView, MyPerDayIdentificateView, MyPerDayInvitesView {

    /**
     * Both are filled in initData before any request goes out. userId goes into every request map.
     * useStatus is compared with equals in initView whenever credit2 is 2, so it must be non-null
     * by then.
     */
    String useStatus, userId;
    @BindView(R.id.a_xingMoneyGet_TDetail)
    TextView a_xingMoneyGet_TDetail;

    @BindView(R.id.a_xingMoneyGet_IBack)
    ImageView a_xingMoneyGet_IBack;
    @BindView(R.id.a_xingMoneyGet_IRegisterGet)
    ImageView a_xingMoneyGet_IRegisterGet;
    @BindView(R.id.a_xingMoneyGet_IRealNameGet)
    ImageView a_xingMoneyGet_IRealNameGet;
    @BindView(R.id.a_xingMoneyGet_IShopBuyGet)
    ImageView a_xingMoneyGet_IShopBuyGet;
    @BindView(R.id.a_xingMoneyGet_IShareFriendGet)
    ImageView a_xingMoneyGet_IShareFriendGet;
    @BindView(R.id.a_xingMoneyGet_IFirstResigeGet)
    ImageView a_xingMoneyGet_IFirstResigeGet;
    @BindView(R.id.a_xingMoneyGet_ICumulativeResigeGet)
    ImageView a_xingMoneyGet_ICumulativeResigeGet;

    /**
     * Each presenter gets this activity as its view in initData; their results come back through
     * the matching showMsg and showErrow callbacks below.
     */
    FristOrderConsumptionPresenter fristOrderConsumptionPresenter;//首次消费事件，验证
    FristSharedFriendPresenter fristSharedFriendPresenter;//首次分享朋友圈事件，验证
    GetCreditPresenter getCreditPresenter;//事件结束，给积分
    MallFristOrderConsumptionPresenter mallFristOrderConsumptionPresenter;//首次进行商城订单消费
    MyPerDayIdentificatePresenter myPerDayIdentificatePresenter;//每日首次邀请且实名
    MyPerDayInvitesPresenter myPerDayInvitesPresenter;//每日邀请五人注册

    /**
     * Each creditName is sent as the request key and is also compared with the reply's msg, which
     * tells a shared callback which task it is answering. The paired int is the code initView maps
     * to an icon. Every code starts at 1, which initView draws as the _yes image until a reply
     * changes it.
     */
    String creditName1 = "账户注册";
    int credit1 = 1;
    String creditName2 = "实名认证";
    int credit2 = 1;
    String creditName3 = "商城消费所返猩球币";
    int credit3 = 1;
    String creditName4 = "每日首次分享朋友圈";
    int credit4 = 1;
    String creditName7 = "每日首邀注册且实名认证";
    int credit7 = 1;
    String creditName8 = "每日累计邀请5人注册";
    int credit8 = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        //View.SYSTEM_UI_FLAG_LAYOUT_STABLE 保持布局状态
        //View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN Activity全屏显示，状态栏被隐藏覆盖掉
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Draw system bar backgrounds, with a transparent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_xing_money_get);
        systemBarBlack();
        // bind must follow setContentView so the ids resolve, and must come before initListener,
        // which dereferences the bound fields. The requests below must run after initData because
        // they need userId and the presenters.
        ButterKnife.bind(this);

        initData();
        initListener();

        // Registration and real-name both go through the same presenter and callback; the reply's
        // msg is what tells them apart.
        FristOrderConsumption(creditName1);
        FristOrderConsumption(creditName2);
        MallFristOrderConsumption(creditName3);
        FristShareFriend(creditName4);
        MyPerDayIdentificate(creditName7);
        MyPerDayInvites(creditName8);
    }

    private void initData() {
        useStatus = StorageCustomerInfo02Util.getInfo("freezeStatus", this);
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);

        fristOrderConsumptionPresenter = new FristOrderConsumptionPresenter(this);
        fristSharedFriendPresenter = new FristSharedFriendPresenter(this);
        getCreditPresenter = new GetCreditPresenter(this);
        mallFristOrderConsumptionPresenter = new MallFristOrderConsumptionPresenter(this);
        myPerDayIdentificatePresenter = new MyPerDayIdentificatePresenter(this);
        myPerDayInvitesPresenter = new MyPerDayInvitesPresenter(this);
    }

    /**
     * Maps each code to one of three drawables: _go, _yes or _get. A code that a block does not
     * list leaves that icon as it was. For example, credit1 = 2 matches neither branch, so the
     * register icon keeps its last image.
     */
    public void initView() {
        if (credit1 == 0) {
            a_xingMoneyGet_IRegisterGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_go));
        } else if (credit1 == 1) {
            a_xingMoneyGet_IRegisterGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
        }

        // For real-name, code 2 is split further by useStatus. 10C, 10D or 10A show _go. Any other
        // status shows _yes and rewrites credit2 to 1, so later redraws skip the check. Code 0 is
        // not handled and leaves the icon unchanged.
        if (credit2 == 2) {
            if (useStatus.equals("10C") || useStatus.equals("10D") || useStatus.equals("10A")) {
                a_xingMoneyGet_IRealNameGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_go));
            } else {
                a_xingMoneyGet_IRealNameGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
                credit2 = 1;
            }
        } else if (credit2 == 1) {
            a_xingMoneyGet_IRealNameGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
        }

        if (credit3 == 2) {
            a_xingMoneyGet_IShopBuyGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_get));
        } else if (credit3 == 1) {
            a_xingMoneyGet_IShopBuyGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
        } else if (credit3 == 0) {
            a_xingMoneyGet_IShopBuyGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_go));
        }

        // Only code 2 gives _go here; every other value, 0 included, shows _yes.
        if (credit4 == 2) {
            a_xingMoneyGet_IShareFriendGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_go));
        } else {
            a_xingMoneyGet_IShareFriendGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
        }

        if (credit7 == 0) {
            a_xingMoneyGet_IFirstResigeGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_go));
        } else if (credit7 == 1) {
            a_xingMoneyGet_IFirstResigeGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
        } else if (credit7 == 2) {
            a_xingMoneyGet_IFirstResigeGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_get));
        }

        if (credit8 == 0) {
            a_xingMoneyGet_ICumulativeResigeGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_go));
        } else if (credit8 == 1) {
            a_xingMoneyGet_ICumulativeResigeGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_yes));
        } else if (credit8 == 2) {
            a_xingMoneyGet_ICumulativeResigeGet.setImageDrawable(getResources().getDrawable(R.mipmap.icon_a_xingmoneyget_get));
        }
    }

    private void initListener() {
        a_xingMoneyGet_TDetail.setOnClickListener(this);
        a_xingMoneyGet_IBack.setOnClickListener(this);
        a_xingMoneyGet_IRegisterGet.setOnClickListener(this);
        a_xingMoneyGet_IRealNameGet.setOnClickListener(this);
        a_xingMoneyGet_IShopBuyGet.setOnClickListener(this);
        a_xingMoneyGet_IShareFriendGet.setOnClickListener(this);
        a_xingMoneyGet_IFirstResigeGet.setOnClickListener(this);
        a_xingMoneyGet_ICumulativeResigeGet.setOnClickListener(this);
    }

    /**
     * The register icon has a listener but no case below, so tapping it does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.a_xingMoneyGet_TDetail: {//球币明细
                startActivity(new Intent(this, XingMoentSubsidiaryActivity.class));
                break;
            }
            case R.id.a_xingMoneyGet_IBack: {
                removeCurrentActivity();
                break;
            }
            case R.id.a_xingMoneyGet_IRealNameGet: {//实名认证
                removeCurrentActivity();
                startActivity(new Intent(this, XQRealPhotoActivity.class));
                break;
            }
            case R.id.a_xingMoneyGet_IShopBuyGet: {//商城首次消费
                // Code 2 requests the reward, code 0 only closes this screen, and code 1 does
                // nothing.
                if (credit3 == 2) {
                    GetCredit("商城首单消费");
                } else if (credit3 == 0) {
                    removeCurrentActivity();
                }
                break;
            }
            case R.id.a_xingMoneyGet_IShareFriendGet: {//分享朋友圈
                // Stores this screen's name under the shareFriend key before closing. The two
                // invite rows set the same marker when their code is 0.
                StorageAppInfoUtil.putActivityState(this, "shareFriend", "XingMoneyGetActivity");
                removeCurrentActivity();
                break;
            }
            case R.id.a_xingMoneyGet_IFirstResigeGet: {//首次邀请实名注册
                // Same pattern as the shop row: code 2 requests the reward, code 0 sets the
                // shareFriend marker and closes, and code 1 does nothing.
                if (credit7 == 2) {
                    GetCredit("首次设定还款计划");
                } else if (credit7 == 0) {
                    StorageAppInfoUtil.putActivityState(this, "shareFriend", "XingMoneyGetActivity");
                    removeCurrentActivity();
                }
                break;
            }
            case R.id.a_xingMoneyGet_ICumulativeResigeGet: {//累计邀请注册
                if (credit8 == 2) {
                    GetCredit("首次设定还款计划");
                } else if (credit8 == 0) {
                    StorageAppInfoUtil.putActivityState(this, "shareFriend", "XingMoneyGetActivity");
                    removeCurrentActivity();
                }
                break;
            }
        }
    }

    //首次消费事件，验证
    public void FristOrderConsumption(String creditName) {
        // Every query map has exactly these two entries. The first argument to the presenter is a
        // label string passed along with the map.
        Map<String, String> map = new HashMap<>();
        map.put("creditName", creditName);
        map.put("userId", userId);
        fristOrderConsumptionPresenter.fristOrderConsumption("XingMoneyGetActivity ========== FristOrderConsumption", map);
    }

    @Override
    public void showMsgFristOrderConsumption(FirstOrderConsumptionBean firstOrderConsumptionBean) {
        // On status 1 the reply's data becomes the code for whichever task msg names. On any other
        // status the fallback is 1 for registration and 2 for real-name. For example, status 0
        // with msg equal to creditName2 sets credit2 to 2, and initView then checks useStatus. If
        // msg matches neither name, no field changes, but initView still redraws.
        if (firstOrderConsumptionBean.getStatus() == 1) {
            if (firstOrderConsumptionBean.getMsg().equals(creditName1)) {
                credit1 = firstOrderConsumptionBean.getData();
            } else if (firstOrderConsumptionBean.getMsg().equals(creditName2)) {
                credit2 = firstOrderConsumptionBean.getData();
            }
        } else {
            if (firstOrderConsumptionBean.getMsg().equals(creditName1)) {
                credit1 = 1;
            } else if (firstOrderConsumptionBean.getMsg().equals(creditName2)) {
                credit2 = 2;
            }
        }
        initView();
    }

    @Override
    public void showErrowFristOrderConsumption(Throwable e) {
        // Only shows a toast; the credit fields keep their previous values, so the icons stay as
        // last drawn.
        showToast("网络不稳定");
    }

    @Override
    public void refushView() {
        initView();
    }

    //首次分享朋友圈事件，验证
    public void FristShareFriend(String creditName) {
        Map<String, String> map = new HashMap<>();
        map.put("creditName", creditName);
        map.put("userId", userId);
        fristSharedFriendPresenter.fristSharedFriend("XingMoneyGetActivity ========== FristOrderConsumption", map);
    }

    @Override
    public void showMsgFirstSharFriend(FirstSharedFriendBean firstSharedFriendBean) {
        // credit4 takes the reply's data only when msg equals creditName4. Any non-1 status forces
        // 2, which initView shows as _go.
        if (firstSharedFriendBean.getStatus() == 1) {
            if (firstSharedFriendBean.getMsg().equals(creditName4)) {
                credit4 = firstSharedFriendBean.getData();
            }
        } else {
            credit4 = 2;
        }
        initView();
    }

    @Override
    public void showErrowFirstSharFriend(Throwable e) {
        showToast("网络不稳定");
    }

    //事件结束，给积分
    public void GetCredit(String creditName) {
        // The caller's creditName is sent as given, not one of the creditName fields. The reply
        // goes to showMsgGetCredit.
        Map<String, String> map = new HashMap<>();
        map.put("creditName", creditName);//（首次设定还款计划、商城首单消费）
        map.put("userId", userId);
        getCreditPresenter.GetCredit("XingMoneyGetActivity ========== GetCredit", map);
    }

    @Override
    public void showMsgGetCredit(GetCreditBean getCreditBean) {
        // A successful grant re-runs the same six queries as onCreate, so each icon is redrawn
        // from fresh codes. A non-1 status does nothing, and the icons keep their state.
        if (getCreditBean.getStatus() == 1) {
            FristOrderConsumption(creditName1);
            FristOrderConsumption(creditName2);
            MallFristOrderConsumption(creditName3);
            FristShareFriend(creditName4);
            MyPerDayIdentificate(creditName7);
            MyPerDayInvites(creditName8);
        }
    }

    /**
     * Errors here are dropped silently, with no toast, and no fields change.
     */
    @Override
    public void showErrowGetCredit(Throwable e) {

    }

    //商城首次消费
    public void MallFristOrderConsumption(String creditName) {
        Map<String, String> map = new HashMap<>();
        map.put("creditName", creditName);//首次商城订单消费
        map.put("userId", userId);
        mallFristOrderConsumptionPresenter.MallFristOrderConsumption("XingMoneyGetActivity ========== MallFristOrderConsumption", map);
    }

    @Override
    public void showMsgMallFristOrderConsumption(MallFirstOrderConsumption mallFirstOrderConsumption) {
        // Only data 0, 1 or 2 changes credit3 and triggers a redraw. Any other value, or any non-1
        // status, leaves credit3 and the icons as they were.
        if (mallFirstOrderConsumption.getStatus() == 1) {
            if (mallFirstOrderConsumption.getData() == 0) {
                credit3 = 0;
                initView();
            } else if (mallFirstOrderConsumption.getData() == 1) {
                credit3 = 1;
                initView();
            } else if (mallFirstOrderConsumption.getData() == 2) {
                credit3 = 2;
                initView();
            }
        }
    }

    /**
     * Silent on error; credit3 keeps its last value.
     */
    @Override
    public void showErrowMallFristOrderConsumption(Throwable e) {

    }

    //每日首次邀请注册且实名认证，验证
    public void MyPerDayIdentificate(String creditName) {
        Map<String, String> map = new HashMap<>();
        map.put("creditName", creditName);
        map.put("userId", userId);
        myPerDayIdentificatePresenter.MyPerDayIdentificate("XingMoneyGetActivity ========== MyPerDayIdentificate", map);
    }

    @Override
    public void showMsgMyPerDayIdentificate(MyPerDayIdentificateBean myPerDayRealTopBean) {
        // A non-1 status resets credit7 to 0, which initView shows as _go. The real-name task
        // instead falls back to 2.
        if (myPerDayRealTopBean.getStatus() == 1) {
            credit7 = myPerDayRealTopBean.getData();
        } else {
            credit7 = 0;
        }
        initView();
    }

    @Override
    public void showErrowMyPerDayIdentificate(Throwable e) {
        showToast("网络不稳定");
    }

    //每日累计邀请5人注册，验证
    public void MyPerDayInvites(String creditName) {
        Map<String, String> map = new HashMap<>();
        map.put("creditName", creditName);
        map.put("userId", userId);
        myPerDayInvitesPresenter.MyPerDayInvites("XingMoneyGetActivity ========== MyPerDayInvites", map);
    }

    @Override
    public void showMsgMyPerDayInvites(MyPerDayInvitesBean myPerDayInvitesBean) {
        // Same rule as the daily first-invite task: status 1 copies data, and anything else sets
        // credit8 to 0 (_go).
        if (myPerDayInvitesBean.getStatus() == 1) {
            credit8 = myPerDayInvitesBean.getData();
        } else {
            credit8 = 0;
        }
        initView();
    }

    @Override
    public void showErrowMyPerDayInvites(Throwable e) {
        showToast("网络不稳定");
    }
}
