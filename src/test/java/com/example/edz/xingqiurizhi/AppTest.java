package com.example.edz.xingqiurizhi;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.edz.xingqiurizhi.activity.LoginActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stub server for each test, and the steps a user takes that many
 * jobs begin with.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // Gateway requests still running answer in this test, not in the start of the next one.
        waitUntil(AppTest::requestsAnswered);
        server.stop();
    }

    /** Whether every gateway request the app has started has answered. */
    protected static boolean requestsAnswered() {
        return ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0;
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out");
                }
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity that the screen starts, waited for. */
    protected static Intent nextStarted(Activity screen) {
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Re-creates the screen from the state it saves, as a rotation or a restore after process death does.
     * The old screen has saved its state, so it takes no more fragment changes: steps go on with the new one.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T recreate(T screen) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(screen, state);
        T again = (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup(state).get();
        ShadowLooper.idleMainLooper();
        return again;
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Fills in the login screen and taps 登录. */
    protected static LoginActivity typeLogin(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_phone, account);
        type(login, R.id.login_pwd, password);
        ((CheckBox) login.findViewById(R.id.rb_save_psw2)).setChecked(true);
        click(login, R.id.login);
        return login;
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    protected static MainActivity login(String account, String password) {
        return open(nextStarted(typeLogin(account, password)));
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
