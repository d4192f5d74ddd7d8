/*
 * Stand-in for Fragmentation's ISupportFragment (me.yokeyword.fragmentation), which is not served in
 * a support-library form: a support-library fragment that the activity delegate can load, show, hide
 * and ask about the back key.
 */
package me.yokeyword.fragmentation;

/**
 * Only the back-key method is declared; the library's interface also has visibility and result
 * callbacks.
 */
public interface ISupportFragment {

    /**
     * @return true when the fragment has handled the back key itself
     */
    boolean onBackPressedSupport();
}
