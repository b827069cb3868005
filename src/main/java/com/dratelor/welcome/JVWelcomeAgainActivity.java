package com.dratelor.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.dratelor.person.consts.OEMConsts;

/**
 * Welcome page shown again when the app returns after more than two minutes in the background;
 * it closes itself, so the user is back where they were.
 */
public class JVWelcomeAgainActivity extends Activity {

    /** How long the welcome page stays, in ms. */
    private static final long SHOW_TIME = 1500L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(28);
        name.setText(OEMConsts.OEM_NAME);
        setContentView(name);
        new Handler().postDelayed(this::finish, SHOW_TIME);
    }
}
