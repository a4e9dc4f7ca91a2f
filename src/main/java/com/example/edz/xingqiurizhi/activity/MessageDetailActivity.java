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
import com.example.edz.xingqiurizhi.bean.MessageUpdateToReadBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.model.MessageUpdateToReadModle;
import com.example.edz.xingqiurizhi.view.MessageUpdateToReadModelView;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息详情: shows the "content" extra and marks the message ("messageId" extra) read
 * (/message/updateToRead).
 */
public class MessageDetailActivity extends BaseActivity implements View.OnClickListener {

    ImageView a_MessageDetail_IBack;
    TextView a_MessageDetail_TContent;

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
        a_MessageDetail_TContent = findViewById(R.id.a_MessageDetail_TContent);
        a_MessageDetail_IBack.setOnClickListener(this);
        // The content may carry simple HTML.
        a_MessageDetail_TContent.setText(Html.fromHtml(getIntent().getStringExtra("content")));
        MessageUpdateToRead(getIntent().getStringExtra("messageId"));
    }

    public void MessageUpdateToRead(String messageId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", StorageCustomerInfo02Util.getInfo("merchantId", this));
        map.put("messageId", messageId);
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
            case R.id.a_MessageDetail_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
