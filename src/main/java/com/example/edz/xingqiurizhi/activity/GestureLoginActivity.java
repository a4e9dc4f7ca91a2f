/*
 * Logs a returning user in with a stored or typed phone number and a drawn gesture pattern.
 * initData fills the greeting and avatar from stored app info and opens inputPhone when no number
 * is stored. It also hooks the gesture lock so each finished pattern of at least four characters
 * goes to login. login sends the phone number and an uppercased Md5 digest of the pattern through
 * MyAsyncTask. It copies the reply's merchant or agent profile into the StorageCustomerInfo02Util
 * and StorageCustomerInfoUtil stores, then either opens MainActivity or, for a W8 reply, shows
 * checkDialog.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.aplication.MyApplication;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.altenor.oden.gesturelock.view.GestureLockViewGroup;
import com.altenor.oden.gesturelock.view.listener.GesturePasswordSettingListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * phoneNum is shared by initData, the phone dialog and the gesture callback, which reads it only
 * when a pattern is finished.
 */
public class GestureLoginActivity extends BaseActivity {
    @BindView(R.id.gestureLock)
    GestureLockViewGroup gestureLock;
    @BindView(R.id.ivHeadImage)
    ImageView ivHeadImage;
    @BindView(R.id.tvAccountDesc)
    TextView tvAccountDesc;
    /**
     * Read once in initData. The entry that login later writes under the same key does not update
     * this field.
     */
    private String gesturePassword;
    private boolean stop = false;
    /**
     * Set to today's date in yyyy-MM-dd form when the server answers ZV; otherwise it stays empty.
     */
    String newVersionCode = "";
    /**
     * checkDialog creates this dialog and stores its confirm button in dialog_confirmBt, which the
     * handler below also relabels.
     */
    Dialog checkDialog;
    TextView dialog_title_text;
    Button dialog_confirmBt;
    /**
     * Kept in a field so the dialog's own OK callback can dismiss it.
     */
    private Dialog Disabledialog;
    /**
     * Both values come from StorageAppInfoUtil under the keys HI and phoneNum. The user can
     * replace phoneNum through inputPhone.
     */
    private String headImageUrl;
    private String phoneNum;
    /**
     * Runs on the looper of the thread that created the activity. Message 1 enables the confirm
     * button as an install button and hides the progress bar. Message 2 closes the download dialog
     * and shows the server error. Returning false still lets Handler.handleMessage run afterwards.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    dialog_confirmBt.setClickable(true);
                    // The new label no longer matches the 确定 text that the checkDialog confirm
                    // listener tests for, so after this message that listener takes no action.
                    dialog_confirmBt.setText("安装");
                    dialog_title_update.setText("下载完成是否安装");
                    dialog_progressBar_update.setVisibility(View.GONE);
                    break;
                case 2:
                    // The null check covers the case where no download dialog exists when the
                    // error message arrives.
                    if (downLoadDialog != null) {
                        downLoadDialog.dismiss();
                    }
                    ViewUtils.makeToast(GestureLoginActivity.this, getString(R.string.server_error), 1000);
                    break;
            }
            return false;
        }
    });
    /**
     * Recreated on every login call; the task callbacks show and dismiss the current instance.
     */
    Dialog loadingDialog;

