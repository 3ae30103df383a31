/*
 * Holds the single application object that screens reach through getInstance(). It also holds the
 * logged-in flag, which starts from a saved token and changes through setLoggedIn, and an AppData
 * with choices shared between screens.
 */
package com.rd.hdjf;

import android.app.Application;

import com.rd.hdjf.module.user.model.OauthTokenMo;
import com.rd.hdjf.utils.ActivityNav;

import unnamed.DataManager;

/**
 * The application: login state and the app-wide choices that outlive a screen.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate; it is null before the application has been created.
     */
    private static MyApplication instance;
    private final AppData appData = new AppData();
    private boolean loggedIn;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // From here on, ActivityNav.TRACKER receives the lifecycle callbacks of every activity.
        registerActivityLifecycleCallbacks(ActivityNav.TRACKER);
        // A token saved by an earlier run keeps the user logged in.
        loggedIn = DataManager.getInstance().load(OauthTokenMo.class) != null;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public AppData getAppData() {
        return appData;
    }

    /**
     * productTab: -1 unset, 1 to 3 the financing sub-tab, 4 the flow or bond page.
     */
    public static class AppData {
        public int productTab = -1;

        public void setProductTab(int productTab) {
            this.productTab = productTab;
        }
    }
}
