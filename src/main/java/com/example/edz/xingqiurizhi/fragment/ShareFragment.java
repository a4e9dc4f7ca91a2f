/*
 * Offers four share buttons that post the same title, text, icon and referral link to WeChat,
 * WeChat Moments, QQ or QQ Zone through ShareSDK. A title image opens ShareActivity2 when
 * Utils.judgeIfIsAuthorizing allows it. onViewCreated reads the stored merchant id and phone,
 * builds the link and presenter, then routes all five clicks to onClick. Only a completed Moments
 * share calls GetCredit, which sends a credit name and user id through GetCreditPresenter; the
 * reply arrives in showMsgGetCredit.
 */
package com.example.edz.xingqiurizhi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.ShareActivity2;
import com.example.edz.xingqiurizhi.bean.GetCreditBean;
import com.example.edz.xingqiurizhi.clicklistener.LimitOnClickListener;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.fragment.baseFragment.BaseFragment;
import com.example.edz.xingqiurizhi.presenter.GetCreditPresenter;
import com.example.edz.xingqiurizhi.utils.Utils;
import com.example.edz.xingqiurizhi.view.GetCreditView;
import com.mob.MobSDK;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class ShareFragment extends BaseFragment implements MainActivity.FragmentSelectedListener, GetCreditView,View.OnClickListener {

    /**
     * Set by a cast in onViewCreated, so the host must be a MainActivity.
     */
    MainActivity activity;

    @BindView(R.id.f_share_ITittleShare)
    ImageView f_share_ITittleShare;

    /**
     * Filled from the stored "merchantId" value and sent as "userId" by GetCredit.
     */
    String userId;
    @BindView(R.id.f_share_RShreWecatFriend)
    AutoRelativeLayout f_share_RShreWecatFriend;
    @BindView(R.id.f_share_RShreFriendCircle)
    AutoRelativeLayout f_share_RShreFriendCircle;
    @BindView(R.id.f_share_RShreFriendQQ)
    AutoRelativeLayout f_share_RShreFriendQQ;
    @BindView(R.id.f_share_RShreFriendCircleQQ)
    AutoRelativeLayout f_share_RShreFriendCircleQQ;

    private FragmentManager manager;
    private FragmentTransaction ft;

    GetCreditPresenter getCreditPresenter;

    /**
     * Referral link used by all four share methods; it is only set in initData, so it is null
     * until onViewCreated has run.
     */
    String shareUrl;

    /**
     * Image address given to setImageUrl by each of the four share methods.
     */
    private String imgPath="http://img.example/ic_launcher.png";

    LimitOnClickListener limitClickOnClickListener = new LimitOnClickListener() {
        @Override
        public void onLimitClick(View view) {
            view.getId();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = getFragmentManager();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share,container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity= (MainActivity) getActivity();
        initView();
        // Sets shareUrl, userId and the presenter that the click handlers and GetCredit read.
        initData();
        initListener();
    }

    private void initData() {
        userId=StorageCustomerInfo02Util.getInfo("merchantId",getActivity());
        getCreditPresenter=new GetCreditPresenter(this);
        // The stored phone is concatenated into the query string, so a null phone becomes the text
        // "null"; the product value is a fixed constant.
        shareUrl="http://shop.example:8080/shareRegister/index.html?recomphone="
                +StorageCustomerInfo02Util.getInfo("phone",getActivity())+"&product=XQRZ";
    }

    private void initListener() {
        f_share_RShreWecatFriend.setOnClickListener(this);
        f_share_RShreFriendCircle.setOnClickListener(this);
        f_share_RShreFriendQQ.setOnClickListener(this);
        f_share_RShreFriendCircleQQ.setOnClickListener(this);
        f_share_ITittleShare.setOnClickListener(this);
    }

    private void initView() {

    }

    @Override
    public void fragmentSelected() {
        initView();
    }

    /**
     * Sends a map with creditName and userId; the first argument is a label string passed along
     * with it.
     */
    public  void GetCredit(String creditName){
        Map<String, String> map = new HashMap<String, String>();
        map.put("creditName",creditName);
        map.put("userId",userId);
        getCreditPresenter.GetCredit("XingMoneyGetActivity ========== GetCredit", map);
    }

    @Override
    public void showMsgGetCredit(GetCreditBean getCreditBean) {
        if (getCreditBean.getStatus()==1){
            if (getCreditBean.getMsg().equals("积分领取成功")){

            }
        }
    }

    @Override
    public void showErrowGetCredit(Throwable throwable) {

    }

    /**
     * QQ gets its link through setTitleUrl, with no setUrl call; the listener turns each outcome
     * into a toast, and errors append the throwable's text.
     */
    public void ShareQQ(){
        final Platform.ShareParams shareParams  = new Platform.ShareParams();
        shareParams.setTitle("猩球日志-信用卡好帮手");
        shareParams.setTitleUrl(shareUrl); // 标题的超链接
        shareParams.setText("猩球日志是信用卡服务app，取现费率低、帮你制定智能还款计划，推荐用户注册享返佣高达60%，更有现金奖励");
        shareParams.setImageUrl(imgPath);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);

        // The listener is attached before share is called, so the result of this share reaches
        // these callbacks.
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(getActivity(),"分享失败"+throwable.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Platform platform, int i, final HashMap hashMap) {
                Toast.makeText(getActivity(),"分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(getActivity(),"取消分享", Toast.LENGTH_LONG).show();
            }
        });
        qq.share(shareParams);
    }

    /**
     * Same content as ShareQQ, plus a site name and a site URL set to the same referral link.
     */
    public void ShareQQZone(){
        final Platform.ShareParams shareParams  = new Platform.ShareParams();
        shareParams.setTitle("猩球日志-信用卡好帮手");
        shareParams.setTitleUrl(shareUrl); // 标题的超链接
        shareParams.setText("猩球日志是信用卡服务app，取现费率低、帮你制定智能还款计划，推荐用户注册享返佣高达60%，更有现金奖励");
        shareParams.setImageUrl(imgPath);
        shareParams.setSite("猩球日志-信用卡好帮手");
        shareParams.setSiteUrl(shareUrl);
        Platform qz = ShareSDK.getPlatform(QZone.NAME);
        qz.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(getActivity(),"分享失败"+throwable.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Platform platform, int i, final HashMap hashMap) {
                Toast.makeText(getActivity(),"分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(getActivity(),"取消分享", Toast.LENGTH_LONG).show();
            }
        });
        qz.share(shareParams);
    }

    /**
     * Shared as a web page: the link goes through setUrl, and no title URL is set.
     */
    public void ShareWecat(){
        final Platform.ShareParams shareParams  = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle("猩球日志-信用卡好帮手");
        shareParams.setText("猩球日志是信用卡服务app，取现费率低、帮你制定智能还款计划，推荐用户注册享返佣高达60%，更有现金奖励");
        shareParams.setImageUrl(imgPath);
        shareParams.setUrl(shareUrl);
        Platform weixin = ShareSDK.getPlatform(Wechat.NAME);

        weixin.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(getActivity(),"分享失败"+throwable.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Platform platform, int i, final HashMap hashMap) {
                Toast.makeText(getActivity(),"分享成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(getActivity(),"取消分享", Toast.LENGTH_LONG).show();
            }
        });
        weixin.share(shareParams);
    }

    /**
     * Same parameters as ShareWecat, sent to the Moments platform; only this method's success
     * callback does more than show a toast.
     */
    public void ShareWechatMoments(){
        final Platform.ShareParams shareParams  = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle("猩球日志-信用卡好帮手");
        shareParams.setText("猩球日志是信用卡服务app，取现费率低、帮你制定智能还款计划，推荐用户注册享返佣高达60%，更有现金奖励");
        shareParams.setImageUrl(imgPath);
        shareParams.setUrl(shareUrl);
        Platform friends = ShareSDK.getPlatform(WechatMoments.NAME);
        friends.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(getActivity(),"分享失败"+throwable.toString(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onComplete(Platform platform, int i, final HashMap hashMap) {
                Toast.makeText(getActivity(),"分享成功", Toast.LENGTH_LONG).show();
                // Credit is requested only after ShareSDK reports completion, not when the button
                // is tapped, with a fixed credit name.
                GetCredit("每日首次分享朋友圈");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Toast.makeText(getActivity(),"取消分享", Toast.LENGTH_LONG).show();
            }
        });
        friends.share(shareParams);
    }

    /**
     * Builds a OnekeyShare panel with fixed sample content; a null platform just skips
     * setPlatform.
     */
    private void showShare(String platform) {
        final OnekeyShare oks = new OnekeyShare();
        if(platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle("标题");
        oks.setTitleUrl("http://sharesdk.cn");
        oks.setText("我是分享文本");
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
        oks.setUrl("http://sharesdk.cn");

        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

    @Override
    public void onClick(View v) {
        // Each share button first shows a waiting toast, then starts its share method.
        switch (v.getId()){
            case R.id.f_share_RShreWecatFriend:
                Toast.makeText(getActivity(),"正在分享微信请稍等",Toast.LENGTH_LONG).show();
                ShareWecat();
                break;
            case R.id.f_share_RShreFriendCircle:
                Toast.makeText(getActivity(),"正在分享微信朋友圈请稍等",Toast.LENGTH_LONG).show();
                ShareWechatMoments();

                break;
            case R.id.f_share_RShreFriendQQ:
                Toast.makeText(getActivity(),"正在分享QQ请稍等",Toast.LENGTH_LONG).show();
                ShareQQ();
                break;
            case R.id.f_share_RShreFriendCircleQQ:
                Toast.makeText(getActivity(),"正在分享QQ朋友圈请稍等",Toast.LENGTH_LONG).show();
                ShareQQZone();
                break;
            case R.id.f_share_ITittleShare:
                // ShareActivity2 opens only when judgeIfIsAuthorizing returns true; otherwise the
                // click does nothing here.
                if (Utils.judgeIfIsAuthorizing(getActivity())) {
                    startActivity(new Intent(getActivity(), ShareActivity2.class));
                }
                break;
        }
    }
}
