package com.spinytech.macore.router;

import android.content.Intent;
import android.util.Log;

import com.spinytech.macore.MaApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside library's cross-process router: records each process's router
 * service and starts it.
 */
public class WideRouter {

    private static final Map<String, Class<? extends RouterService>> sLocalRouters = new HashMap<>();

    public static void registerLocalRouter(String processName,
                                           Class<? extends RouterService> serviceClass) {
        sLocalRouters.put(processName, serviceClass);
        MaApplication app = MaApplication.getMaApplication();
        app.startService(new Intent(app, serviceClass));
        Log.i("WideRouter", "router " + serviceClass.getName() + " for " + processName);
    }
}
