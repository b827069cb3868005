package com.dratelor.play.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jovetech.CloudSee.customer.R;

/**
 * Stand-in for the player: rendering a device's video is not rebuilt here. The screen only says
 * which device it plays (extra guid) and how: at ip:port, or directly on the device's Wi-Fi.
 */
public class JVPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String how = intent.getBooleanExtra("isDirect", false) ? getString(R.string.play_direct)
                : intent.getStringExtra("ip") + ":" + intent.getIntExtra("port", 0);
        TextView info = new TextView(this);
        info.setText(getString(R.string.play_device, intent.getStringExtra("guid"), how));
        setContentView(info);
    }
}
