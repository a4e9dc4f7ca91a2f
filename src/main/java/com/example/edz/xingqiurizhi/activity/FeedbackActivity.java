/*
 * Hosts two fragments declared in its layout, one for adding feedback and one for the feedback
 * record, and swaps between them with two radio buttons. initData looks up both fragments in the
 * platform FragmentManager and shows the add fragment first. It then registers checked-change
 * listeners that each show one fragment, hide the other and move a title_bg highlight onto the
 * matching indicator view. fm and both fragment fields are shared with these listeners, so
 * initData must run after setContentView and binding.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.fragment.AddFeedbackFragment;
import com.example.edz.xingqiurizhi.fragment.FeedbackRecordFragment;

/**
 * 意见反馈页
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.a_Feedback_IBack)
    ImageView a_Feedback_IBack;
    @BindView(R.id.view_info)
    View view_info;
    @BindView(R.id.view_add)
    View view_add;
    @BindView(R.id.rbtn_add)
    RadioButton rbtn_add;
    @BindView(R.id.rbtn_info)
    RadioButton rbtn_info;

    FragmentManager fm;
    AddFeedbackFragment addFeedbackFragment;
    FeedbackRecordFragment feedbackRecordFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        setContentView(R.layout.activity_feed_back);
        systemBarBlack();
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        fm = getFragmentManager();
        // The fragments come from the inflated layout by id rather than being created here, so
        // they exist only once setContentView has run.
        addFeedbackFragment = (AddFeedbackFragment) fm.findFragmentById(R.id.addFeedbackFragment);
        feedbackRecordFragment = (FeedbackRecordFragment) fm.findFragmentById(R.id.feedbackRecordFragment);
        // Sets the starting state: the add fragment is visible and the record fragment is hidden.
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.show(addFeedbackFragment);
        transaction.hide(feedbackRecordFragment);
        transaction.commit();
        rbtn_add.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The callback also fires when this button becomes unchecked; those false calls
                // are skipped so that only the newly checked button triggers a transaction.
                if (isChecked){
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.show(addFeedbackFragment);
                    transaction.hide(feedbackRecordFragment);
                    transaction.commit();
                    // The indicator views mirror the selection: the shown tab's view gets title_bg
                    // and the other goes transparent.
                    view_add.setBackgroundResource(R.color.title_bg);
                    view_info.setBackgroundResource(R.color.transparent);
                }
            }
        });
        // Mirrors the listener above, with the roles of the two fragments and the two indicator
        // views swapped.
        rbtn_info.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.show(feedbackRecordFragment);
                    transaction.hide(addFeedbackFragment);
                    transaction.commit();
                    view_add.setBackgroundResource(R.color.transparent);
                    view_info.setBackgroundResource(R.color.title_bg);
                }
            }
        });
    }

    private void initListener() {
        a_Feedback_IBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered here; any other id falls through the switch
        // untouched.
        switch (v.getId()){
            case R.id.a_Feedback_IBack:
                removeCurrentActivity();
                break;
        }
    }
}
