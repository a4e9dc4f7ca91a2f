/*
 * Drives a GestureLockViewGroup to set a gesture password in two passes and reports results in a
 * hint TextView. onCreate binds the views and registers three listeners: one for match events, one
 * for setting a password, and one fired past an unmatched-attempt limit of 3. The setting listener
 * keeps the first gesture in inputGesture, resets the view, then compares the next gesture against
 * it. A mismatch clears inputGesture, so the following gesture starts over as a first entry.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.altenor.oden.gesturelock.view.GestureLockViewGroup;
import com.altenor.oden.gesturelock.view.listener.GestureEventListener;
import com.altenor.oden.gesturelock.view.listener.GesturePasswordSettingListener;
import com.altenor.oden.gesturelock.view.listener.GestureUnmatchedExceedListener;

public class GestureLockActivity extends BaseActivity {
		@BindView(R.id.a_HandPassWord_TTxt2)
		TextView a_HandPassWord_TTxt2;
		@BindView(R.id.gesturelock)
		GestureLockViewGroup gesturelock;

		private String inputGesture;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				Window w = getWindow();
				w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						w.setStatusBarColor(Color.TRANSPARENT);
				}
				setContentView(R.layout.activity_gesture_lock);
				systemBarBlack();
				ButterKnife.bind(this);
				initGesture();
		}

		public void initGesture(){
				gestureEventListener();
				gesturePasswordSettingListener();
				gestureRetryLimitListener();
		}

		public void gestureEventListener(){
				gesturelock.setGestureEventListener(new GestureEventListener() {
						@Override
						public void onGestureEvent(boolean matched) {
								if (!matched){
										a_HandPassWord_TTxt2.setTextColor( getResources().getColor(R.color.colorDA0101) );
										a_HandPassWord_TTxt2.setText("手势密码错误");
								}else{
										a_HandPassWord_TTxt2.setTextColor( getResources().getColor(R.color.colorWhite) );
										a_HandPassWord_TTxt2.setText("手势密码正确");
								}
						}
				});

		}


		void gesturePasswordSettingListener(){
				gesturelock.setGesturePasswordSettingListener(new GesturePasswordSettingListener() {
						@Override
						public void onSuccess(String gesturePassWord) {


								// Only non-empty gestures shorter than 4 are rejected. A
								// three-character string gets the toast and nothing is stored,
								// while an empty string passes this check.
								if (!TextUtils.isEmpty(gesturePassWord) && gesturePassWord.length() < 4){
										Toast.makeText(GestureLockActivity.this, "请输入4位以上的手势密码", Toast.LENGTH_SHORT).show();
										return;
								}

								// First pass: with nothing stored, the gesture is kept and the
								// view is reset for the confirming entry. An empty gesture stored
								// here leaves inputGesture empty, so the next gesture is again
								// treated as first.
								if (TextUtils.isEmpty(GestureLockActivity.this.inputGesture)){
										GestureLockActivity.this.inputGesture = gesturePassWord;
										a_HandPassWord_TTxt2.setText("请确认手势密码");

										resetGesturePattern();
										return;
								}

								//确认密码输入正确，即完成手势密码的设置
								if (gesturePassWord.equals(GestureLockActivity.this.inputGesture)){
										// On a match the hint is cleared and inputGesture keeps
										// the confirmed gesture.
										a_HandPassWord_TTxt2.setText("");


								}else{
										//确认密码输入错误，清空已保存的密码
										GestureLockActivity.this.inputGesture = null;
										a_HandPassWord_TTxt2.setText("请重新设置手势密码");
										Toast.makeText(GestureLockActivity.this, "两次密码设置不一致", Toast.LENGTH_SHORT).show();

										resetGesturePattern();
								}


						}
				});

		}

		/**
		 * Called after a first entry and after a mismatch, so the view takes the next gesture from
		 * a clean state.
		 */
		void resetGesturePattern(){
				//清除已设置的解锁密码
				gesturelock.removePassword();

				//恢复初始状态
				gesturelock.resetView();
		}




		public void gestureRetryLimitListener(){
				// 3 is the limit handed to the view group. The callback only changes the hint's
				// text and colour.
				gesturelock.setGestureUnmatchedExceedListener(3, new GestureUnmatchedExceedListener() {
						@Override
						public void onUnmatchedExceedBoundary() {
									a_HandPassWord_TTxt2.setTextColor(getResources().getColor(R.color.colorDA0101));
									a_HandPassWord_TTxt2.setText("错误次数过多，请稍后再试!");
						}
				});

		}


}
