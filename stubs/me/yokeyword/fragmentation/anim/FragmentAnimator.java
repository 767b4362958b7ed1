// Stands in for the Fragmentation library (me.yokeyword.fragmentation, 0.x line); written from its callers.
package me.yokeyword.fragmentation.anim;

/**
 * The four page animations, as FragmentTransaction.setCustomAnimations takes them: enter is the
 * started page coming in, exit the page below going away under it, popEnter the page below coming
 * back on a pop, popExit the popped page leaving.
 */
public class FragmentAnimator {

    private final int mEnter;
    private final int mExit;
    private final int mPopEnter;
    private final int mPopExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        mEnter = enter;
        mExit = exit;
        mPopEnter = popEnter;
        mPopExit = popExit;
    }

    public int getEnter() {
        return mEnter;
    }

    public int getExit() {
        return mExit;
    }

    public int getPopEnter() {
        return mPopEnter;
    }

    public int getPopExit() {
        return mPopExit;
    }
}
