package com.dratelor.person.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The password field of the device screens.
 */
public class EyeEditText extends EditText {

    public EyeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
