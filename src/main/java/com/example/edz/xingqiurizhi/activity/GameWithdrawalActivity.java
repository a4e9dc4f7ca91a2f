/*
 * Shows a balance fetched from a server and submits a withdrawal request to a WeChat or Alipay
 * account. onCreate loads the stored user id, builds two presenters and asks for the balance. The
 * presenters answer through the showMsg and showErrow callbacks, which keep the balance in yuMoney
 * and display it. Tapping a method row sets two exclusive flags and redraws the check icons. The
 * withdraw row validates the typed account, name and amount against yuMoney, then a confirm dialog
 * sends the request, and any reply opens a service dialog.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.bean.WithdrawAddWithdrawBean;
import com.example.edz.xingqiurizhi.bean.WithdrawFindGameAccountBean;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.presenter.WithdrawAddWithdrawPresenter;
import com.example.edz.xingqiurizhi.presenter.WithdrawFindGameAccountPresenter;
import com.example.edz.xingqiurizhi.view.WithdrawAddWithdrawView;
import com.example.edz.xingqiurizhi.view.WithdrawFindGameAccountView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

public class GameWithdrawalActivity extends BaseActivity implements View.OnClickListener, WithdrawAddWithdrawView, WithdrawFindGameAccountView {

		WithdrawFindGameAccountPresenter withdrawFindGameAccountPresenter;
		Resources resource;
		Drawable drawable_Yes;
		Drawable drawable_No;
		Dialog WithdrawlDialog;
		@BindView(R.id.a_GameWithdrawal_IWecatCheck)
		ImageView a_GameWithdrawal_IWecatCheck;
		@BindView(R.id.a_GameWithdrawal_RAlipay)
		AutoRelativeLayout a_GameWithdrawal_RAlipay;
		@BindView(R.id.a_GameWithdrawal_IAlipayCheck)
		ImageView a_GameWithdrawal_IAlipayCheck;
		@BindView(R.id.a_GameWithdrawal_RWithdrawal)
		AutoRelativeLayout a_GameWithdrawal_RWithdrawal;
		@BindView(R.id.a_GameWithdrawal_IBack)
		ImageView a_GameWithdrawal_IBack;
		@BindView(R.id.a_GameWithdrawal_EZhangHao)
		EditText a_GameWithdrawal_EZhangHao;
		@BindView(R.id.a_GameWithdrawal_TBalance)
		TextView a_GameWithdrawal_TBalance;
		@BindView(R.id.a_GameWithdrawal_EMoneyInput)
		EditText a_GameWithdrawal_EMoneyInput;
		@BindView(R.id.a_GameWithdrawal_EName)
		EditText a_GameWithdrawal_EName;
		@BindView(R.id.a_GameWithdrawal_RWecat)
		AutoRelativeLayout a_GameWithdrawal_RWecat;
		/**
		 * Both flags start false. onClick always sets one true and the other false, so at most one
		 * is set, and initView and the withdraw click read them.
		 */
		boolean pay_WeChat;
		boolean pay_Alipay;

		String bankNumber = "";
		String name = "";
		Dialog KeFuDialog;
		String payType = "";//微信  支付宝
		double xingCode = 0;
		String payMoney = "";//金额
		String userid = "";
		String phone = "";
/**
 * Stays 0 until a balance reply with status 1 arrives. Until then, or after a failed query, every
 * withdrawal attempt stops at the 300 check.
 */
