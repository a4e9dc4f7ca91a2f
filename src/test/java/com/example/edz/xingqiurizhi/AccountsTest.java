/*
 * Robolectric tests drive the account screens as a user would, with taps, typed text and drawn
 * gestures, and then check both what the screens show and what the stub server's store holds.
 * Screens are reached by real navigation: each step takes the intent the previous screen started
 * and opens it, and results go back through receiveResult. Server replies come back
 * asynchronously, so checks on toasts, finishing screens or store fields wait with waitUntil
 * instead of reading at once. splashLeadsTo replays an app start and reports where the splash
 * screen goes, which shows whether the gesture lock is in force.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.FindPwdActivity;
import com.example.edz.xingqiurizhi.activity.GestureLoginActivity;
import com.example.edz.xingqiurizhi.activity.GestureManagerActivity;
import com.example.edz.xingqiurizhi.activity.GuideActivity;
import com.example.edz.xingqiurizhi.activity.LoginActivity;
import com.example.edz.xingqiurizhi.activity.RegisterActivity;
import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.activity.SetGestureLockActivity;
import com.example.edz.xingqiurizhi.activity.SplashActivity;
import com.example.edz.xingqiurizhi.activity.WebNewActivity;
import com.example.edz.xingqiurizhi.activity.ZhucewebActivity;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.utils.ApkInfoUtil;
import com.example.edz.xingqiurizhi.utils.CacheUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering, resetting the login password, the gesture login and lock, logging out, the agreement pages. */
public class AccountsTest extends AppTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A tap after the half second the register and reset screens ignore double taps for. */
    private static void tap(Activity screen, int id) {
        try {
            // 550 ms is just over the half second, so the tap is not dropped as a double tap of
            // the previous one.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test outright instead of going on with a tap that
            // could be ignored.
            throw new AssertionError(e);
        }
        click(screen, id);
    }

    /** Types into a field after tapping it, which gives it the focus (Robolectric keeps the activity's focus apart). */
    private static void enter(Activity screen, int id, String value) {
        View field = screen.findViewById(id);
        // Both steps are needed: requestFocus moves the focus inside the view tree, and the shadow
        // call makes getCurrentFocus on the activity report this field too.
        field.requestFocus();
        shadowOf(screen).setCurrentFocus(field);
        type(screen, id, value);
    }

    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Draws on the 3x3 lock as a finger does: down on the first point, over the others, up. */
    private static void draw(View lock, String gesture) {
        // A lock of zero size would put every point at the same spot, so the drawing would mean
        // nothing; the check stops the test early instead.
        assertTrue("the lock is laid out", lock.getWidth() > 0 && lock.getHeight() > 0);
        // The grid is square, sized from the shorter side and centred. Example: a 1080x900 lock
        // gives cells of 300, a left margin of (1080-900)/2 = 90 and no top margin.
        float cell = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < gesture.length(); i++) {
            // Digits '1' to '9' number the points row by row. For '6', p = 5, so with the 1080x900
            // lock x = 90 + (2 + 0.5)*300 = 840 and y = 0 + (1 + 0.5)*300 = 450, the centre of the
            // right point in the middle row.
            int p = gesture.charAt(i) - '1';
            float x = (lock.getWidth() - cell * 3) / 2 + (p % 3 + 0.5f) * cell;
            float y = (lock.getHeight() - cell * 3) / 2 + (p / 3 + 0.5f) * cell;
            // Every event shares one down time and is stamped 50 ms after the previous one, so the
            // lock sees a single stroke: DOWN on the first point, then MOVE over each later one.
            lock.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == gesture.length() - 1) {
                // The UP comes 50 ms after the last MOVE and at the same point, which ends the
                // gesture and makes the lock judge it.
                lock.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50 + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // Runs the work the lock posted to the main thread, so any toast or label change is in
        // place before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Where the launcher goes on the next start (the guide already seen). */
    private static Intent splashLeadsTo() {
        // The current version code is stored as a string, e.g. 5 becomes "5", under the guide's
        // key.
        CacheUtil.getInstance(app()).put(GuideActivity.TAG_Guide, ApkInfoUtil.getAppVersionCode(app()) + "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.runSplashAnimation(splash);
        // Returns the intent the splash started, or null if it started none.
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Main screen → 我的 → the settings icon. */
    private static SeetingActivity settings(MainActivity main) {
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_ISeeting);
        // The settings screen is opened from the intent the 我的 page started.
        return open(nextStarted(main));
    }

    @Test
    public void registeringFromTheLoginScreenKeepsTheUserAndLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register_text);
        // The request is read before the register screen opens, so its intent can be handed back
        // to the login screen with a result later.
        ShadowActivity.IntentForResult forResult = shadowOf(login).getNextStartedActivityForResult();
        RegisterActivity register = open(nextStarted(login));

        type(register, R.id.phone, "13800138000");
        tap(register, R.id.bt_get_check_code);
        // The first phone is already a user, so the code is sent but confirming stops at the 已注册
        // toast.
        waitForToast("验证码已发送，30分钟内有效，请注意查收");
        type(register, R.id.check_code, server.store.smsCode("13800138000"));
        type(register, R.id.pwd, "abc12345");
        tap(register, R.id.register_confirm);
        waitForToast("该手机号已注册");

        // Only the phone and the code are entered again; the password field still holds "abc12345"
        // from the first try.
        type(register, R.id.phone, "13700137000");
        tap(register, R.id.bt_get_check_code);
        // Waits until the store has a code for the new phone, since no toast text is matched here.
        waitUntil(() -> server.store.smsCode("13700137000") != null);
        type(register, R.id.check_code, server.store.smsCode("13700137000"));
        tap(register, R.id.register_confirm);
        waitUntil(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Store.User user = server.store.userByPhone("13700137000");
        // The store keeps an MD5 hex of the password, and its case is normalised before comparing.
        assertEquals(Store.md5("abc12345"), user.loginPwdMd5.toLowerCase());

        // Handing RESULT_OK back to the login screen is what makes it open the main screen for the
        // new user.
        shadowOf(login).receiveResult(forResult.intent, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(user.id, StorageCustomerInfo02Util.getInfo("merchantId", app()));
        // A new user starts with 100 usable coins; the delta of 0 asks for an exact match.
        assertEquals(100, user.usableCoin, 0);
    }

    @Test
    public void aLoginPasswordResetBySmsCodeWorksAtTheNextLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.find_pwd);
        FindPwdActivity reset = open(nextStarted(login));
        enter(reset, R.id.phone, "13800138000");
        tap(reset, R.id.bt_get_check_code);
        waitForToast("验证码已发送，30分钟内有效，请注意查收");
        enter(reset, R.id.pwd, "abc12345");
        enter(reset, R.id.confirm_pwd, "abc12345");
        enter(reset, R.id.check_code, server.store.smsCode("13800138000"));
        tap(reset, R.id.find_confirm);
        waitUntil(reset::isFinishing);
        // Checked before logging in, so a failure here points at the reset, not the login.
        assertEquals(Store.md5("abc12345"), server.store.userByPhone("13800138000").loginPwdMd5.toLowerCase());

        login("13800138000", "abc12345");
        // The phone 13800138000 belongs to the user whose id is 1001.
        assertEquals("1001", StorageCustomerInfo02Util.getInfo("merchantId", app()));
    }

    /** The code is good for 30 minutes (the server's expiry), once, and only for the phone it was sent to. */
    @Test
    public void aResetNeedsAWellFormedPhoneAndPasswordAndTheRightUnexpiredCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.find_pwd);
        FindPwdActivity reset = open(nextStarted(login));
        enter(reset, R.id.phone, "2380013800");
        // A ten-digit number starting with 2 is refused before any request, so the toast can be
        // read at once without waiting.
        tap(reset, R.id.bt_get_check_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        enter(reset, R.id.phone, "13800138000");
        tap(reset, R.id.bt_get_check_code);
        waitForToast("验证码已发送，30分钟内有效，请注意查收");
        Store.Sms sms = server.store.sms.get("13800138000");
        // expiresAt must be within one minute of now plus 1,800,000 ms (30 minutes).
        assertEquals(System.currentTimeMillis() + 30 * 60 * 1000, sms.expiresAt, 60 * 1000);

        enter(reset, R.id.check_code, sms.code);
        enter(reset, R.id.pwd, "abc12");
        enter(reset, R.id.confirm_pwd, "abc12");
        tap(reset, R.id.find_confirm);
        // A five-character password fails the format check before the two fields are compared.
        assertEquals("密码格式输入有误", ShadowToast.getTextOfLatestToast());
        enter(reset, R.id.pwd, "abc12345");
        tap(reset, R.id.find_confirm);
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());

        enter(reset, R.id.confirm_pwd, "abc12345");
        // Picks a code that cannot match: "000001" when the real code is "000000", otherwise
        // "000000".
        enter(reset, R.id.check_code, sms.code.equals("000000") ? "000001" : "000000");
        tap(reset, R.id.find_confirm);
        waitForToast("验证码错误");
        // Both failures show the same toast text, so the latest toast is cleared first; otherwise
        // the next wait would pass at once on the old toast.
        ShadowToast.reset();
        // Moving the expiry 1 ms into the past makes the right code fail as well.
        sms.expiresAt = System.currentTimeMillis() - 1;
        enter(reset, R.id.check_code, sms.code);
        tap(reset, R.id.find_confirm);
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
        // The stored hash still equals the fixed value the test expects, so none of the refused
        // attempts changed the password.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", server.store.userByPhone("13800138000").loginPwdMd5);
    }

    @Test
    public void withTheLockOnTheStoredGestureLogsIn() {
        login("13800138001", "123456");
        // After logging in as this user, the next start goes to the gesture login.
        GestureLoginActivity gesture = open(splashLeadsTo());
        // The stored phone is shown with its middle four digits masked.
        assertEquals("138****8001您好", text(gesture, R.id.tvAccountDesc));
        // Draws the stroke across points 1, 2, 3, 6 and 9.
        draw(gesture.findViewById(R.id.gestureLock), "12369");
        assertEquals(MainActivity.class.getName(), nextStarted(gesture).getComponent().getClassName());
        assertEquals("1002", StorageCustomerInfo02Util.getInfo("merchantId", app()));
    }

    @Test
    public void withoutAStoredPhoneTheGestureLoginAsksForItAndRefusesAShortOrWrongGesture() {
        // The lock is switched on with user 1002's gesture hash, but no phone is stored, so the
        // gesture screen opens a dialog asking for one.
        StorageCustomerInfo02Util.putInfo(app(), "isGestureLockOpen", "1");
        StorageCustomerInfo02Util.putInfo(app(), "gesturePassword", server.store.userById("1002").gestureMd5);
        GestureLoginActivity gesture = open(splashLeadsTo());
        Dialog askPhone = ShadowDialog.getLatestDialog();
        askPhone.findViewById(R.id.btConfirm).performClick();
        // Confirming an empty phone field shows a toast and leaves the dialog open.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) askPhone.findViewById(R.id.etPhone)).setText("13800138001");
        askPhone.findViewById(R.id.btConfirm).performClick();
        assertFalse(askPhone.isShowing());
        assertEquals("138****8001您好", text(gesture, R.id.tvAccountDesc));

        // Three points are refused locally for length, so no wait is needed; four or more points
        // are sent for checking.
        draw(gesture.findViewById(R.id.gestureLock), "123");
        assertEquals("请输入4位以上的手势密码", ShadowToast.getTextOfLatestToast());
        draw(gesture.findViewById(R.id.gestureLock), "1235");
        waitForToast("密码错误");
        // A wrong gesture starts no screen.
        assertNull(shadowOf(gesture).getNextStartedActivity());
    }

    @Test
    public void aGestureDrawnTwiceAlikeIsSetAndTheNextStartAsksForIt() {
        MainActivity main = login("13800138000", "123456");
        SeetingActivity settings = settings(main);
        click(settings, R.id.a_Seeting_RHandPassword);
        GestureManagerActivity manager = open(nextStarted(settings));
        assertEquals("设置手势密码", text(manager, R.id.tvGestureLock));
        click(manager, R.id.llResetGesturePassword);
        SetGestureLockActivity set = open(nextStarted(manager));
        View lock = set.findViewById(R.id.gesturelock);

        // Too short; the screen stays on the first step.
        draw(lock, "123");
        assertEquals("请输入4位以上的手势密码", ShadowToast.getTextOfLatestToast());
        draw(lock, "1478");
        assertEquals("请确认手势密码", text(set, R.id.tv_state));
        // A second drawing that differs from the first is refused, and the screen goes back to
        // asking for a new first drawing.
        draw(lock, "1475");
        assertEquals("两次密码设置不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("请重新设置手势密码", text(set, R.id.tv_state));
        // Two matching drawings of "1478" finish the setup.
        draw(lock, "1478");
        draw(lock, "1478");
        waitUntil(set::isFinishing);
        assertEquals("手势密码设置成功", ShadowToast.getTextOfLatestToast());
        Store.User user = server.store.userById("1001");
        // The server holds the MD5 of the gesture in upper case.
        assertEquals(Store.md5("1478").toUpperCase(), user.gestureMd5);
        assertEquals("1", user.gestureOpen);

        // With the lock set, the next start goes to the gesture login.
        assertEquals(GestureLoginActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    @Test
    public void theGestureLockTurnsOffAndOnAgainFromTheSettings() {
        MainActivity main = login("13800138001", "123456");
        SeetingActivity settings = settings(main);
        click(settings, R.id.a_Seeting_RHandPassword);
        GestureManagerActivity manager = open(nextStarted(settings));
        CheckBox open = manager.findViewById(R.id.cbOpenGesturePassword);
        // User 1002 starts with the lock on, so the box is checked and the label offers to change
        // the gesture.
        assertTrue(open.isChecked());
        assertEquals("修改手势密码", text(manager, R.id.tvGestureLock));
        // Unchecking turns the lock off on the server and closes the manager.
        open.performClick();
        waitUntil(manager::isFinishing);
        assertEquals("关闭手势锁成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.store.userById("1002").gestureOpen);
        assertEquals(LoginActivity.class.getName(), splashLeadsTo().getComponent().getClassName());

        // The settings screen opened earlier is still there, so it is reused to reopen the
        // manager.
        click(settings, R.id.a_Seeting_RHandPassword);
        manager = open(nextStarted(settings));
        open = manager.findViewById(R.id.cbOpenGesturePassword);
        assertFalse(open.isChecked());
        open.performClick();
        waitUntil(manager::isFinishing);
        assertEquals("1", server.store.userById("1002").gestureOpen);
        // Turning the lock back on makes the next start go to the gesture login again.
        assertEquals(GestureLoginActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    @Test
    public void loggingOutFromTheSettingsReturnsToTheLoginScreen() {
        MainActivity main = login("13800138000", "123456");
        SeetingActivity settings = settings(main);
        click(settings, R.id.a_Seeting_ROutLogin);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.d_OutLogin_BYes).performClick();
        LoginActivity login = open(nextStarted(settings));
        // Logging out finishes both the main screen and the settings screen.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        // The login screen is filled in with the phone of the user who logged out, while the
        // stored merchant id is cleared.
        assertEquals("13800138000", text(login, R.id.login_phone));
        assertEquals("", StorageCustomerInfo02Util.getInfo("merchantId", app()));
    }

    @Test
    public void theLoginScreenOpensTheUserAgreementAndThePrivacyPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.textview);
        ZhucewebActivity agreement = open(nextStarted(login));
        // The agreement text has to be found in a view that is shown, not only present somewhere
        // in the tree.
        assertTrue(shows(agreement.getWindow().getDecorView(), "一、账号注册"));

        click(login, R.id.textviewYinSi);
        WebNewActivity privacy = open(nextStarted(login));
        assertEquals("http://web.example:8080/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.a_WebNew_webview)).getLastLoadedUrl());
    }

    /**
     * Searches the tree depth first for a TextView containing the text. A match that is not shown
     * returns false for that branch and the search goes on through its siblings; the result is
     * true only for a match that is shown.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return shown(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
