/*
 * Changes the login password. onClick ignores fast repeated taps, then checks that all three
 * fields are filled, that the new password has 6 to 16 characters and that it equals the
 * confirmation, stopping at the first failure with a toast. modifyPwd sends MD5 hashes of the old
 * and new passwords, together with the stored customer number, as a numbered-field request through
 * MyAsyncTask, with the loading dialog up while it runs. Reply field 39 equal to "00" means
 * success: a remembered password is replaced and the page closes. Any other code shows its hint,
 * or the raw code.
 */
package com.example.edz.xingqiurizhi.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.edz.xingqiurizhi.R;
import com.example.edz.xingqiurizhi.activity.baseActivity.BaseActivity;
import com.example.edz.xingqiurizhi.aplication.MyApplication;
import com.example.edz.xingqiurizhi.asyntask.MyAsyncTask;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;
import com.example.edz.xingqiurizhi.utils.CheckOutMessage;
import com.example.edz.xingqiurizhi.utils.CommonUtils;
import com.example.edz.xingqiurizhi.utils.LogUtil;
import com.example.edz.xingqiurizhi.utils.StringUtil;
import com.example.edz.xingqiurizhi.utils.ViewUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码: old password, new password twice.
 */
public class ModifyPwdActivity extends BaseActivity implements View.OnClickListener {

    ImageView a_ModifyPwd_IBack;
    EditText old_pwd;
    EditText new_pwd;
    EditText confirm_pwd;
    Button modify_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_modify_pwd);
        systemBarBlack();
        a_ModifyPwd_IBack = findViewById(R.id.a_ModifyPwd_IBack);
        old_pwd = findViewById(R.id.old_pwd);
        new_pwd = findViewById(R.id.new_pwd);
        confirm_pwd = findViewById(R.id.confirm_pwd);
        modify_confirm = findViewById(R.id.modify_confirm);
        a_ModifyPwd_IBack.setOnClickListener(this);
        modify_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This check runs before the switch, so it covers every click, the back arrow included; a
        // tap that CommonUtils.isFastDoubleClick2 reports as too quick is dropped and cannot send
        // the request twice.
        if (CommonUtils.isFastDoubleClick2()) {
            return;
        }
        switch (v.getId()) {
            case R.id.a_ModifyPwd_IBack:
                removeCurrentActivity();
                break;
            case R.id.modify_confirm:
                String oldPwd = old_pwd.getText().toString();
                String newPwd = new_pwd.getText().toString();
                String confirmPwd = confirm_pwd.getText().toString();
                // Each check returns from onClick when it reports its field empty, so a later
                // field is checked only after the earlier ones pass.
                if (CheckOutMessage.isEmpty(this, "原密码", oldPwd)) return;
                if (CheckOutMessage.isEmpty(this, "新密码", newPwd)) return;
                if (CheckOutMessage.isEmpty(this, "确认密码", confirmPwd)) return;
                // Length is counted in chars: "12345" (5) is refused, "123456" (6) passes, 16
                // passes and 17 is refused. Only the new password is checked; the old one just has
                // to be filled.
                if (newPwd.length() < 6 || newPwd.length() > 16) {
                    ViewUtils.makeToast(this, "密码格式输入有误", 1000);
                    return;
                }
                // This comes after the length check, so a mismatched pair that is also too short
                // reports the format error first.
                if (!newPwd.equals(confirmPwd)) {
                    ViewUtils.makeToast(this, "两次新密码输入不一致", 1000);
                    return;
                }
                modifyPwd(oldPwd, newPwd);
                break;
        }
    }

    private void modifyPwd(String oldPwd, final String newPwd) {
        HashMap<Integer, String> map = new HashMap<>();
        // The map keys are request field numbers; this request fills 0, 3, 8, 9, 42 and 59, and 64
        // last.
        map.put(0, "0700");
        map.put(3, "190929");
        // Only MD5 hashes of the old and new passwords go into the request, never the typed text.
        map.put(8, CommonUtils.Md5(oldPwd));
        map.put(9, CommonUtils.Md5(newPwd));
        map.put(42, StorageCustomerInfoUtil.getInfo("customerNum", this));
        map.put(59, Constant.VERSION);
        // Field 64 is computed from the map as filled so far, so it has to be put last; a field
        // added after this line would not be seen by getMacData.
        map.put(64, Constant.getMacData(map));
        new MyAsyncTask(new MyAsyncTask.LoadResourceCall() {
            @Override
            public void isLoadingContent() {
                // loadingDialog comes from BaseActivity; it is shown before the request, and
                // isLoadedContent dismisses it first, on every path.
                loadingDialog.show();
            }

            @Override
            public void isLoadedContent(String content) {
                loadingDialog.dismiss();
                LogUtil.syso("content==" + content);
                // An empty reply and a reply without a readable field 39 both end in the same
                // server_error toast and leave the page open.
                if (StringUtil.isEmpty(content)) {
                    ViewUtils.makeToast(ModifyPwdActivity.this, getString(R.string.server_error), 1500);
                    return;
                }
                try {
                    String code = new JSONObject(content).getString("39");
                    if ("00".equals(code)) {
                        showToast("密码修改成功");
                        // A remembered login password is replaced, so the next login still fills in
                        // the right one.
                        if (!TextUtils.isEmpty(StorageAppInfoUtil.getInfo("passwd", ModifyPwdActivity.this))) {
                            // The password is overwritten only when one is already stored, so
                            // nothing new is saved for a user who never saved one; it is stored as
                            // plain text, not as the hash that was sent.
                            StorageAppInfoUtil.putInfo(ModifyPwdActivity.this, "passwd", newPwd);
                        }
                        removeCurrentActivity();
                    } else {
                        // getErrorHint maps a reply code to a message; when it has none, the raw
                        // code itself is shown.
                        String hint = MyApplication.getErrorHint(code);
                        ViewUtils.makeToast(ModifyPwdActivity.this, StringUtil.isEmpty(hint) ? code : hint, 1500);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ViewUtils.makeToast(ModifyPwdActivity.this, getString(R.string.server_error), 1500);
                }
            }
        }).execute(Constant.getUrl(map));
    }
}
