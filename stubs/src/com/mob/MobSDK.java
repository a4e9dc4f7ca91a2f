// Stand-in for the share SDK's setup class (no registry serves it): keeps the application context
// given to init and hands it back from getContext.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
