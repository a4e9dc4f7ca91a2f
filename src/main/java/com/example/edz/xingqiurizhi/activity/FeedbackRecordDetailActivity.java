/*
 * Shows one feedback record. onCreate sets up the window and binds the back arrow, then initView
 * reads the Opinion from the intent and fills the title and text views. showPicture either hides
 * each picture slot or loads its URL with Glide, so a record with one picture shows one image.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.Opinion;

/**
 * 反馈详情: one feedback record handed over as the "Opinion" extra: its title, text and up to two
 * pictures.
 */
public class FeedbackRecordDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.a_FeedbackRecordDetail_IBack)
    ImageView a_FeedbackRecordDetail_IBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_feedback_record_detail);
        systemBarBlack();
        ButterKnife.bind(this);
        a_FeedbackRecordDetail_IBack.setOnClickListener(this);
        initView();
    }

    private void initView() {
        // Callers must put a Serializable Opinion under the key "Opinion"; without it opinion is
        // null and the lines below throw a NullPointerException.
        Opinion opinion = (Opinion) getIntent().getSerializableExtra("Opinion");
        ((TextView) findViewById(R.id.tv_problem_title)).setText(opinion.getCore());
        ((TextView) findViewById(R.id.tv_problem_description)).setText(opinion.getContentdata());
        showPicture(opinion.getPicture1(), (ImageView) findViewById(R.id.iv_picture1));
        showPicture(opinion.getPicture2(), (ImageView) findViewById(R.id.iv_picture2));
    }

    private void showPicture(String url, ImageView imageView) {
        // A null or empty URL hides the slot with GONE, so the layout closes up instead of leaving
        // an empty image area, and nothing is loaded for it.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            // Glide.with(this) ties the load to this activity's lifecycle, so a load still running
            // stops when the page is destroyed.
            Glide.with(this).load(url).into(imageView);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_FeedbackRecordDetail_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
