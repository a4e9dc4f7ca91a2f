/*
 * Drives the message, real-name verification, invite-poster, share-material and web-page screens
 * end to end under Robolectric, as seeded users, and checks both what the screens show and what
 * server.store records. Each test starts from a login or a hand-built Intent and walks from screen
 * to screen by clicking views and opening the next started Intent. Loads that finish later are
 * awaited with waitUntil before anything is asserted. Helpers such as messageTypes, pick and
 * downloaded bundle the multi-step paths that several tests repeat, and rows and text come from
 * SettingsTest. Tests that need a particular user state seed server.store before they log in.
 */
package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.edz.xingqiurizhi.activity.BannerWebViewActivity;
import com.example.edz.xingqiurizhi.activity.CustomBankNameListActivity;
import com.example.edz.xingqiurizhi.activity.LoginActivity;
import com.example.edz.xingqiurizhi.activity.MessageDetailActivity;
import com.example.edz.xingqiurizhi.activity.MessageListActivity;
import com.example.edz.xingqiurizhi.activity.MyMessageActivity;
import com.example.edz.xingqiurizhi.activity.ShareActivity2;
import com.example.edz.xingqiurizhi.activity.SourceMaterialActivity;
import com.example.edz.xingqiurizhi.activity.WebViewActivity;
import com.example.edz.xingqiurizhi.activity.XQRealIdCardActivity;
import com.example.edz.xingqiurizhi.activity.XQRealPhotoActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import stubserver.Store;

import static com.example.edz.xingqiurizhi.SettingsTest.rows;
import static com.example.edz.xingqiurizhi.SettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages, real-name verification, the invite poster, share materials and web pages. */
public class ServicesTest extends AppTest {

