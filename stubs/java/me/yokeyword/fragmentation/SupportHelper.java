/*
 * Stand-in for Fragmentation's SupportHelper (me.yokeyword.fragmentation), which is not served in a
 * support-library form: finds a fragment that the delegate loaded, by its class.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.FragmentManager;

public class SupportHelper {

    /**
     * The delegate tags every fragment it adds with its class name.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        // Matched by tag here; the library compares each fragment's class.
        return (T) fragmentManager.findFragmentByTag(fragmentClass.getName());
    }
}
