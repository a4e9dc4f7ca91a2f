/*
 * Tests the settings screen's update check, login-password change, agreement pages and feedback,
 * logging in and moving between screens by clicks as the other tests here do. The static helpers
 * text, rows and shows are also imported by ServicesTest, so changing them affects both classes.
 * Server-side effects are checked on server.store, and slow steps are awaited with waitUntil on a
 * toast, a fragment or an adapter count.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.edz.xingqiurizhi.activity.FeedbackActivity;
import com.example.edz.xingqiurizhi.activity.FeedbackRecordDetailActivity;
import com.example.edz.xingqiurizhi.activity.ModifyPwdActivity;
import com.example.edz.xingqiurizhi.activity.SeetingActivity;
import com.example.edz.xingqiurizhi.activity.WebNewActivity;
import com.example.edz.xingqiurizhi.activity.ZhucewebActivity;
import com.example.edz.xingqiurizhi.config.Config;
import com.example.edz.xingqiurizhi.controlview.dialog.UpDateDiaLog;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Feedback;
import stubserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen: the update check, the login password, the agreement pages and feedback. */
public class SettingsTest extends AppTest {

    /** Main screen → 我的 → the settings icon. */
    static SeetingActivity settings(MainActivity main) {
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_ISeeting);
        return open(nextStarted(main));
    }

    /** A tap after the half second the password screen ignores double taps for. */
    static void tap(Activity screen, int id) {
        // Sleeping 550 ms, just past half a second, keeps back-to-back taps in a test from being
        // dropped. An interrupt fails the test as an AssertionError.
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        click(screen, id);
    }

    /**
     * The view under id must be a TextView; any other type throws ClassCastException, and a
     * missing id throws NullPointerException.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of one view in each shown row of a list. */
    static List<String> rows(RecyclerView list, int textId) {
        // Only laid-out children are read, so rows scrolled out of view are missing, and the order
        // follows the child order.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), textId));
        }
        return texts;
    }

    /** A shown text view under the view contains the text. */
    static boolean shows(View view, String text) {
        // A matching TextView gives the result of shown(), so a hidden match yields false here and
        // the caller's loop keeps searching its siblings.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return shown(view);
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first, and the first shown match ends the search with
            // true.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static UpDateDiaLog updateDialog(SeetingActivity settings) {
        // The version check answers later, so the test waits for the dialog fragment to be added
        // under UpDateDiaLog.TAG before fetching it.
        click(settings, R.id.a_Seeting_RCheck);
        waitUntil(() -> settings.getSupportFragmentManager().findFragmentByTag(UpDateDiaLog.TAG) != null);
        return (UpDateDiaLog) settings.getSupportFragmentManager().findFragmentByTag(UpDateDiaLog.TAG);
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedFromTheServerAndInstalled() throws Exception {
        SeetingActivity settings = settings(login("13800138000", "123456"));
        UpDateDiaLog dialog = updateDialog(settings);
        View view = dialog.getView();
        assertEquals("1.0.0", text(view, R.id.d_update_Tverson));
        // The release notes keep their trailing newline as the server sends them.
        assertEquals("修复已知问题\n", text(view, R.id.textView_message));
        assertTrue(shown(view.findViewById(R.id.button_center)));

        view.findViewById(R.id.button_left).performClick();
        waitUntil(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The file is written to the path Config gives, and its bytes must equal the package text
        // the server sends for version 1.0.0.
        File apk = new File(Config.getDownLoadPath());
        assertEquals("update package 1.0.0\n修复已知问题\n", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // Once the download is done, an install Intent with ACTION_VIEW and the package-archive
        // MIME type is started.
        Intent install = nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** isUpdate 1: the update can't be put off. */
    @Test
    public void aForcedUpdateHasNoLaterButton() {
        // isUpdate is set on the stored version before login, so the dialog that comes back hides
        // the later button and can't be cancelled.
        server.store.version.isUpdate = 1;
        SeetingActivity settings = settings(login("13800138000", "123456"));
        DialogFragment dialog = updateDialog(settings);
        assertFalse(shown(dialog.getView().findViewById(R.id.button_center)));
        assertFalse(dialog.isCancelable());
    }

    @Test
    public void theChangedLoginPasswordWorksAtTheNextLogin() {
        SeetingActivity settings = settings(login("13800138000", "123456"));
        click(settings, R.id.a_Seeting_RUpdatePassword);
        ModifyPwdActivity modify = open(nextStarted(settings));
        // There are three tries. First, the confirmation differs (abc12346 vs abc12345) and is
        // refused at once. Second, the old password 111111 is wrong and gets 密码错误, leaving the
        // stored hash at md5 of 123456. Third, the right old password finishes the screen and
        // stores md5 of abc12345.
        type(modify, R.id.old_pwd, "111111");
        type(modify, R.id.new_pwd, "abc12345");
        type(modify, R.id.confirm_pwd, "abc12346");
        tap(modify, R.id.modify_confirm);
        assertEquals("两次新密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.confirm_pwd, "abc12345");
        tap(modify, R.id.modify_confirm);
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The stored hash is lowercased before the comparison, so its letter case doesn't matter.
        assertEquals(Store.md5("123456"), server.store.userById("1001").loginPwdMd5.toLowerCase());

        type(modify, R.id.old_pwd, "123456");
        tap(modify, R.id.modify_confirm);
        waitUntil(modify::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.md5("abc12345"), server.store.userById("1001").loginPwdMd5.toLowerCase());
        login("13800138000", "abc12345");
    }

    @Test
    public void theSettingsOpenTheUserAgreementAndThePrivacyPage() {
        SeetingActivity settings = settings(login("13800138000", "123456"));
        click(settings, R.id.a_Seeting_RUserXieYi);
        ZhucewebActivity agreement = open(nextStarted(settings));
        // The agreement is checked by searching the whole view tree for a shown text containing
        // 三、实名认证.
        assertTrue(shows(agreement.getWindow().getDecorView(), "三、实名认证"));

        click(settings, R.id.a_Seeting_RYinSi);
        WebNewActivity privacy = open(nextStarted(settings));
        assertEquals("http://app.example:8080/privacy.html",
                shadowOf((WebView) privacy.findViewById(R.id.a_WebNew_webview)).getLastLoadedUrl());
    }

    /**
     * Switches the feedback screen to its records tab and waits until the adapter holds at least
     * one item, so the list must not be empty when this is called.
     */
    static RecyclerView records(FeedbackActivity feedback) {
        click(feedback, R.id.rbtn_info);
        RecyclerView list = feedback.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void aSubmittedFeedbackIsListedInTheRecordsAndOpens() {
        SeetingActivity settings = settings(login("13800138000", "123456"));
        click(settings, R.id.a_Seeting_RFeedback);
        FeedbackActivity feedback = open(nextStarted(settings));
        type(feedback, R.id.et_feedback_content, "付款后订单一直显示待付款");
        click(feedback, R.id.bt_feedback_submit);
        // A submit with content but no title is refused with 请输入核心诉求, so the title is required.
        assertEquals("请输入核心诉求", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback_title, "订单状态不对");
        click(feedback, R.id.bt_feedback_submit);
        waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved item carries the title and the logged-in user's id 1001.
        assertEquals("订单状态不对", server.store.feedback.get(0).title);
        assertEquals("1001", server.store.feedback.get(0).userId);

        click(settings, R.id.a_Seeting_RFeedback);
        FeedbackActivity again = open(nextStarted(settings));
        RecyclerView list = records(again);
        // Idling lays out the rows before child 0 is read. Its title is shown with a Q1. prefix.
        ShadowLooper.idleMainLooper();
        assertEquals("Q1.订单状态不对", text(list.getChildAt(0), R.id.tv_problem_title));
        list.getChildAt(0).performClick();
        FeedbackRecordDetailActivity detail = open(nextStarted(again));
        assertEquals("付款后订单一直显示待付款", text(detail.getWindow().getDecorView(), R.id.tv_problem_description));
    }

    /** The records are the user's own. */
    @Test
    public void theRecordsShowOnlyTheUsersOwnFeedback() {
        // One item is seeded for user 1002 and one for the logged-in user 1001 before login, so
        // exactly one row proves the filter.
        for (String user : new String[]{"1002", "1001"}) {
            Feedback.Item item = new Feedback.Item();
            item.userId = user;
            item.title = "来自" + user;
            item.content = "内容";
            server.store.feedback.add(item);
        }
        SeetingActivity settings = settings(login("13800138000", "123456"));
        click(settings, R.id.a_Seeting_RFeedback);
        RecyclerView list = records(open(nextStarted(settings)));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
