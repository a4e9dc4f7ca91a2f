/*
 * Robolectric tests of password login against the stub server: what a successful login stores, how
 * the login name's length picks phone, merchant-number or agent login, the toasts and dialogs on
 * refused logins, the checks made before any request, and the gateway's MAC check. Results are
 * read back through StorageCustomerInfo02Util, StorageCustomerInfoUtil and StorageAppInfoUtil,
 * each keyed by a string, and the server side through server.store. The last test builds a gateway
 * message by hand with Constant and sends it over OkHttp, reading the result code in field 39.
 */
package com.example.edz.xingqiurizhi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.LoginActivity;
import com.example.edz.xingqiurizhi.activity.XQRealPhotoActivity;
import com.example.edz.xingqiurizhi.db.StorageAppInfoUtil;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfoUtil;
import com.example.edz.xingqiurizhi.net.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with a password: by phone, merchant number or agent number, and what the login refuses. */
public class LoginTest extends AppTest {

    private static String stored(String key) {
        // Every lookup here uses the application context; an unset key reads back as an empty
        // string, which the agent and refused-login tests rely on.
        return StorageCustomerInfo02Util.getInfo(key, RuntimeEnvironment.getApplication());
    }

    @Test
    public void aPhoneAndPasswordOpenTheMainScreenStoreTheUserAndClaimTheRegistrationCoins() {
        login("13800138000", "123456");
        assertEquals("1001", stored("merchantId"));
        assertEquals("862100000001001", StorageCustomerInfoUtil.getInfo("customerNum", RuntimeEnvironment.getApplication()));
        assertEquals("10B", stored("freezeStatus"));
        assertEquals("中国工商银行", stored("bankDetail"));
        assertEquals("13800138000", StorageAppInfoUtil.getInfo("phoneNum", RuntimeEnvironment.getApplication()));
        assertTrue(ShadowToast.showedToast("获取账户注册猩球币奖励成功"));
        // A delta of 0 makes the coin check exact: 600 after the registration reward.
        assertEquals(600, server.store.userById("1001").usableCoin, 0);
    }

    /** 11 characters: a phone; longer: a merchant number; shorter: an agent number with its plain password. */
    @Test
    public void theLengthOfTheLoginNameDecidesWhetherItIsAMerchantOrAnAgentNumber() {
        // Fifteen characters make this a merchant-number login.
        login("862100000001002", "123456");
        assertEquals("1002", stored("merchantId"));
        assertEquals("2", stored("level"));

        // Five characters make this an agent login with its own password.
        login("80001", "888888");
        assertEquals("80001", StorageCustomerInfoUtil.getInfo("agentNo", RuntimeEnvironment.getApplication()));
        assertEquals("孙代理", stored("agentName"));
        // The merchant login just above stored 1002, so the empty value shows that an agent login
        // leaves no merchant id behind.
        assertEquals("", stored("merchantId"));
    }

    @Test
    public void aWrongPasswordShowsItsHintAndStaysOnTheLoginScreen() {
        LoginActivity screen = typeLogin("13800138000", "654321");
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts no screen and stores no merchant id.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("", stored("merchantId"));
    }

    @Test
    public void aFailedReviewLeadsToTheRealNameScreenAndADisabledAccountIsRefused() {
        LoginActivity screen = typeLogin("13800138002", "123456");
        // The wait is for a dialog holding left_bt, not just any dialog, since another dialog may
        // be the latest one first.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.left_bt) != null);
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals("商户资料审核不通过\n请重新提交", ((TextView) review.findViewById(R.id.title_text)).getText().toString());
        // The review reason is stored before the user picks a button.
        assertEquals("身份证照片不清晰", stored("examineResult"));
        review.findViewById(R.id.left_bt).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(XQRealPhotoActivity.class.getName(), next.getComponent().getClassName());
        // The real-name screen is told the info is complete, so it opens for a resubmission.
        assertTrue(next.getBooleanExtra("isInfoComplete", false));

        LoginActivity disabled = typeLogin("13800138003", "123456");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // A disabled account gets an alert with the server's message and no next screen.
        assertEquals("风险账号，暂被停用", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(disabled).getNextStartedActivity());
    }

    @Test
    public void theAgreementPhoneAndPasswordAreCheckedBeforeAnyRequest() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.login_phone, "13800138000");
        type(screen, R.id.login_pwd, "123456");
        // The agreement box is unticked, so the first check fails even though phone and password
        // are filled.
        click(screen, R.id.login);
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) screen.findViewById(R.id.rb_save_psw2)).setChecked(true);
        type(screen, R.id.login_phone, "");
        click(screen, R.id.login);
        // With the box ticked, the next check is for an empty phone, then for an empty password.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.login_phone, "13800138000");
        type(screen, R.id.login_pwd, "");
        click(screen, R.id.login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // None of the refusals sends a request, so no phone number is stored.
        assertEquals("", StorageAppInfoUtil.getInfo("phoneNum", RuntimeEnvironment.getApplication()));
    }

    /** The gateway takes a message only when its MAC (field 64) matches the other fields. */
    @Test
    public void theGatewayRefusesAMessageWhoseFieldsDoNotMatchTheMac() throws Exception {
        // Keys are message field numbers, and field 0 holds the message type.
        HashMap<Integer, String> map = new HashMap<>();
        map.put(0, "0700");
        map.put(1, "13800138000");
        map.put(3, "190928");
        map.put(4, "A");
        map.put(8, "e10adc3949ba59abbe56e057f20f883e");
        map.put(12, "M");
        map.put(59, Constant.VERSION);
        // The MAC is computed after every other field is set, so it covers their final values.
        map.put(64, Constant.getMacData(map));
        // 00 in field 39 means the gateway accepted the message.
        assertEquals("00", gateway(Constant.getUrl(map)));

        map.put(1, "13800138001");
        // Field 1 changed without a new MAC, so the gateway answers A0 and refuses it.
        assertEquals("A0", gateway(Constant.getUrl(map)));
    }

    private static String gateway(String url) throws Exception {
        // A blocking OkHttp call; the reply body is JSON keyed by field number.
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        return new JSONObject(body).getString("39");
    }
}
