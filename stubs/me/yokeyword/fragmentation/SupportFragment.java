// Stands in for the Fragmentation library (me.yokeyword.fragmentation, 0.x line); written from its callers.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

/**
 * A page of a SupportActivity's stack. start() puts a page above the top of this fragment's
 * manager, in the same container; the child manager gets root fragments through
 * loadMultipleRootFragment and replaceLoadRootFragment.
 */
public class SupportFragment extends Fragment {

    public static final int STANDARD = 0;
    public static final int SINGLETASK = 2;

    private static final String KEY_ORDER = "fragmentation_order";

    protected SupportActivity _mActivity;

    /**
     * Rank in its manager's stack, given by Fragmentation when the fragment is put there.
     */
    int mOrder;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private boolean mEnterAnimationStarted;
    private boolean mEnterAnimationEnded;
    private Bundle mSavedInstanceState;

    private final Runnable mEnterAnimationEnd = new Runnable() {
        @Override
        public void run() {
            dispatchEnterAnimationEnd();
        }
    };

    private final Runnable mCheckNoEnterAnimation = new Runnable() {
        @Override
        public void run() {
            if (!mEnterAnimationStarted) {
                dispatchEnterAnimationEnd();
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mOrder = savedInstanceState.getInt(KEY_ORDER);
            Fragmentation.restoreOrder(mOrder);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // the manager asks for the enter animation after this call; without one the page gets
        // onEnterAnimationEnd on the next pass of the main looper
        mHandler.post(mCheckNoEnterAnimation);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter && nextAnim != 0 && !mEnterAnimationStarted && !mEnterAnimationEnded) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            mEnterAnimationStarted = true;
            // the animation's own listener is not reliable, so the end is timed from its duration
            mHandler.postDelayed(mEnterAnimationEnd, animation.getDuration());
            return animation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_ORDER, mOrder);
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mCheckNoEnterAnimation);
        mHandler.removeCallbacks(mEnterAnimationEnd);
        super.onDestroyView();
    }

    private void dispatchEnterAnimationEnd() {
        if (!mEnterAnimationEnded) {
            mEnterAnimationEnded = true;
            onEnterAnimationEnd(mSavedInstanceState);
        }
    }

    /**
     * Called once, after the view is created and the enter animation has ended (or soon after
     * the view is created when the page has none).
     */
    protected void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /**
     * The back key reached this page; true consumes it.
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(SupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    /**
     * With SINGLETASK an existing page of toFragment's class is brought back (everything above it
     * is popped) and toFragment is dropped.
     */
    public void start(SupportFragment toFragment, int launchMode) {
        Fragmentation.start(this, toFragment, launchMode);
    }

    /**
     * Pops the last back stack entry of this fragment's manager.
     */
    public void pop() {
        Fragmentation.pop(getFragmentManager());
    }

    /**
     * The fragment below this one in its manager, or null.
     */
    public SupportFragment getPreFragment() {
        return Fragmentation.getPreFragment(this);
    }

    /**
     * Adds the fragments to the container of the child manager and shows the one at showPosition.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        Fragmentation.loadMultipleRootFragment(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void replaceLoadRootFragment(int containerId, SupportFragment toFragment, boolean addToBack) {
        Fragmentation.replaceLoadRootFragment(getChildFragmentManager(), containerId, toFragment, addToBack);
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /**
     * Focuses the view and shows the keyboard for it once the view is attached.
     */
    protected void showSoftInput(final View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                getInputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    protected void hideSoftInput() {
        View view = getView();
        if (view != null) {
            getInputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
