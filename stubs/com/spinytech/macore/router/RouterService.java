package com.spinytech.macore.router;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the outside library's router service: started by WideRouter so that Android
 * brings up the process it is declared in.
 */
public class RouterService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