    /**
     * Compares only the latest toast's text, so if that text is already showing before the action,
     * the wait ends at once.
     */
    static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the message-type screen from the home icon and waits until exactly two rows are laid
     * out, so the types are loaded before any caller reads them; with any other row count the wait
     * never ends.
     */
    static MyMessageActivity messageTypes(MainActivity main) {
        click(main, R.id.f_home_IMessage);
        MyMessageActivity types = open(nextStarted(main));
        RecyclerView list = types.findViewById(R.id.a_MyMessage_RRecyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        return types;
    }

    /**
     * Reads the first type (系统消息), then its first message, and checks that opening the detail sets
     * the stored read flag and drops that type's unread count from 1 to 0, while the other type
     * keeps 1.
     */
    @Test
    public void aMessageOpenedFromItsTypeIsShownAndCountsAsRead() {
        MainActivity main = login("13800138000", "123456");
        MyMessageActivity types = messageTypes(main);
        RecyclerView typeList = types.findViewById(R.id.a_MyMessage_RRecyclerView);
        assertEquals(Arrays.asList("系统消息", "订单消息"), rows(typeList, R.id.item_MyMessage_TTittle));
        assertEquals(Arrays.asList("实名认证成功", "订单已发货"), rows(typeList, R.id.item_MyMessage_TContent));
        assertEquals(Arrays.asList("1", "1"), rows(typeList, R.id.item_MyMessage_TNumber));

        // The type rows and message rows are both tapped through their laid-out children, so index
        // 0 is the first row shown.
        typeList.getChildAt(0).performClick();
        MessageListActivity messages = open(nextStarted(types));
        RecyclerView list = messages.findViewById(R.id.a_MessageList_RRecyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("实名认证成功", "欢迎加入"), rows(list, R.id.item_Message_TTittle));

        list.getChildAt(0).performClick();
        MessageDetailActivity detail = open(nextStarted(messages));
        // The detail fills in after a load, so the wait on the time text comes before the content
        // text is read.
        waitUntil(() -> "2019-06-02 09:00:00".equals(SettingsTest.text(detail.getWindow().getDecorView(), R.id.a_MessageDetail_TTime)));
        assertEquals("您的实名认证已通过，现在可以提现和升级会员了。",
                SettingsTest.text(detail.getWindow().getDecorView(), R.id.a_MessageDetail_TContent));
        // The read flag is awaited on the store's second message, because it is set by the server
        // after the detail loads, not by the screen.
        waitUntil(() -> server.store.messages.get(1).read);

        // A new type screen asks the server again, so its counts reflect the read flag just set: 1
        // → 0 for the first type, 1 → 1 for the second.
        RecyclerView again = messageTypes(main).findViewById(R.id.a_MyMessage_RRecyclerView);
        assertEquals(Arrays.asList("0", "1"), rows(again, R.id.item_MyMessage_TNumber));
    }

    /** A message is shown and marked read only for the user it was sent to. */
    @Test
    public void anotherUsersMessageIsNeitherShownNorMarkedRead() {
        // Logged in as a different phone, the test opens the detail straight from an Intent
        // carrying messageId "2". The screen must answer 消息不存在, and the stored message must stay
        // unread.
        login("13800138001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageDetailActivity.class)
                .putExtra("content", "").putExtra("messageId", "2");
        open(intent);
        waitForToast("消息不存在");
        assertFalse(server.store.messages.get(1).read);
    }

    /** Me → 去实名认证, with the five photos picked. */
    static XQRealPhotoActivity photosPicked(MainActivity main) {
        // Me tab → real-name entry, then all five photo slots are filled on the screen that opens.
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_RRealName);
        return pick(open(nextStarted(main)));
    }

    /**
     * Each slot is filled in turn: click it, take the result request it started, feed back
     * RESULT_OK with an android.resource URI to a bundled image, and move on to the next slot.
     */
    static XQRealPhotoActivity pick(XQRealPhotoActivity photo) {
        for (int id : new int[]{R.id.iv_idcard_a, R.id.iv_idcard_b, R.id.iv_bank_a, R.id.iv_bank_b, R.id.iv_person}) {
            click(photo, id);
            ShadowActivity.IntentForResult pick = shadowOf(photo).getNextStartedActivityForResult();
            // The same picker launch also sits in the plain started queue; draining it keeps later
            // nextStarted calls on this screen from returning the picker instead of the next
            // screen.
            shadowOf(photo).getNextStartedActivity();
            shadowOf(photo).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("android.resource://" + photo.getPackageName() + "/" + R.mipmap.icon_img1)));
        }
        return photo;
    }

    /**
     * Nothing is added to identityConfirmed here, so submitting ends with 实名认证未通过. No next screen
     * opens, and the stored freezeStatus reads 10A.
     */
    @Test
    public void theIdentityCheckPassesNobodyByItself() {
        XQRealPhotoActivity photo = photosPicked(login("13800138005", "123456"));
        click(photo, R.id.submit);
        waitForToast("实名认证未通过");
        assertNull(shadowOf(photo).getNextStartedActivity());
        assertEquals("10A", server.store.userById("1006").freezeStatus);
    }

    /** The photos sent again after a failed review end it: the next login goes through. */
    @Test
    public void aPassAfterAFailedReviewLetsTheUserLogIn() {
        // Seeding user 1003 as confirmed before the login is what lets the photos sent after the
        // dialog pass.
        server.store.identityConfirmed.add("1003");
        LoginActivity login = typeLogin("13800138002", "123456");
        // This user's login stops at a dialog, and its left button opens the photo screen. The
        // wait also checks for the button, since the latest dialog can be set before that view is
        // found in it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.left_bt) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.left_bt).performClick();
        XQRealPhotoActivity photo = pick(open(nextStarted(login)));
        click(photo, R.id.submit);
        waitForToast("实名认证成功");
        // Success returns to the login screen and clears examineState to an empty string. The
        // closing login call then has to reach the main screen.
        assertEquals(LoginActivity.class.getName(), nextStarted(photo).getComponent().getClassName());
        assertEquals("", server.store.userById("1003").examineState);
        login("13800138002", "123456");
    }

    @Test
    public void aConfirmedUserIsVerifiedAndBindsABankCardWithTheSmsCode() {
        // With 1006 confirmed, the submit succeeds and freezeStatus becomes 10B before the card
        // screen is opened from the photo screen.
        server.store.identityConfirmed.add("1006");
        XQRealPhotoActivity photo = photosPicked(login("13800138005", "123456"));
        click(photo, R.id.submit);
        waitForToast("实名认证成功");
        Store.User user = server.store.userById("1006");
        assertEquals("10B", user.freezeStatus);

        XQRealIdCardActivity card = open(nextStarted(photo));
        type(card, R.id.et_name, "钱七");
        type(card, R.id.et_idcard, "110101199202023456");
        type(card, R.id.et_bank_account, "6217000010009876543");
        type(card, R.id.et_bank_phone, "13800138005");
        click(card, R.id.tv_bank_name);
        // The bank list is started for a result. The test opens it by hand, taps row 3 and hands
        // its result code and Intent back to the card screen the way the system would; the asserts
        // at the end expect that row to give 中国建设银行 with code CCB.
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        CustomBankNameListActivity banks = open(pick.intent);
        ListView bankList = banks.findViewById(R.id.lv_banklist);
        bankList.performItemClick(null, 3, 3);
        shadowOf(card).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());

        click(card, R.id.next_bt);
        // Next asks for the SMS code in an AlertDialog whose view is the EditText. The wrong code
        // 12345 gets 验证码错误 and leaves bankDetail empty.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("12345");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("验证码错误");
        assertEquals("", user.bankDetail);

        click(card, R.id.next_bt);
        // The first dialog stays the latest one until another opens, so the wait is on a different
        // dialog object, not just a non-null one.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(second).getView()).setText(server.store.smsCode("13800138005"));
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(card::isFinishing);
        assertEquals("绑卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals("钱七", user.name);
        assertEquals("中国建设银行", user.bankDetail);
        assertEquals("CCB", user.bankCode);
        assertEquals("6217000010009876543", user.bankAccount);
    }

    @Test
    public void theInvitePosterCarriesTheRegisterLinkAndIsShared() throws Exception {
        // External storage is marked mounted so the shared poster can be written under
        // xqrz/xqrz.png.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.a_main_BottomShare);
        click(main, R.id.f_share_ITittleShare);
        ShareActivity2 poster = open(nextStarted(main));
        // The QR image's pixels are decoded with ZXing, so the check is on the encoded link
        // itself: the register page with the logged-in phone as recomphone.
        Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.qr_code_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://shop.example:8080/shareRegister/index.html?recomphone=13800138000&product=XQRZ", link);

        click(poster, R.id.a_Share2_ITittleShare);
        // The share sheet is a DialogFragment added under the tag pro, the same tag the materials
        // dialog uses.
        DialogFragment platforms = (DialogFragment) poster.getSupportFragmentManager().findFragmentByTag("pro");
        platforms.getView().findViewById(R.id.d_share_RShreWecatFriend).performClick();
        // Running queued main-thread work lets the sheet's dismissal finish before isAdded and the
        // saved file are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(platforms.isAdded());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "xqrz/xqrz.png").length() > 0);
        // a re-created screen closes the share sheet, which is opened again
        click(poster, R.id.a_Share2_ITittleShare);
        assertNull(recreate(poster).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    @Test
    public void anUnverifiedUserGetsNoPoster() {
        // User 1005 has not passed real-name verification, so tapping the poster entry only toasts
        // 请先去实名认证 and starts no screen.
        MainActivity main = login("13800138005", "123456");
        click(main, R.id.a_main_BottomShare);
        click(main, R.id.f_share_ITittleShare);
        assertEquals("请先去实名认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Taps a material's download icon, then 下载 in its dialog, and waits until the dialog says it is done. */
    static DialogFragment downloaded(SourceMaterialActivity materials, int row) {
        // The download icon of the given row opens the dialog. Idling the looper attaches it so it
        // can be found by tag, and the wait on 操作成功 covers a save that finishes later.
        RecyclerView list = materials.findViewById(R.id.a_SourceMaterial_RRecyclerView);
        list.getChildAt(row).findViewById(R.id.item_Sourcemateral_IDown).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) materials.getSupportFragmentManager().findFragmentByTag("pro");
        dialog.getView().findViewById(R.id.d_DownLoadImg_RDownLoad).performClick();
        waitUntil(() -> "操作成功".equals(SettingsTest.text(dialog.getView(), R.id.d_DownLoadImg_TTittle)));
        return dialog;
    }

    @Test
    public void aMaterialsImagesAreSavedAndItsTextCopiedThenWeChatIsLookedFor() throws Exception {
        MainActivity main = login("13800138000", "123456");
        click(main, R.id.a_main_BottomMe);
        click(main, R.id.f_my_RXingSchool);
        SourceMaterialActivity materials = open(nextStarted(main));
        RecyclerView list = materials.findViewById(R.id.a_SourceMaterial_RRecyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("今日好物", "新人福利"), rows(list, R.id.item_Sourcemateral_TTittle));

        // Saved images go to DCIM/Camera on external storage. The folder is made first, and the
        // assert also accepts a folder that is already there.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(camera.mkdirs() || camera.isDirectory());
        DialogFragment dialog = downloaded(materials, 0);
        // The first material saves two images, img0.jpg and img1.jpg, and its text is copied to
        // the clipboard.
        assertTrue(new File(camera, "img0.jpg").length() > 0);
        assertTrue(new File(camera, "img1.jpg").length() > 0);
        ClipboardManager clipboard = (ClipboardManager) materials.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("好茶推荐，点击链接购买。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // No app answers WeChat's launcher screen on this phone.
        shadowOf(materials.getApplication()).checkActivities(true);
        // The pause comes before a second tap on the same button. This time the button looks for
        // WeChat, and checkActivities(true) makes a launch no activity resolves fail, so the
        // not-installed toast shows.
        Thread.sleep(850);
        dialog.getView().findViewById(R.id.d_DownLoadImg_RDownLoad).performClick();
        assertEquals("检查到您手机没有安装微信，请安装后使用该功能", ShadowToast.getTextOfLatestToast());

        // the next material's download saves its own single image
        dialog.getView().findViewById(R.id.d_DownLoadImg_RCanle).performClick();
        ShadowLooper.idleMainLooper();
        // Both files are deleted first, so the second material's download can be shown to write
        // only img0.jpg and not bring img1.jpg back.
        assertTrue(new File(camera, "img0.jpg").delete() && new File(camera, "img1.jpg").delete());
        downloaded(materials, 1);
        assertTrue(new File(camera, "img0.jpg").length() > 0);
        assertFalse(new File(camera, "img1.jpg").exists());
        assertEquals("注册即送猩球币。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // a re-created screen closes the sheet, which is opened again
        assertNull(recreate(materials).getSupportFragmentManager().findFragmentByTag("pro"));
    }

    @Test
    public void theBannerAndWebPagesLoadTheirUrls() {
        MainActivity main = login("13800138000", "123456");
        // The banner view's first child is its ViewPager. The wait covers the adapter being set
        // and a page being laid out after the banner data loads.
        ViewPager banner = (ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.f_home_BBanner)).getChildAt(0);
        waitUntil(() -> banner.getAdapter() != null && banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        BannerWebViewActivity page = open(nextStarted(main));
        // The banner page URL carries the logged-in user's id 1001 and condition 10B.
        assertEquals("http://shop.example:8080/rule/activeOrtangutan.html?userId=1001&condition=10B",
                shadowOf((WebView) page.findViewById(R.id.a_BannerWebView_WWebView)).getLastLoadedUrl());

        // No screen opens the plain web page; it loads the page it is given.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent()
                .putExtra("url", "http://shop.example:8080/rule/ortangutanRules.html").putExtra("title", "规则")).setup().get();
        // WebViewActivity is built directly with url and title extras, and both are checked: the
        // last loaded URL and the title text.
        assertEquals("http://shop.example:8080/rule/ortangutanRules.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("规则", SettingsTest.text(web.getWindow().getDecorView(), R.id.a_WebView_TTittle));
    }
}
