/*
 * Shows one message in two steps. onCreate puts the "content" extra into the body view at once,
 * then MessageQueryDetail asks the server for the message by user id and message id. On status 1
 * the server's title, time and content replace what is shown, and only then does
 * MessageUpdateToRead report the message read. Any other status shows the server's msg and a
 * network error shows a fixed toast; the read report ignores every outcome.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.MessageQueryDetailBean;
import com.example.edz.xingqiurizhi.bean.MessageUpdateToReadBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.model.MessageQueryDetailModle;
import com.example.edz.xingqiurizhi.model.MessageUpdateToReadModle;
import com.example.edz.xingqiurizhi.view.MessageQueryDetailModelView;
import com.example.edz.xingqiurizhi.view.MessageUpdateToReadModelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情: shows the "content" extra, then the message ("messageId" extra) as the server has it
 * (/message/queryDetail), and marks it read (/message/updateToRead).
 */
public class MessageDetailActivity extends BaseActivity implements View.OnClickListener {

    ImageView a_MessageDetail_IBack;
    TextView a_MessageDetail_TTittle;
    TextView a_MessageDetail_TTime;
    TextView a_MessageDetail_TContent;
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_message_detail);
        systemBarBlack();
        a_MessageDetail_IBack = findViewById(R.id.a_MessageDetail_IBack);
        a_MessageDetail_TTittle = findViewById(R.id.a_MessageDetail_TTittle);
        a_MessageDetail_TTime = findViewById(R.id.a_MessageDetail_TTime);
        a_MessageDetail_TContent = findViewById(R.id.a_MessageDetail_TContent);
        a_MessageDetail_IBack.setOnClickListener(this);
        // The content may carry simple HTML.
        a_MessageDetail_TContent.setText(Html.fromHtml(getIntent().getStringExtra("content")));
        // The merchantId kept in local storage is sent as userId in both requests. It has to be
        // read before MessageQueryDetail runs, because the request maps are built from this field.
        userId = StorageCustomerInfo02Util.getInfo("merchantId", this);
        MessageQueryDetail(getIntent().getStringExtra("messageId"));
    }

    /**
     * messageId is final because the callback uses it to mark the same message read once the
     * detail has arrived.
     */
    public void MessageQueryDetail(final String messageId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("messageId", messageId);
        new MessageQueryDetailModle().MessageQueryDetail("MessageDetailActivity=========MessageQueryDetail", map, new MessageQueryDetailModelView() {
            @Override
            public void onSubscribe() {
            }

            @Override
            public void onNext(MessageQueryDetailBean messageQueryDetailBean) {
                // Status 1 is the only success case. Any other status leaves the extra's text on
                // screen and shows msg; the "" prefix turns a null msg into the text "null" so the
                // toast does not fail.
                if (messageQueryDetailBean.getStatus() == 1) {
                    a_MessageDetail_TTittle.setText(messageQueryDetailBean.getData().getTitle());
                    a_MessageDetail_TTime.setText(messageQueryDetailBean.getData().getCreateTime());
                    // The server's content replaces the text taken from the extra and is parsed as
                    // HTML in the same way.
                    a_MessageDetail_TContent.setText(Html.fromHtml(messageQueryDetailBean.getData().getContent()));
                    // Read once it is shown.
                    MessageUpdateToRead(messageId);
                } else {
                    showToast("" + messageQueryDetailBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // 网络不稳定 (unstable network) is shown for any request failure, and the text from the
                // extra stays on screen.
                showToast("网络不稳定");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void MessageUpdateToRead(String messageId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("messageId", messageId);
        // Every callback here is empty, so neither success nor failure of the read report changes
        // the page.
        new MessageUpdateToReadModle().MessageUpdateToRead("MessageDetailActivity=========MessageUpdateToRead", map, new MessageUpdateToReadModelView() {
            @Override
            public void onSubscribe() {
            }

            @Override
            public void onNext(MessageUpdateToReadBean messageUpdateToReadBean) {
            }

            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back arrow is the only view whose clicks are routed here.
            case R.id.a_MessageDetail_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
