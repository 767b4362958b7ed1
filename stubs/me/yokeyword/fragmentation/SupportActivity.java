// Stands in for the Fragmentation library (me.yokeyword.fragmentation, 0.x line); written from its callers.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Activity hosting a stack of SupportFragments in its support FragmentManager. The back key goes
 * first to the shown top fragment's onBackPressedSupport() (innermost child first, then its
 * parents), and to this activity's onBackPressedSupport() when none of them handles it.
 */
public class SupportActivity extends AppCompatActivity {

    private FragmentAnimator mFragmentAnimator;

    FragmentAnimator getFragmentAnimator() {
        if (mFragmentAnimator == null) {
            mFragmentAnimator = onCreateFragmentAnimator();
        }
        return mFragmentAnimator;
    }

    /**
     * The animations of the pages started from this activity's fragments.
     */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Replaces the container's content with the fragment; with addToBack it is one back stack
     * entry.
     */
    public void replaceLoadRootFragment(int containerId, SupportFragment toFragment, boolean addToBack) {
        Fragmentation.replaceLoadRootFragment(getSupportFragmentManager(), containerId, toFragment, addToBack);
    }

    public void pop() {
        Fragmentation.pop(getSupportFragmentManager());
    }

    /**
     * The top fragment of the activity's stack, or null while the stack is empty.
     */
    public SupportFragment getTopFragment() {
        return Fragmentation.getTopFragment(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        SupportFragment fragment = Fragmentation.getActiveFragment(getSupportFragmentManager());
        while (fragment != null) {
            if (fragment.onBackPressedSupport()) {
                return;
            }
            Fragment parent = fragment.getParentFragment();
            fragment = parent instanceof SupportFragment ? (SupportFragment) parent : null;
        }
        onBackPressedSupport();
    }

    /**
     * Pops while more than one entry is on the back stack, else finishes the activity.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
