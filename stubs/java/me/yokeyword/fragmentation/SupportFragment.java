/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which is not served in
 * a support-library form: the support-library fragment base that the app's fragments extend.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * Only the back hook exists here; the library's base fragment also has visibility and lazy-init
 * callbacks.
 */
public class SupportFragment extends Fragment implements ISupportFragment {

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
