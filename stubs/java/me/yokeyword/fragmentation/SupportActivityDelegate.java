/*
 * Stand-in for Fragmentation's SupportActivityDelegate (me.yokeyword.fragmentation), which is not
 * served in a support-library form: does the fragment work of an ISupportActivity through the
 * support library's FragmentManager (several root fragments in one container with one shown,
 * show/hide, started fragments on the back stack, back handling).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivityDelegate {

    private final ISupportActivity mSupport;
    private final FragmentActivity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private FragmentAnimator mFragmentAnimator;
    private int mContainerId;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException("Must extend FragmentActivity/AppCompatActivity");
        }
        mSupport = support;
        mActivity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mFragmentAnimator = mSupport.onCreateFragmentAnimator();
    }

    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // Every resource is 0, so there is no animation, where the library's default is its
        // vertical slide animator.
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        return mFragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mFragmentAnimator = fragmentAnimator;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(getFragmentManager(), mContainerId,
                mFragmentAnimator != null ? mFragmentAnimator : onCreateFragmentAnimator());
    }

    /**
     * Adds every fragment to the container, tagged with its class name, and hides all but the one
     * at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        mContainerId = containerId;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment fragment = (Fragment) toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) {
            transaction.hide((Fragment) hideFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The shown fragments may handle the back key first; otherwise a started fragment is popped,
     * and with none left the activity finishes.
     */
    public void onBackPressedSupport() {
        List<Fragment> fragments = getFragmentManager().getFragments();
        // Every shown fragment of the activity's manager is asked, newest first, but never its
        // child fragments, unlike the library, which descends into the children of the active
        // fragment.
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && ((ISupportFragment) fragment).onBackPressedSupport()) {
                return;
            }
        }
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(mActivity);
        }
    }

    public void pop() {
        getFragmentManager().popBackStack();
    }

    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }

    private FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }
}
