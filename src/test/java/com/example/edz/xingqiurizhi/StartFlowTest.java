/*
 * Checks where the splash screen sends the app on start: to the guide on first run, to the login
 * once the guide has been passed, and to the gesture login when the guide flag and the gesture
 * settings are stored. splashLeadsTo builds the splash, runs its animation through AppStart and
 * returns the Intent it started, so each route is read from that one Intent.
 */
package com.example.edz.xingqiurizhi;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;

import com.example.edz.xingqiurizhi.activity.GestureLoginActivity;
import com.example.edz.xingqiurizhi.activity.GuideActivity;
import com.example.edz.xingqiurizhi.activity.LoginActivity;
import com.example.edz.xingqiurizhi.activity.SplashActivity;
import com.example.edz.xingqiurizhi.db.StorageCustomerInfo02Util;
import com.example.edz.xingqiurizhi.utils.ApkInfoUtil;
import com.example.edz.xingqiurizhi.utils.CacheUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's routes: Splash to the guide, the login or the gesture login. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Intent splashLeadsTo() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppStart.runSplashAnimation(splash);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideAndItsLastPageAsksForTheAgreement() {
        assertEquals(GuideActivity.class.getName(), splashLeadsTo().getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.a_guide_viewPager);
        // Moves to the third and last page and idles the looper so the pager lays out before child
        // 2 is read.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = pager.getChildAt(2);
        page.findViewById(R.id.guide_imageView).performClick();
        // With the agreement box unchecked, the tap only toasts and starts nothing.
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) page.findViewById(R.id.guide_rb_save_psw2)).setChecked(true);
        page.findViewById(R.id.guide_imageView).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The guide is seen: the next start goes straight to the login.
        assertEquals(LoginActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }

    @Test
    public void withTheGestureLockOnSplashOpensTheGestureLogin() {
        // Storing the current version code under the guide key marks the guide as seen. The two
        // gesture values then send the splash to the gesture login.
        CacheUtil.getInstance(RuntimeEnvironment.getApplication()).put(GuideActivity.TAG_Guide,
                ApkInfoUtil.getAppVersionCode(RuntimeEnvironment.getApplication()) + "");
        StorageCustomerInfo02Util.putInfo(RuntimeEnvironment.getApplication(), "isGestureLockOpen", "1");
        StorageCustomerInfo02Util.putInfo(RuntimeEnvironment.getApplication(), "gesturePassword", "ABC");
        assertEquals(GestureLoginActivity.class.getName(), splashLeadsTo().getComponent().getClassName());
    }
}
