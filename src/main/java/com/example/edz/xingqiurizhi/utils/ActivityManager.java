/*
 * Keeps one process-wide list of registered activities. Activities can be finished one at a time,
 * all together, or all except those of one class. checkActivityNum prunes entries that are already
 * finishing and logs how many remain. getInstance is synchronized, so only one instance is made,
 * while the list methods take no lock.
 */
package com.example.edz.xingqiurizhi.utils;

import android.app.Activity;

import com.example.edz.xingqiurizhi.MainActivity;
import com.example.edz.xingqiurizhi.activity.LoginActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity栈管理: BaseActivity创建时登记，按需结束
 */
public class ActivityManager {
    private static ActivityManager instance;
    private final List<Activity> activityList = new ArrayList<>();

    public static synchronized ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void add(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 去掉栈中已经结束的Activity
     */
    public void checkActivityNum() {
        // Removing through the iterator lets entries be dropped mid-loop without a
        // ConcurrentModificationException.
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isFinishing()) {
                iterator.remove();
            }
        }
        Logger.i("Activity数量: " + activityList.size());
    }

    /**
     * 结束指定Activity
     */
    public void finishActivity(Activity activity) {
        // Removing an activity that is not in the list is a no-op, and finish is still called on
        // it.
        activityList.remove(activity);
        activity.finish();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // The list is cleared after the loop, because removing inside a for-each over the same
        // list would throw ConcurrentModificationException.
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * 退出到登录页: 结束登录页以外的所有Activity
     */
    public void ReturnLoginActivity() {
        finishAllExcept(LoginActivity.class);
    }

    /**
     * 回到首页: 结束首页以外的所有Activity
     */
    public void finishHomeActivity() {
        finishAllExcept(MainActivity.class);
    }

    private void finishAllExcept(Class<?> keep) {
        Iterator<Activity> iterator = activityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // isInstance also keeps subclasses of keep. If no activity of that class is listed,
            // every entry is finished and the list ends up empty.
            if (!keep.isInstance(activity)) {
                activity.finish();
                iterator.remove();
            }
        }
    }
}