int yuMoney;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				Window w = getWindow();
				w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
						w.setStatusBarColor(Color.TRANSPARENT);
				}
				setContentView(R.layout.activity_game_withdrawal);
				systemBarBlack();
				// Fills the @BindView fields. It must come before initListener, which calls
				// setOnClickListener on those views.
				ButterKnife.bind(this);
				initData();
				initListener();
				// Runs after initData because the request needs userid and
				// withdrawFindGameAccountPresenter, which are set there.
				WithdrawFindGameAccount();
		}

		/**
		 * Redraws the two check icons from the flags. When both flags are false, before any method
		 * is chosen, the icons are left untouched.
		 */
		public void initView() {
				if (pay_WeChat) {
						a_GameWithdrawal_IWecatCheck.setImageDrawable(drawable_Yes);
						a_GameWithdrawal_IAlipayCheck.setImageDrawable(drawable_No);
				}
				if (pay_Alipay) {
						a_GameWithdrawal_IWecatCheck.setImageDrawable(drawable_No);
						a_GameWithdrawal_IAlipayCheck.setImageDrawable(drawable_Yes);
				}
		}


		private void initData() {
				yuMoney = 0;
				// userid is sent as userId in the balance query and as accountUserId in the
				// withdrawal request.
				userid = StorageCustomerInfo02Util.getInfo("merchantId", this);
				phone = StorageCustomerInfo02Util.getInfo("phone", this);
				withdrawAddWithdrawPresenter = new WithdrawAddWithdrawPresenter(this);
				withdrawFindGameAccountPresenter = new WithdrawFindGameAccountPresenter(this);
				resource = getResources();
				drawable_Yes = resource.getDrawable(R.mipmap.icon_a_shopcar_check_yes);
				drawable_No = resource.getDrawable(R.mipmap.icon_a_shopcar_check_no);
		}

		private void initListener() {
				a_GameWithdrawal_IBack.setOnClickListener(this);
				a_GameWithdrawal_RWithdrawal.setOnClickListener(this);
				a_GameWithdrawal_RWecat.setOnClickListener(this);
				a_GameWithdrawal_RAlipay.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
				switch (v.getId()) {
						case R.id.a_GameWithdrawal_IBack:
								removeCurrentActivity();
								break;
						case R.id.a_GameWithdrawal_RAlipay:
								pay_WeChat = false;
								pay_Alipay = true;
								initView();
								break;
						case R.id.a_GameWithdrawal_RWecat:
								pay_WeChat = true;
								pay_Alipay = false;
								initView();
								break;
						case R.id.a_GameWithdrawal_RWithdrawal:
								// payType is overwritten only when a flag is set. It stays empty
								// until a method row is tapped, and the last choice carries over
								// to later clicks.
								if (pay_Alipay) {
										payType = "支付宝";
								} else if (pay_WeChat) {
										payType = "微信";
								}
								bankNumber = a_GameWithdrawal_EZhangHao.getText().toString();
								payMoney = a_GameWithdrawal_EMoneyInput.getText().toString();
								name = a_GameWithdrawal_EName.getText().toString();
								// Checks run in this order and stop at the first failure: account,
								// name, balance, amount, then method.
								if (bankNumber.equals("")) {
										showToast("请务必输入提现支付宝或微信账号");
										return;
								}
								if (name.equals("")) {
										showToast("请务必输入提现账号人姓名");
										return;
								}
								// The stored balance is checked before the amount is read. With
								// yuMoney at 250, any input is refused here.
								if (yuMoney<300){
										showToast("奖金余额要大于300才能提现");
										return;
								}
								if (payMoney.equals("")) {
										showToast("请输入提现金额");
										return;
								}
								int money;
								try {
										// Integer.valueOf rejects decimals and non-digits, so
										// "300.5" or "abc" gets the format toast. A number beyond
										// int range also throws here.
										money = Integer.valueOf(payMoney);
								} catch (NumberFormatException e) {
										showToast("请输入正确的提现金额");
										return;
								}
								if (money > yuMoney) {
										showToast("提现金额不能大于奖金余额");
										return;
								}
								// Worked case with a balance of 500: "350" passes both bounds,
								// "600" fails the balance check above, and "200" fails here.
								// Exactly 300 is accepted, since only money < 300 is refused.
								if (money < 300) {
										showToast("提现金额要大于300才能提现");
										return;
								} else if (payType.equals("")) {
										showToast("请选择提现方式");
								} else {
										// The request is never sent from this click directly; only
										// the confirm dialog sends it.
										showWithdrawlDialog();
								}
								break;
				}
		}


		WithdrawAddWithdrawPresenter withdrawAddWithdrawPresenter;

		/**
		 * Reads payMoney, payType, bankNumber and name as captured at the last withdraw click, so
		 * the validated values are still in the fields when the dialog button calls this.
		 * cardNumber and realName are sent empty. The string tag passes through to the presenter
		 * unchanged.
		 */
		public void WithdrawAddWithdraw() {
				Map<String, String> map = new HashMap<>();
				map.put("money", payMoney);//	提现金额
				map.put("kind", payType);//	支付方式
				map.put("accountName", bankNumber);// 提现账号
				map.put("accountRealName", name);// 提现账号人姓名
				map.put("cardNumber", "");
				map.put("realName", "");
				map.put("accountUserId", userid);// 账号用户id
				withdrawAddWithdrawPresenter.withdrawAddWithdraw("GameWithdrawalActivity ========== WithdrawAddWithdraw", map);


		}

		@Override
		public void showMsgWithdrawAddWithdraw(WithdrawAddWithdrawBean bean) {
				// Status 1 counts as success. Both outcomes, and the error callback below, open
				// the same service dialog.
				if (bean.getStatus() == 1) {
						showToast("提现成功");
						showServiceDialog();
				} else {
						showToast("提现失败");
						showServiceDialog();
				}

		}

		@Override
		public void showErrowWithdrawAddWithdraw(Throwable e) {
				showToast("提现失败");
				showServiceDialog();
		}

		public void WithdrawFindGameAccount() {
				Map<String, String> map = new HashMap<>();
				map.put("userId", userid);
				withdrawFindGameAccountPresenter.WithdrawFindGameAccount("GameWithdrawalActivity ========== WithdrawFindGameAccount", map);

		}

		@Override
		public void showMsgWithdrawFindGameAccount(WithdrawFindGameAccountBean bean) {
				if (bean.getStatus() == 1) {
						// getData supplies the balance that every later amount check uses. On any
						// other status, yuMoney keeps its earlier value.
						yuMoney = bean.getData();
						a_GameWithdrawal_TBalance.setText(yuMoney+"");
				}else {
						showToast("查询奖金失败");
				}
		}

		@Override
		public void showErrowWithdrawFindGameAccount(Throwable e) {
				showToast("查询奖金失败");
		}


		/**
		 * The dialog is built on the first call and only shown again on later calls, so its title
		 * text and button listener are set once.
		 */
		public void showServiceDialog() {

				if (KeFuDialog != null) {
						KeFuDialog.show();
				} else {
						KeFuDialog = new Dialog(this, R.style.MyProgressDialog);
						KeFuDialog.setContentView(R.layout.dialog_kefu);
						KeFuDialog.setCanceledOnTouchOutside(true);
						Button onBackCancleButton = (Button) KeFuDialog.findViewById(R.id.d_KeFu_BCancle);
						TextView tMsg = (TextView) KeFuDialog.findViewById(R.id.d_KeFu_TTittle);
						tMsg.setText("请添加微信客服审核提现");
						onBackCancleButton.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
										KeFuDialog.dismiss();
										GameWithdrawalActivity.this.removeCurrentActivity();
								}
						});
						KeFuDialog.show();
				}


		}


		/**
		 * Built once and reused, like the service dialog. The button with id d_Withdrawl_BCancle
		 * submits through WithdrawAddWithdraw, while d_Withdrawl_BNo only dismisses. Tapping
		 * outside also dismisses without sending.
		 */
		public void showWithdrawlDialog() {

				if (WithdrawlDialog != null) {
						WithdrawlDialog.show();
				} else {
						WithdrawlDialog = new Dialog(this, R.style.MyProgressDialog);
						WithdrawlDialog.setContentView(R.layout.dialog_withdrawal);
						WithdrawlDialog.setCanceledOnTouchOutside(true);
						Button onBackCancleButton = (Button) WithdrawlDialog.findViewById(R.id.d_Withdrawl_BCancle);
						Button onBackOkButton = (Button) WithdrawlDialog.findViewById(R.id.d_Withdrawl_BNo);
						onBackCancleButton.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
										WithdrawlDialog.dismiss();
										WithdrawAddWithdraw();
								}
						});
						onBackOkButton.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
										WithdrawlDialog.dismiss();
								}
						});
						WithdrawlDialog.show();
				}


		}

}