    /**
     * isDestroyed, used in initData, exists only from API 17 (JELLY_BEAN_MR1), which is why this
     * method and initData carry the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // These flags let the layout extend under the status bar with stable insets. On Lollipop
        // and later the bar itself is also drawn transparent over the content.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.getDecorView().setSystemUiVisibility(option);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // The layout must be set before ButterKnife.bind, and binding must come before initData,
        // which writes to the bound views.
        setContentView(R.layout.activity_gesture_login);
        ButterKnife.bind(this);
        initData();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initData() {
        headImageUrl = StorageAppInfoUtil.getInfo("HI", this);
        phoneNum = StorageAppInfoUtil.getInfo("phoneNum", this);
        // With a stored number the greeting appears at once. Without one the phone dialog opens,
        // and until it is confirmed phoneNum keeps the empty value read here.
        if (!TextUtils.isEmpty(phoneNum)) {
            tvAccountDesc.setText(CommonUtils.translateShortNumber(phoneNum, 4, 7) + "您好");
        } else {
            inputPhone();
        }
        gesturePassword = StorageCustomerInfo02Util.getInfo("gesturePassword", this);
        // Each finished pattern arrives here as a string. The view is reset on both paths so the
        // user can draw again straight away.
        gestureLock.setGesturePasswordSettingListener(new GesturePasswordSettingListener() {
            @Override
            public void onSuccess(String password) {
                // Example: a pattern read as "123" has length 3, so it is refused with a toast;
                // "1234" goes on to login. An empty or null string skips the length test and is
                // also passed to login.
                if (!TextUtils.isEmpty(password)) {
                    if (password.length() < 4) {
                        resetGesturePattern();
                        ViewUtils.makeToast(GestureLoginActivity.this, "请输入4位以上的手势密码", 1000);
                        return;
                    }
                }
                resetGesturePattern();
                // phoneNum is read at this moment, so a number confirmed in the dialog after
                // initData is the one that gets sent.
                login(phoneNum, password);
            }
        });
        // Glide refuses to start a load for a destroyed activity, so the avatar is skipped in that
        // case.
        if (!isDestroyed()) {
            // Both branches use the same options: a 300x300 target, rounded by 30 and then
            // circle-cropped. Only the source differs, with R.mipmap.head used when no avatar URL
            // was stored.
            if (TextUtils.isEmpty(headImageUrl)) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
                Glide.with(GestureLoginActivity.this)
                        .load(R.mipmap.head)
                        .apply(options)
                        .into(ivHeadImage);
            } else {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
                Glide.with(GestureLoginActivity.this)
                        .load(headImageUrl)
                        .apply(options)
                        .into(ivHeadImage);
            }
        }
    }

    /**
     * Builds a keyed request map, sends it through MyAsyncTask and handles the JSON reply in the
     * callback. The method returns nothing; its results are the values written to storage and the
     * screen opened next.
     */
    private void login(String mobile, String pwd) {
        // Created before the task so that both callbacks work on the same dialog instance.
        loadingDialog = ViewUtils.createLoadingDialog(this, "正在登录中...", false);
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "0700");
        map.put(1, mobile);
        map.put(3, "190928");
        map.put(4, "B");
        // The pattern enters the request only as its uppercased Md5 digest, never as the raw
        // string.
        map.put(8, CommonUtils.Md5(pwd).toUpperCase());//密码md5加密后大写
        map.put(41, "");
        map.put(42, "");
        map.put(12, "M"); //码类型
        map.put(59, Constant.VERSION);//软件版本号
        // Key 64 is computed from the map as filled so far, so a field added after this line would
        // not enter that calculation. New fields belong above it.
        map.put(64, Constant.getMacData(map));//MAC校验
        // Constant.getUrl turns the complete map, MAC included, into the address the task loads.
        String loginUrl = Constant.getUrl(map);
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                loadingDialog.show();
            }

            @Override
            public void isLoadedContent(String json) {
                // The dialog is closed before any branch, so every outcome, errors included, ends
                // it.
                loadingDialog.dismiss();
                // An empty reply is treated the same as a server failure.
                if (StringUtil.isEmpty(json)) {
                    ViewUtils.makeToast(GestureLoginActivity.this, getString(R.string.server_error), 1500);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Key 39 is the response code. 00 and W8 both log in and ZV only records a
                        // date. Any other code shows its MyApplication hint, or "系统异常" plus the
                        // code when there is no hint, so "XX" without a hint shows 系统异常XX.
                        String responseCode = (String) jsonObject.get("39");
                        String stringMsg = MyApplication.getErrorHint(responseCode);
                        if ("00".equals(responseCode) || "W8".equals(responseCode)) {
                            // Key 40 selects the account kind: "2" reads a merchant profile from
                            // key 42, and any other value reads an agent profile from key 41.
                            String userType = jsonObject.getString("40");
                            if (userType.equals("2")) {
                                //获取个人信息
                                String info = jsonObject.getString("42");
                                if (!TextUtils.isEmpty(info)) {
                                    JSONArray infoJsonArray = new JSONArray(info);
                                    // Only the first element of the profile array is used.
                                    JSONObject infoJsonObject = new JSONObject(infoJsonArray.get(0).toString());
                                    String merchantNo = (String) infoJsonObject.get("merchantNo");
                                    String bankAccount = (String) infoJsonObject.get("bankAccount");
                                    String bankAccountName = (String) infoJsonObject.get("bankAccountName");
                                    String idCardNumber = (String) infoJsonObject.get("idCardNumber");
                                    String bankCode = (String) infoJsonObject.get("bankCode");
                                    String merchantCnName = (String) infoJsonObject.get("merchantCnName");
                                    String bankDetail = (String) infoJsonObject.get("bankDetail");
                                    String merchantSource = (String) infoJsonObject.get("merchantSource");
                                    String phone = (String) infoJsonObject.get("phone");
                                    String useStatus = (String) infoJsonObject.get("useStatus");
                                    String level = (String) infoJsonObject.get("level");
                                    //获取收费标准
                                    String realCost = (String) jsonObject.get("5");
                                    // Key 5 must be a JSON object string holding level2 to level5.
                                    // If any of these is missing, getString throws and the catch
                                    // below shows the server error, even though some values were
                                    // already stored.
                                    JSONObject realObject = new JSONObject(realCost);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "upCostLev2", realObject.getString("level2"));
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "upCostLev3", realObject.getString("level3"));
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "upCostLev4", realObject.getString("level4"));
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "upCostLev5", realObject.getString("level5"));
                                    //收费标准提示
                                    String realCostTip = (String) jsonObject.get("6");
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "upTip", realCostTip);
                                    // Appending an empty string lets isTuiguang be stored whether
                                    // the server sends a string, a number or a boolean.
                                    String isTuiguang = infoJsonObject.get("isTuiguang") + "";
                                    String time = jsonObject.getString("33");
                                    String id = (String) infoJsonObject.get("id");
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "merchantId", id);
                                    // opt returns null for an absent key, so keys 38 and 11 are
                                    // optional and fall back to the defaults below. The get and
                                    // getString reads elsewhere throw instead.
                                    Object yangjie = jsonObject.opt("38");   //主要是有没有设置刷卡的支付类型
                                    Object yanzhuangType = jsonObject.opt("11");//扫描的支付类型
                                    String zhifutype = "";
                                    if (yanzhuangType == null) {
                                        zhifutype = "w0z0s1k1";
                                    } else {
                                        zhifutype = yanzhuangType.toString();
                                    }
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "zhifutype", zhifutype);
                                    StorageCustomerInfoUtil.putInfo(GestureLoginActivity.this, "customerNum", merchantNo);
                                    String yangkaIsOpen = "0";
                                    if (yangjie == null) {
                                        yangkaIsOpen = "0";
                                    } else {
                                        yangkaIsOpen = yangjie.toString();
                                    }
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "isYangka", yangkaIsOpen);
                                    String isAuth = jsonObject.getString("49");
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "isAuth", isAuth);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "time", time);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "isTuiguang", isTuiguang);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "level", level);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "upCost", realCost);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "merchantCnName", merchantCnName);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "bankAccount", bankAccount);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "bankAccountName", bankAccountName);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "idCardNumber", idCardNumber);
                                    // The stored bankDetail is looked up in
                                    // MyApplication.bankCodeList by bankCode rather than taken
                                    // from the profile's bankDetail value.
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "bankDetail", MyApplication.bankCodeList.get(bankCode));
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "bankCode", bankCode);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "phone", phone);
                                    StorageCustomerInfoUtil.putInfo(GestureLoginActivity.this, "customerNum", merchantNo);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "source", merchantSource);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "useStatus", useStatus);
                                    //这里保存省id和手势密码
                                    String provinceId = infoJsonObject.getString("provinceId");
                                    // This local shadows the gesturePassword field. It writes the
                                    // stored entry that initData reads on the next start, not the
                                    // field. The province id goes under the isGestureLockOpen key.
                                    String gesturePassword = infoJsonObject.getString("merchantShortName");
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "isGestureLockOpen", provinceId);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "gesturePassword", gesturePassword);


                                    // A 10B status shows the dialog and returns before the freeze
                                    // and review values, the image URLs and keys 43 and 60 are
                                    // stored, and before any navigation, so the user stays on this
                                    // screen.
                                    if ("10B".equals(useStatus)) {
                                        Disabledialog = ViewUtils.showChoseDialog(GestureLoginActivity.this, false, "风险账号，暂被停用", 8, new ViewUtils.OnChoseDialogClickCallback() {
                                            @Override
                                            public void clickOk() {
                                                Disabledialog.dismiss();
                                            }

                                            @Override
                                            public void clickCancel() {
                                            }
                                        });
                                        Disabledialog.show();
                                        return;
                                    }
                                    // freezeStatus is written only when present, so when it is
                                    // absent an earlier stored value stays in place.
                                    if (infoJsonObject.has("freezeStatus")) {
                                        String freezeStatus = (String) infoJsonObject.get("freezeStatus");
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "freezeStatus", freezeStatus);
                                    }
                                    // For W8 the review result and state are stored; for 00 both
                                    // keys are blanked so values from a previous W8 login do not
                                    // linger.
                                    if ("W8".equals(responseCode)) {
                                        String examineResult = (String) infoJsonObject.get("rcexamineResult");
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineResult", examineResult);
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineState", "W8");
                                    } else {
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineResult", "");
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineState", "");
                                    }
                                }
                                //获取图片信息
                                String infoImage = jsonObject.getString("57");
                                JSONArray infoImageJsonArray = new JSONArray(infoImage);
                                int length = infoImageJsonArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject imageJsonObject = (JSONObject) infoImageJsonArray.get(i);
                                    String imageUrl = (String) imageJsonObject.get("imageUrl");
                                    String type = imageJsonObject.getString("type");
                                    // Each URL is stored under its type, so type 1 goes to
                                    // infoImageUrl_1, and a repeated type keeps the last URL.
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "infoImageUrl_" + type, imageUrl);
                                }
                            } else {
                                //获取个人信息
                                String info = jsonObject.getString("41");
                                if (!TextUtils.isEmpty(info)) {
                                    JSONArray infoJsonArray = new JSONArray(info);
                                    JSONObject infoJsonObject = new JSONObject(infoJsonArray.get(0).toString());
                                    // Agent replies map accountName to agentName, corpPhone to
                                    // phone and status to useStatus. agentNo goes into
                                    // StorageCustomerInfoUtil instead of customerNum.
                                    String agentNo = (String) infoJsonObject.get("agentNo");
                                    String bankAccount = (String) infoJsonObject.get("bankAccount");
                                    String agentName = (String) infoJsonObject.get("accountName");
                                    String phone = (String) infoJsonObject.get("corpPhone");
                                    String useStatus = (String) infoJsonObject.get("status");
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "agentName", agentName);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "bankAccount", bankAccount);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "phone", phone);
                                    StorageCustomerInfoUtil.putInfo(GestureLoginActivity.this, "agentNo", agentNo);
                                    StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "useStatus", useStatus);
                                    if (infoJsonObject.has("freezeStatus")) {
                                        String freezeStatus = (String) infoJsonObject.get("freezeStatus");
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "freezeStatus", freezeStatus);
                                    }
                                    if ("W8".equals(responseCode)) {
                                        String examineResult = (String) infoJsonObject.get("rcexamineResult");
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineResult", examineResult);
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineState", "W8");
                                    } else {
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineResult", "");
                                        StorageCustomerInfo02Util.putInfo(GestureLoginActivity.this, "examineState", "");
                                    }
                                }
                            }
                            // Writing an empty string when key 43 is absent stops a rate from an
                            // earlier login from carrying over.
                            if (jsonObject.has("43")) {
                                String appreciation = jsonObject.getString("43");//这里多了一个appreciation时返回表示的一个提升率
                                StorageCustomerInfoUtil.putInfo(GestureLoginActivity.this, "feilv", appreciation);
                            } else {
                                StorageCustomerInfoUtil.putInfo(GestureLoginActivity.this, "feilv", "");
                            }
                            //接收消息推送里的新消息id
                            if (jsonObject.has("60") && !TextUtils.isEmpty(jsonObject.getString("60"))) {
                                JSONArray infoJsonArray = new JSONArray(jsonObject.getString("60"));
                                for (int i = 0; i < infoJsonArray.length(); i++) {
                                    JSONObject infoPushObject = (JSONObject) infoJsonArray.get(i);
                                    // Every entry with a non-empty id overwrites
                                    // newNotificationId, so with ids 5 then 9 the stored value is
                                    // 9.
                                    if (infoPushObject.has("id") && !TextUtils.isEmpty(infoPushObject.getString("id"))) {
                                        String newNotificationId = infoPushObject.getString("id");
                                        StorageAppInfoUtil.putInfo(GestureLoginActivity.this, "newNotificationId", newNotificationId);
                                    }
                                }
                            }
                            // W8 ends with checkDialog and never reaches MainActivity, although
                            // the profile is already stored.
                            if ("W8".equals(responseCode)) {
                                checkDialog();
                                return;
                            } else {
                                //跳转到主界面
                                Intent toMain = new Intent();
                                toMain.setClass(GestureLoginActivity.this, MainActivity.class);
                                // The fromLogin extra is set to true for MainActivity to read.
                                toMain.putExtra("fromLogin", true);
                                startActivity(toMain);
                                //销毁自身
                                removeCurrentActivity();
                            }
                        } else if ("ZV".equals(responseCode)) {//证明有新版本需要升级了
                            // Only the date is recorded on this path; nothing else is stored and
                            // no screen changes.
                            newVersionCode = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        } else {
                            if (TextUtils.isEmpty(stringMsg)) {
                                ViewUtils.makeToast(GestureLoginActivity.this, "系统异常" + responseCode, 1500);
                            } else {
                                ViewUtils.makeToast(GestureLoginActivity.this, stringMsg, 1500);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ViewUtils.makeToast(GestureLoginActivity.this, getString(R.string.server_error), 1500);
                    }
                }
            }
        }).execute(loginUrl);

    }

    /**
     * Builds and shows the review-failed dialog, which outside touches do not close. Its confirm
     * button is kept in the dialog_confirmBt field, which the handler also changes.
     */
    private void checkDialog() {
        checkDialog = new Dialog(this, R.style.MyProgressDialog);
        checkDialog.setContentView(R.layout.chose_dialog_upload);
        checkDialog.setCanceledOnTouchOutside(false);
        dialog_confirmBt = (Button) checkDialog.findViewById(R.id.left_bt);
        Button dialog_cancelBt = (Button) checkDialog.findViewById(R.id.right_bt);
        dialog_title_text = (TextView) checkDialog.findViewById(R.id.title_text);
        dialog_title_text.setText("商户资料审核不通过\n请重新提交");
        dialog_cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkDialog.dismiss();
            }
        });
        dialog_confirmBt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The confirm action runs only while the button still reads 确定. It then opens
                // XQRealPhotoActivity with isInfoComplete set to true and removes this screen.
                if ("确定".equals(dialog_confirmBt.getText().toString())) {
                    Intent toRealPhoto = new Intent();
                    toRealPhoto.setClass(GestureLoginActivity.this, XQRealPhotoActivity.class);
                    toRealPhoto.putExtra("isInfoComplete", true);
                    startActivity(toRealPhoto);
                    removeCurrentActivity();
                }
            }
        });
        checkDialog.show();
    }

    /**
     * Read by the handler's download messages, together with the two views below.
     */
    Dialog downLoadDialog;

    private TextView dialog_title_update;
    private CircleProgressBar dialog_progressBar_update;

    /**
     * Shows a phone-number dialog that outside touches do not close, and returns it. Cancel only
     * closes the dialog, leaving phoneNum as it was.
     */
    public Dialog inputPhone() {
        Dialog dialog = new Dialog(this, R.style.MyProgressDialog);
        dialog.setContentView(R.layout.input_phone_dialog);
        dialog.setCanceledOnTouchOutside(false);

        // This local shadows the dialog_confirmBt field, so this dialog leaves alone the button
        // that checkDialog and the handler share.
        Button dialog_confirmBt = (Button) dialog.findViewById(R.id.btConfirm);
        Button dialog_cancelBt = (Button) dialog.findViewById(R.id.btCancel);
        EditText dialogPhone = (EditText) dialog.findViewById(R.id.etPhone);
        dialog_cancelBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog_confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // phoneNum is overwritten before the check, so confirming an empty box sets it to
                // an empty string while the dialog stays open.
                phoneNum = dialogPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    ViewUtils.makeToast(GestureLoginActivity.this, "请输入手机号", 1000);
                    return;
                } else {
                    tvAccountDesc.setText(CommonUtils.translateShortNumber(phoneNum, 4, 7) + "您好");
                }
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Called both for a too-short pattern and before each login attempt, so the lock is cleared
     * whatever the login result.
     */
    void resetGesturePattern() {
        gestureLock.removePassword();
        gestureLock.resetView();
    }

    /**
     * Wired up by GestureLoginActivity_ViewBinding. Only the forgot-gesture-password text reaches
     * this method, and it sends the user to LoginActivity.
     */
    @OnClick(R.id.tvForgetGesturePassword)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvForgetGesturePassword:
                startActivity(new Intent(GestureLoginActivity.this, LoginActivity.class));
                removeCurrentActivity();
                break;
        }
    }
}
