// Stands in for the Fragmentation library (me.yokeyword.fragmentation, 0.x line); written from its callers.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * The transactions behind SupportActivity and SupportFragment. Each fragment is tagged, and named
 * on the back stack, with its class name. A fragment put into a FragmentManager here gets a rising
 * order number, which ranks the manager's fragments bottom to top (FragmentManager.getFragments()
 * reuses free slots, so its own order is not the stack order).
 */
final class Fragmentation {

    private static int sOrder;

    private static final Comparator<SupportFragment> ORDER = new Comparator<SupportFragment>() {
        @Override
        public int compare(SupportFragment a, SupportFragment b) {
            return a.mOrder < b.mOrder ? -1 : (a.mOrder == b.mOrder ? 0 : 1);
        }
    };

    private Fragmentation() {
    }

    static void restoreOrder(int order) {
        sOrder = Math.max(sOrder, order);
    }

    private static void order(SupportFragment fragment) {
        fragment.mOrder = ++sOrder;
    }

    /**
     * The added SupportFragments of the manager that are not being removed, bottom first.
     */
    static List<SupportFragment> getStack(FragmentManager fragmentManager) {
        List<SupportFragment> stack = new ArrayList<>();
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isRemoving()) {
                    stack.add((SupportFragment) fragment);
                }
            }
        }
        // a stable sort: fragments with the same order keep the manager's order
        Collections.sort(stack, ORDER);
        return stack;
    }

    static SupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<SupportFragment> stack = getStack(fragmentManager);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /**
     * The fragment just below the given one in its manager, or null.
     */
    static SupportFragment getPreFragment(SupportFragment fragment) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            return null;
        }
        List<SupportFragment> stack = getStack(fragmentManager);
        if (!stack.contains(fragment)) {
            stack.add(fragment);
            Collections.sort(stack, ORDER);
        }
        int index = stack.indexOf(fragment);
        return index > 0 ? stack.get(index - 1) : null;
    }

    /**
     * The topmost shown fragment of the manager, followed down through the child managers.
     */
    static SupportFragment getActiveFragment(FragmentManager fragmentManager) {
        List<SupportFragment> stack = getStack(fragmentManager);
        for (int i = stack.size() - 1; i >= 0; i--) {
            SupportFragment fragment = stack.get(i);
            if (!fragment.isHidden()) {
                SupportFragment child = getActiveFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }

    /**
     * Replaces whatever the container holds; committed, run by the manager's next pass.
     */
    static void replaceLoadRootFragment(FragmentManager fragmentManager, int containerId,
                                        SupportFragment to, boolean addToBack) {
        order(to);
        String tag = to.getClass().getName();
        FragmentTransaction ft = fragmentManager.beginTransaction().replace(containerId, to, tag);
        if (addToBack) {
            ft.addToBackStack(tag);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Adds all fragments to the container without back stack and hides all but one.
     */
    static void loadMultipleRootFragment(FragmentManager fragmentManager, int containerId,
                                         int showPosition, SupportFragment... fragments) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            SupportFragment fragment = fragments[i];
            order(fragment);
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Puts the page above the top of from's manager, in from's container, on the back stack, and
     * runs the transaction at once. In SINGLETASK mode an existing page of the same class is
     * brought back by popping everything above it instead.
     */
    static void start(SupportFragment from, SupportFragment to, int launchMode) {
        FragmentManager fragmentManager = from.getFragmentManager();
        String tag = to.getClass().getName();
        if (launchMode == SupportFragment.SINGLETASK) {
            List<SupportFragment> stack = getStack(fragmentManager);
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).getClass() == to.getClass()) {
                    fragmentManager.popBackStackImmediate(tag, 0);
                    return;
                }
            }
        }
        SupportFragment top = getTopFragment(fragmentManager);
        order(to);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        FragmentAnimator animator = from._mActivity != null ? from._mActivity.getFragmentAnimator() : null;
        if (animator != null) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(),
                    animator.getPopEnter(), animator.getPopExit());
        }
        ft.add(from.getId(), to, tag);
        if (top != null) {
            ft.hide(top);
        }
        ft.addToBackStack(tag);
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Pops the manager's last back stack entry at once; does nothing when there is none.
     */
    static void pop(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }
}
