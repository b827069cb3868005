package com.spinytech.macore;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the outside modular-application library, which no registry serves: it records
 * the logic classes of each process and creates those of the process it runs in.
 */
public abstract class MaApplication extends Application {

    private static final String TAG = "MaApplication";

    private static MaApplication sInstance;

    /** Registered logics as {process, priority, class}, in registration order. */
    private final List<Object[]> mLogics = new ArrayList<>();

    public static MaApplication getMaApplication() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        String process = getProcessName();
        if (process.equals(getPackageName())) {
            initializeAllProcessRouter();
        }
        initializeLogic();
        // Highest priority first; the sort is stable, so equal priorities keep their order.
        mLogics.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
        for (Object[] entry : mLogics) {
            if (needMultipleProcess() && !process.equals(entry[0])) {
                continue;
            }
            try {
                ApplicationLogic logic = ((Class<? extends ApplicationLogic>) entry[2]).newInstance();
                logic.mApplication = this;
                Log.i(TAG, "logic " + logic.getClass().getName() + " in " + process);
                logic.onCreate();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public abstract void initializeAllProcessRouter();

    protected abstract void initializeLogic();

    public abstract boolean needMultipleProcess();

    protected void registerApplicationLogic(String processName, int priority,
                                            Class<? extends ApplicationLogic> logicClass) {
        mLogics.add(new Object[]{processName, priority, logicClass});
    }
}
