/*
 * Sets up a multi-process app on top of MaApplication and shows the welcome page again after a
 * long stay in the background. onCreate first writes the OEMConsts flags through OemUtils.config,
 * then runs the base startup, then registers the lifecycle callbacks. Those callbacks share three
 * fields: a count of started activities, the time the count last fell to zero, and a flag marking
 * the first foreground entry. The base class calls initializeAllProcessRouter and initializeLogic
 * to bind router services and module logic classes to the main, ":message" and ":web" process
 * names.
 */
package com.dratelor.oem;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dratelor.guest.modularization.GuestApplicationLogic;
import com.dratelor.modularization.MainApplicationLogic;
import com.dratelor.modularization.MainRouterConnectService;
import com.dratelor.modularization.MessageApplicationLogic;
import com.dratelor.modularization.MessageRouterConnectService;
import com.dratelor.modularization.WebApplicationLogic;
import com.dratelor.modularization.WebRouterConnectService;
import com.dratelor.oem.tools.OemUtils;
import com.dratelor.play.modularization.PlayApplicationLogic;
import com.dratelor.welcome.JVWelcomeAgainActivity;
import com.spinytech.macore.MaApplication;
import com.spinytech.macore.router.WideRouter;

/**
 * <ul>
 * <li>文 件 名 : OemApplication.java</li>
 * 
 */
public class OemApplication extends MaApplication {

    /** 已启动的Activity数量 */
    private int mFinalCount;

    /** 最近一次进入后台的时间 */
    private long mLastTime = 0L;

    /** 是否已首次进入前台 */
    private boolean mInit = false;

    /** 应用在后台超过2分钟后回到前台时，重新显示欢迎页 */
    Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // mFinalCount counts activities that are started and not yet stopped, so reaching 1
            // means the app has just come back from having no visible activity.
            mFinalCount++;
            if (mFinalCount == 1) {
                // The first foreground entry after launch only sets mInit, so a cold start never
                // re-shows the welcome page while mLastTime is still 0.
                if (!mInit) {
                    mInit = true;
                } else if (System.currentTimeMillis() - mLastTime > 120000L) {
                    // Example: the app goes to the background at 1,000,000 ms and returns at
                    // 1,130,000 ms; the gap of 130,000 is over 120,000, so the welcome activity
                    // starts. A return at 1,100,000 would not start it.
                    try {
                        Intent intent = new Intent(MaApplication.getMaApplication(), JVWelcomeAgainActivity.class);
                        // NEW_TASK is needed because startActivity is called on the application
                        // context rather than an Activity, and Android rejects that call without
                        // this flag.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MaApplication.getMaApplication().startActivity(intent);
                    } catch (Exception e) {
                        // A failed launch is only printed, so the activity that triggered the
                        // callback still starts normally.
                        e.printStackTrace();
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            mFinalCount--;
            if (mFinalCount == 0) {
                // The time is stamped only when the last started activity stops, which is the
                // moment the background gap in onActivityStarted is measured from.
                mLastTime = System.currentTimeMillis();
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    /* (non-Javadoc)
     * @see com.spinytech.macore.MaApplication#onCreate()
     */
    @Override
    public void onCreate() {
        // 初始化配置
        OemUtils.config();
        // The base startup runs after OemUtils.config, so anything it reads from OEMConsts already
        // sees the configured values.
        super.onCreate();
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /* (non-Javadoc)
     * @see com.spinytech.macore.MaApplication#initializeAllProcessRouter()
     */
    @Override
    public void initializeAllProcessRouter() {
        // Each process name from OemUtils gets its own router connect service class: the main
        // process name and the same name with ":message" and ":web" suffixes.
        WideRouter.registerLocalRouter(OemUtils.PROCESS_MAIN_NAME,
                MainRouterConnectService.class);
        WideRouter.registerLocalRouter(OemUtils.PROCESS_SERVICE_NAME,
                MessageRouterConnectService.class);
        WideRouter.registerLocalRouter(OemUtils.PROCESS_WEB_NAME,
                WebRouterConnectService.class);
    }

    /* (non-Javadoc)
     * @see com.spinytech.macore.MaApplication#initializeLogic()
     */
    @Override
    protected void initializeLogic() {
        // 主业务进程
        registerApplicationLogic(OemUtils.PROCESS_MAIN_NAME,
                999,
                MainApplicationLogic.class);
        // 消息服务进程
        registerApplicationLogic(OemUtils.PROCESS_SERVICE_NAME,
                999,
                MessageApplicationLogic.class);
        // 调用播放模块
        registerApplicationLogic(OemUtils.PROCESS_MAIN_NAME,
                999,
                PlayApplicationLogic.class);

        // Three classes named PlayApplicationLogic, from separate packages, are all registered on
        // the main process, which is why these two use fully qualified names.
        registerApplicationLogic(OemUtils.PROCESS_MAIN_NAME,
                999,
                com.dratelor.play2.modularization.PlayApplicationLogic.class);
        registerApplicationLogic(OemUtils.PROCESS_MAIN_NAME,
                999,
                com.dratelor.play3.modularization.PlayApplicationLogic.class);
        // 调用访客相关模块
        registerApplicationLogic(OemUtils.PROCESS_MAIN_NAME,
                999,
                GuestApplicationLogic.class);
        // 调用web视图进程
        registerApplicationLogic(OemUtils.PROCESS_WEB_NAME,
                998,
                WebApplicationLogic.class);
    }

    /* (non-Javadoc)
     * @see com.spinytech.macore.MaApplication#needMultipleProcess()
     */
    @Override
    public boolean needMultipleProcess() {
        // Returns true so the base class treats the app as multi-process, matching the three
        // process names used above.
        return true;
    }

}
