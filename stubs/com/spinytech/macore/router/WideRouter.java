package com.spinytech.macore.router;

import android.content.Intent;
import android.util.Log;

import com.spinytech.macore.MaApplication;

/**
 * Stand-in for the outside library's cross-process router: starts each process's router
 * service.
 */
public class WideRouter {

    public static void registerLocalRouter(String processName,
                                           Class<? extends RouterService> serviceClass) {
        MaApplication app = MaApplication.getMaApplication();
        app.startService(new Intent(app, serviceClass));
        Log.i("WideRouter", "router " + serviceClass.getName() + " for " + processName);
    }
}
