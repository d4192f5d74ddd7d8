/*
 * Stand-in for Fragmentation's FragmentAnimator (me.yokeyword.fragmentation.anim), which is not
 * served in a support-library form: the four animation resources of a fragment transaction
 * (0 for none).
 */
package me.yokeyword.fragmentation.anim;

/**
 * The fields are final here; the library's animator is Parcelable and has setters.
 */
public class FragmentAnimator {

    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator() {
        this(0, 0, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
