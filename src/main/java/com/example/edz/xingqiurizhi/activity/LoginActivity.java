/*
 * Runs the login screen: it restores a saved phone number, password and remember-password choice,
 * checks the input when login is tapped, and sends the login name and password as a numbered-field
 * request through MyAsyncTask. The JSON reply is keyed by numeric strings. On a success code the
 * handler writes account, bank, level and image data into the customer stores. It then either
 * opens the review dialog, goes straight to MainActivity, or first asks GetCreditPresenter for a
 * registration reward, whose success and error callbacks both end in intentMain. Returning from
 * registration with RESULT_OK logs in again with the credentials registration saved.
 */
package com.example.edz.xingqiurizhi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.aplication.MyApplication;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.bean.GetCreditBean;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.presenter.GetCreditPresenter;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;
import com.example.edz.xingqiurizhi.view.GetCreditView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener serves every tappable view bound below, dispatched by view id in onClick; the
 * activity also receives GetCreditPresenter's result through the GetCreditView callbacks, while
 * loadingDialog and removeCurrentActivity come from BaseActivity.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener,GetCreditView {

    @BindView(R.id.login_phone)
    EditText login_phone;
    @BindView(R.id.login_pwd)
    EditText login_pwd;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.register_text)
    TextView register_text;
    @BindView(R.id.find_pwd)
    TextView find_pwd;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.ib_txt_clear)
    ImageButton ib_txt_clear;
    /**
     * Remember-password box; its state is persisted under "isChecked" and decides whether a
     * successful login keeps the password in StorageAppInfoUtil.
     */
    @BindView(R.id.rb_save_psw)
    CheckBox rb_save_psw;
    /**
     * User-agreement box; a login tap is refused while it is unchecked.
     */
    @BindView(R.id.rb_save_psw2)
    CheckBox rb_save_psw2;
    @BindView(R.id.a_login_pwdEyes)
    ImageView a_login_pwdEyes;
    @BindView(R.id.textviewYinSi)
    TextView textviewYinSi;
    /**
     * Saved phone number and password, read from StorageAppInfoUtil in onCreate and again after
     * registration returns.
     */
    private String phoneNum;
    private String password;
    /**
     * Starts as "0" but is replaced in onCreate by the stored "isChecked" value.
     */
    private String rbState = "0";
    /**
     * Field contents captured at the last login tap; the reply handler reads these fields when it
     * stores the phone number and the password.
     */
    String loginPhoneNum;
    String loginPwdVal;
    /**
     * True while the password is shown as plain text; flipped by each tap on the eye icon.
     */
    boolean psw_Eyes = false;
    Bitmap bitmap_noEyes;
    Bitmap bitmap_Eyes;
    /**
     * Request code that onActivityResult matches to recognise the return from RegisterActivity.
     */
    private static final int REQUEST_REGISTER = 111;
    GetCreditPresenter getCreditPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();// 获得window
        // These flags let the layout draw behind the status bar; on Lollipop and later the bar
        // itself is then made transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getCreditPresenter = new GetCreditPresenter(this);
        // Both customer stores are emptied each time this screen is created, before any reply
        // handler writes new customer values into them.
        StorageCustomerInfoUtil.clearKey(this);
        StorageCustomerInfo02Util.clearKey(this);
        // The phone, password and checkbox values live in StorageAppInfoUtil, which is not
        // cleared, so they survive from one login to the next.
        StorageAppInfoUtil.putInfo(this, "isCertificationTip", "0");
        phoneNum = StorageAppInfoUtil.getInfo("phoneNum", this);
        password = StorageAppInfoUtil.getInfo("passwd", this);
        rbState = StorageAppInfoUtil.getInfo("isChecked", this);
        // The listener is attached before the box is restored below, so restoring a checked state
        // fires it and writes "1" back, leaving the stored value unchanged.
        rb_save_psw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    StorageAppInfoUtil.putInfo(LoginActivity.this, "isChecked", "1");
                } else {
                    StorageAppInfoUtil.putInfo(LoginActivity.this, "isChecked", "0");
                }
            }
        });
        if (rbState.equals("1")) {
            rb_save_psw.setChecked(true);
        } else {
            rb_save_psw.setChecked(false);
        }
        // Empty stored values leave the fields as the layout defined them.
        if (!TextUtils.isEmpty(phoneNum)) {
            login_phone.setText(phoneNum);
        }
        if (!TextUtils.isEmpty(password)) {
            login_pwd.setText(password);
        }
        initListene();
        initView();
    }

    private void initView() {
        // Both eye icons are decoded once here and swapped in onClick, so onClick relies on
        // initView having run first.
        bitmap_noEyes = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_eyes, null);
        bitmap_Eyes = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_eyes_open, null);

    }

    private void initListene() {
        login.setOnClickListener(this);
        register_text.setOnClickListener(this);
        find_pwd.setOnClickListener(this);
        ib_txt_clear.setOnClickListener(this);
        a_login_pwdEyes.setOnClickListener(this);
        textview.setOnClickListener(this);
        textviewYinSi.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                // Checks run in order: agreement, then empty phone, then empty password; the first
                // failure shows a toast and returns without sending any request.
                if (!rb_save_psw2.isChecked()) {
                    ViewUtils.makeToast(this, "请勾选用户协议", 1000);
                    return;
                }
                loginPhoneNum = login_phone.getText().toString();
                loginPwdVal = login_pwd.getText().toString();
                if (StringUtil.isEmpty(loginPhoneNum)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (StringUtil.isEmpty(loginPwdVal)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.e("AAAAAAAAAAA","AAAAAAAAAA");
                login(loginPhoneNum, loginPwdVal);
                break;
            case R.id.register_text:
                Intent intent = new Intent();
                intent.setClass(this, RegisterActivity.class);
                // Started for a result so that a RESULT_OK return triggers an automatic login in
                // onActivityResult.
                startActivityForResult(intent, REQUEST_REGISTER);
                break;
            case R.id.find_pwd:
                Intent intent2 = new Intent();
                intent2.setClass(LoginActivity.this, FindPwdActivity.class);
                startActivity(intent2);
                break;
            case R.id.textview:
                startActivity(new Intent(LoginActivity.this, ZhucewebActivity.class));
                break;
            case R.id.textviewYinSi:
                Intent intent1 = new Intent(LoginActivity.this, WebNewActivity.class);
                intent1.putExtra("url", "http://web.example:8080/privacy.html");
                startActivity(intent1);
                break;
            case R.id.ib_txt_clear:
                login_phone.setText("");
                break;
            case R.id.a_login_pwdEyes:
                // With psw_Eyes false the password is masked; a tap switches to
                // HideReturnsTransformationMethod with the open-eye icon, and the next tap goes
                // back to PasswordTransformationMethod with the closed icon.
                if (!psw_Eyes) {
                    psw_Eyes = true;
                    a_login_pwdEyes.setImageBitmap(bitmap_Eyes);
                    login_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示
                } else {
                    psw_Eyes = false;
                    a_login_pwdEyes.setImageBitmap(bitmap_noEyes);
                    login_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds the request map, turns it into a URL with Constant.getUrl and runs it through
     * MyAsyncTask; all later work, from storing account data to picking the next screen, happens
     * in isLoadedContent.
     */
    private void login(String loginPhoneNum, String loginPwdVal) {
        CommonUtils.getAppVersionName(this);
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        map.put(0, "0700");
        // the length of the login name decides which fields carry it and whether the password is hashed
        if(loginPhoneNum.length()==11){
            map.put(1, loginPhoneNum);
            map.put(8, CommonUtils.Md5(loginPwdVal));
            map.put(41, "");
            map.put(42, "");
            map.put(12, "M");
        }else if(loginPhoneNum.length()>11){
            map.put(1, "");
            map.put(8, CommonUtils.Md5(loginPwdVal));
            map.put(41, "");
            map.put(42, loginPhoneNum);
            map.put(12, "M");
        }else{
            map.put(1, "");
            map.put(8, loginPwdVal);
            map.put(41, loginPhoneNum);
            map.put(42, "");
            map.put(12, "A");
        }
        map.put(3, "190928");
        map.put(4, "A");
        map.put(59, Constant.VERSION);
        // Field 64 is computed from the map as it stands at this call, so every other field is put
        // first; a field put after this line would not reach that computation.
        map.put(64, Constant.getMacData(map));
        String url = Constant.getUrl(map);
        // isLoadingContent shows the loading dialog when the task starts; isLoadedContent receives
        // the reply text as a string and does all of the parsing.
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                // Any exception from showing the dialog is caught and ignored, and the request
                // still runs.
                try {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void isLoadedContent(String content) {
                LogUtil.syso("content==" + content);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A null or empty reply shows the server-error toast and nothing is stored.
                if (StringUtil.isEmpty(content)) {
                    ViewUtils.makeToast(LoginActivity.this, getString(R.string.server_error), 1500);
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        // Field "39" is treated as the result code; if it is missing, get throws a
                        // JSONException, which the catch below turns into the server-error toast.
                        String resCode = (String) jsonObject.get("39");
                        // Field "63" is optional; it is URL-decoded as UTF-8 before being stored,
                        // so "a+b%20c" is saved as "a b c".
                        if (jsonObject.has("63")) {
                            String customerNameValue = (String) jsonObject.get("63");
                            String customerNameDecodeValue = null;
                            try {
                                customerNameDecodeValue = URLDecoder.decode(customerNameValue, "utf-8");
                                StorageCustomerInfoUtil.putInfo(LoginActivity.this, "customerName", customerNameDecodeValue);
                                LogUtil.i("customerNameValue", customerNameDecodeValue);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        // The error hint is looked up for every code but is only used on the
                        // failure path further down.
                        String stringMsg = MyApplication.getErrorHint(resCode);
                        // Both "00" and "W8" take the success path; "W8" also records review data
                        // and ends in checkDialog instead of leaving this screen.
                        if ("00".equals(resCode) || "W8".equals(resCode)) {
                            String creater = jsonObject.getString("40");
                            String customerNum = "";
                            // A "40" value of "2" selects the merchant data in field "42"; any
                            // other value reads the agent data in field "41".
                            if (creater.equals("2")) {
                                String contentP = jsonObject.getString("42");
                                // When "42" is empty, nothing in this block is stored and
                                // customerNum stays empty, so navigation later goes straight to
                                // MainActivity.
                                if (!TextUtils.isEmpty(contentP)) {
                                    JSONArray jsonArray = new JSONArray(contentP);
                                    // Only the first element of the array is used; it is re-parsed
                                    // from its string form into a JSONObject.
                                    JSONObject jsonObject2 = new JSONObject(jsonArray.get(0).toString());
                                    String customerNumValue = (String) jsonObject2.get("merchantNo");
                                    String bankAccount = (String) jsonObject2.get("bankAccount");
                                    String bankAccountName = (String) jsonObject2.get("bankAccountName");
                                    String idCardNumber = (String) jsonObject2.get("idCardNumber");
                                    String bankCode = (String) jsonObject2.get("bankCode");
                                    String linkPhone = (String) jsonObject2.get("linkPhone");
                                    String merchantCnName = (String) jsonObject2.get("bankAccountName");
                                    String bankDetail = (String) jsonObject2.get("bankDetail");
                                    String source = (String) jsonObject2.get("merchantSource");
                                    String phone = (String) jsonObject2.get("phone");
                                    String useStatus = (String) jsonObject2.get("useStatus");
                                    String upLevel = (String) jsonObject2.get("level");
                                    // Field "5" holds a nested JSON string whose keys level2 to
                                    // level5 are stored as upCostLev2 to upCostLev5; a missing key
                                    // throws JSONException.
                                    String upLevelStr = (String) jsonObject.get("5");
                                    JSONObject upLevelObj = new JSONObject(upLevelStr);
                                    String upLevel2 = upLevelObj.getString("level2");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "upCostLev2", upLevel2);
                                    String upLevel3 = upLevelObj.getString("level3");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "upCostLev3", upLevel3);
                                    String upLevel4 = upLevelObj.getString("level4");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "upCostLev4", upLevel4);
                                    String upLevel5 = upLevelObj.getString("level5");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "upCostLev5", upLevel5);
                                    String upTip = (String) jsonObject.get("6");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "upTip", upTip);
                                    // Concatenating with an empty string turns whatever JSON type
                                    // isTuiguang holds, such as a number or boolean, into text,
                                    // where the String casts used for the other fields would only
                                    // accept a string.
                                    String isTuiguang = jsonObject2.get("isTuiguang") + "";
                                    String time = jsonObject.getString("33");
                                    // customerNum comes from "id", not from merchantNo; a
                                    // non-empty value here is what later routes the login through
                                    // GetCredit.
                                    customerNum = (String) jsonObject2.get("id");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "merchantId", customerNum);
                                    String ykRate = "";
                                    String ykPro = "";
                                    // Fields "9", "10" and "48" are optional and stored as empty
                                    // strings when absent.
                                    if (jsonObject.has("9")) {
                                        ykRate = jsonObject.getString("9");
                                    }
                                    if (jsonObject.has("10")) {
                                        ykPro = jsonObject.getString("10");
                                    }
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "ykRate", ykRate.toString());
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "ykPro", ykPro.toString());
                                    jsonObject.opt("38");
                                    Object zhifuval = jsonObject.opt("11");
                                    // Fixed fallback stored as zhifutype when field "11" is
                                    // absent; any present value is stored through toString.
                                    String zhifuvallin = "w0z0s1k1";
                                    if (zhifuval != null) {
                                        zhifuvallin = zhifuval.toString();
                                    }
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "zhifutype", zhifuvallin);
                                    StorageCustomerInfoUtil.putInfo(LoginActivity.this, "customerNum", customerNumValue);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "isYangka", "1");
                                    String jhMoney = "";
                                    if (jsonObject.has("48")) {
                                        jhMoney = jsonObject.getString("48");
                                    }
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "jhMoney", jhMoney);
                                    String isAuth = jsonObject.getString("49");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "isAuth", isAuth);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "time", time);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "isTuiguang", isTuiguang);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "level", upLevel);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "merchantCnName", merchantCnName);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "bankAccount", bankAccount);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "bankAccountName", bankAccountName);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "idCardNumber", idCardNumber);
                                    // The stored bankDetail is the entry in
                                    // MyApplication.bankCodeList for this bank code.
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "bankDetail", MyApplication.bankCodeList.get(bankCode));
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "bankCode", bankCode);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "linkPhone", linkPhone);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "phone", phone);
                                    StorageCustomerInfoUtil.putInfo(LoginActivity.this, "customerNum", customerNumValue);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "source", source);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "useStatus", useStatus);
                                    String provinceId = jsonObject2.getString("provinceId");
                                    String merchantShortName = jsonObject2.getString("merchantShortName");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "isGestureLockOpen", provinceId);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "gesturePassword", merchantShortName);
                                    // For status "10B" the dialog is shown and the handler
                                    // returns; the values above are already stored, but the phone
                                    // number, password, notifications and navigation below are
                                    // skipped, so the user stays on this screen.
                                    if ("10B".equals(useStatus)) {
                                        Disabledialog = ViewUtils.showChoseDialog(LoginActivity.this, false, "风险账号，暂被停用", 8, new ViewUtils.OnChoseDialogClickCallback() {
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
                                    // freezeStatus is optional and is only stored when the
                                    // merchant object has it.
                                    if (jsonObject2.has("freezeStatus")) {
                                        String freezeStatus = (String) jsonObject2.get("freezeStatus");
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "freezeStatus", freezeStatus);
                                    }
                                    // On "W8" the review result is stored and examineState is
                                    // marked "W8"; on "00" both keys are set to empty strings.
                                    if ("W8".equals(resCode)) {
                                        String rcexamineResult = (String) jsonObject2.get("rcexamineResult");
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineResult", rcexamineResult);
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineState", "W8");
                                    } else {
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineResult", "");
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineState", "");
                                    }
                                }
                                // Field "57" is read whenever "40" is "2", even when "42" was
                                // empty; each element's imageUrl is stored under "infoImageUrl_"
                                // plus its type, so type "3" gives key "infoImageUrl_3", and a
                                // repeated type overwrites the earlier entry.
                                String list = jsonObject.getString("57");
                                JSONArray jsonArray2 = new JSONArray(list);
                                int jsonArray2Length = jsonArray2.length();
                                for (int i = 0; i < jsonArray2Length; i++) {
                                    JSONObject jsonObjectI = (JSONObject) jsonArray2.get(i);
                                    String imageUrl = (String) jsonObjectI.get("imageUrl");
                                    String type = jsonObjectI.getString("type");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "infoImageUrl_" + type, imageUrl);
                                }
                            } else {
                                // Agent path: the agent number is stored under "agentNo" while
                                // customerNum stays empty, so agent logins never call GetCredit.
                                String agentContent = jsonObject.getString("41");
                                String customerNumP = "";
                                if (!TextUtils.isEmpty(agentContent)) {
                                    JSONArray jsonArray = new JSONArray(agentContent);
                                    JSONObject jsonObject2 = new JSONObject(jsonArray.get(0).toString());
                                    customerNumP = (String) jsonObject2.get("agentNo");
                                    String bankAccount = (String) jsonObject2.get("bankAccount");
                                    String bankAccountName = (String) jsonObject2.get("agentName");
                                    String phone = (String) jsonObject2.get("corpPhone");
                                    String useStatus = (String) jsonObject2.get("status");
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "agentName", bankAccountName);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "bankAccount", bankAccount);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "phone", phone);
                                    StorageCustomerInfoUtil.putInfo(LoginActivity.this, "agentNo", customerNumP);
                                    StorageCustomerInfo02Util.putInfo(LoginActivity.this, "useStatus", useStatus);
                                    // Same optional freezeStatus and review handling as in the
                                    // merchant path.
                                    if (jsonObject2.has("freezeStatus")) {
                                        String freezeStatus = (String) jsonObject2.get("freezeStatus");
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "freezeStatus", freezeStatus);
                                    }
                                    if ("W8".equals(resCode)) {
                                        String rcexamineResult = (String) jsonObject2.get("rcexamineResult");
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineResult", rcexamineResult);
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineState", "W8");
                                    } else {
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineResult", "");
                                        StorageCustomerInfo02Util.putInfo(LoginActivity.this, "examineState", "");
                                    }
                                }
                            }

                            // The rate from "43" is stored as "feilv", or an empty string when the
                            // field is absent.
                            if (jsonObject.has("43")) {
                                String rate = jsonObject.getString("43");
                                StorageCustomerInfoUtil.putInfo(LoginActivity.this, "feilv", rate);
                            } else {
                                StorageCustomerInfoUtil.putInfo(LoginActivity.this, "feilv", "");
                            }
                            // The phone number goes into both stores; the StorageAppInfoUtil copy
                            // is the one onCreate restores next time.
                            StorageCustomerInfoUtil.putInfo(LoginActivity.this, "phoneNum", loginPhoneNum);
                            StorageAppInfoUtil.putInfo(LoginActivity.this, "phoneNum", loginPhoneNum);
                            // The password is kept only when the remember box is checked;
                            // otherwise it is set to an empty string, so the next launch shows an
                            // empty password field.
                            if (rb_save_psw.isChecked()) {
                                StorageAppInfoUtil.putInfo(LoginActivity.this, "passwd", loginPwdVal);
                            } else {
                                StorageAppInfoUtil.putInfo(LoginActivity.this, "passwd", "");
                            }
                            // Each element of "60" with a non-empty id overwrites
                            // newNotificationId, so the last one wins: ids "7", "" and "9" leave
                            // "9".
                            if (jsonObject.has("60") && !TextUtils.isEmpty(jsonObject.getString("60"))) {
                                JSONArray jsonArray = new JSONArray(jsonObject.getString("60"));
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObjectI = (JSONObject) jsonArray.get(i);
                                    if (jsonObjectI.has("id") && !TextUtils.isEmpty(jsonObjectI.getString("id"))) {
                                        String id = jsonObjectI.getString("id");
                                        StorageAppInfoUtil.putInfo(LoginActivity.this, "newNotificationId", id);
                                    }
                                }
                            }
                            // Next screen: "W8" opens the review dialog; an empty customerNum
                            // (agent path or empty "42") goes to MainActivity; otherwise the
                            // reward request runs first.
                            if ("W8".equals(resCode)) {
                                checkDialog();
                            } else if (TextUtils.isEmpty(customerNum)) {
                                intentMain();
                            } else {
                                GetCredit(customerNum);
                            }
                        } else {
                            // For "ZV" today's date is formatted as yyyy-MM-dd into
                            // newVersionCode, no toast is shown and the user stays on this screen.
                            if ("ZV".equals(resCode)) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                String date = sdf.format(new Date());
                                newVersionCode = date;
                            } else if (TextUtils.isEmpty(stringMsg)) {
                                ViewUtils.makeToast(LoginActivity.this, "系统异常" + resCode, 1500);
                            } else {
                                ViewUtils.makeToast(LoginActivity.this, stringMsg, 1500);
                            }
                        }
                    } catch (JSONException e) {
                        // Any missing key or malformed nested JSON in the branches above lands
                        // here, after whatever was stored before the failure.
                        e.printStackTrace();
                        ViewUtils.makeToast(LoginActivity.this, getString(R.string.server_error), 1500);
                    }
                }
            }
        }).execute(url);
    }

    /**
     * checkDialog holds the review dialog and its views; the confirm listener reads
     * dialog_confirmBt again when it is tapped.
     */
    Dialog checkDialog;
    TextView dialog_title_text;
    Button dialog_confirmBt;

    /**
     * Builds the review dialog shown after a "W8" reply; touching outside does not close it.
     */
    private void checkDialog() {
        checkDialog = new Dialog(LoginActivity.this, R.style.MyProgressDialog);
        checkDialog.setContentView(R.layout.chose_dialog_upload);
        checkDialog.setCanceledOnTouchOutside(false);
        dialog_confirmBt = checkDialog.findViewById(R.id.left_bt);
        Button dialog_concealBt = checkDialog.findViewById(R.id.right_bt);
        dialog_title_text = checkDialog.findViewById(R.id.title_text);
        dialog_title_text.setText("商户资料审核不通过\n请重新提交");
        dialog_concealBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and the user stays on the login screen.
                checkDialog.dismiss();
            }
        });
        dialog_confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only acts when the button text equals "确定" as set in
                // chose_dialog_upload; any other text leaves the dialog open.
                if ("确定".equals(LoginActivity.this.dialog_confirmBt.getText().toString())) {
                    checkDialog.dismiss();
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, XQRealPhotoActivity.class);
                    // The isInfoComplete extra is set to true before XQRealPhotoActivity starts,
                    // then this activity is removed.
                    intent.putExtra("isInfoComplete", true);
                    startActivity(intent);
                    removeCurrentActivity();
                }
            }
        });
        checkDialog.show();
    }

    /**
     * Empty until a "ZV" reply sets it to the current date.
     */
    String newVersionCode = "";
    /**
     * Dialog shown for "10B" accounts; its OK button closes it and its cancel callback does
     * nothing.
     */
    private Dialog Disabledialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from RegisterActivity triggers this; other results leave the
        // fields as they were.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK) {
            phoneNum = StorageAppInfoUtil.getInfo("phoneNum", this);
            password = StorageAppInfoUtil.getInfo("passwd", this);
            if (!TextUtils.isEmpty(phoneNum)) {
                login_phone.setText(phoneNum);
            }
            if (!TextUtils.isEmpty(password)) {
                login_pwd.setText(password);
            }
            // login is called directly, so the agreement box and the empty-field checks made in
            // onClick are not applied here; the reply is handled the same way.
            login(phoneNum, password);
        }
    }

    /**
     * Requests the account-registration reward for the merchant id; the loading dialog shown here
     * is dismissed in either presenter callback.
     */
    public void GetCredit(String id){
        if (loadingDialog != null)
            loadingDialog.show();
        Map<String,String> map = new HashMap<String,String>();
        map.put("creditName","账户注册");
        map.put("userId",id);
        // The first argument is a tag string passed to the presenter alongside the parameter map.
        getCreditPresenter.GetCredit("XingMoneyGetActivity ========== GetCredit",map);
    }

    @Override
    public void showMsgGetCredit(GetCreditBean getCreditBean) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // The toast appears only when the status is 1 and the message matches exactly; in every
        // case the flow continues to MainActivity.
        if(getCreditBean.getStatus() == 1 && getCreditBean.getMsg().equals("积分领取成功")){
            showToast("获取账户注册猩球币奖励成功");
        }
        intentMain();
    }

    @Override
    public void showErrowGetCredit(Throwable e) {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        intentMain();
    }

    /**
     * Opens MainActivity with fromLogin set to true, then calls removeCurrentActivity on this
     * screen.
     */
    public void intentMain(){
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, MainActivity.class);
        intent.putExtra("fromLogin",true);
        startActivity(intent);
        removeCurrentActivity();
    }
}
