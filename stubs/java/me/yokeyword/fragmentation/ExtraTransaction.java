/*
 * Stand-in for Fragmentation's ExtraTransaction (me.yokeyword.fragmentation), which is not served in
 * a support-library form: starts a fragment over the shown one in the delegate's container, on the
 * back stack, with the activity's animations.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ExtraTransaction {

    private final FragmentManager mFragmentManager;
    private final int mContainerId;
    private final FragmentAnimator mAnimator;

    ExtraTransaction(FragmentManager fragmentManager, int containerId, FragmentAnimator animator) {
        mFragmentManager = fragmentManager;
        mContainerId = containerId;
        mAnimator = animator;
    }

    /**
     * Hides what the container shows and adds the fragment on top; the back key pops it again.
     */
    public void start(ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        FragmentTransaction transaction = mFragmentManager.beginTransaction().setCustomAnimations(
                mAnimator.getEnter(), mAnimator.getExit(), mAnimator.getPopEnter(), mAnimator.getPopExit());
        // Every shown fragment of the container is hidden here, where the library's start hides
        // only the top one.
        for (Fragment fragment : mFragmentManager.getFragments()) {
            if (fragment.getId() == mContainerId && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.add(mContainerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
    }
}
