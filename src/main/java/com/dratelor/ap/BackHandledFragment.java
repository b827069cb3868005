package com.dratelor.ap;

import android.support.v4.app.Fragment;

/**
 * A wizard step that the host asks first when back is pressed.
 */
public abstract class BackHandledFragment extends Fragment {

    /**
     * @return true when the step has handled back itself
     */
    protected abstract boolean onBackPressed();
}
