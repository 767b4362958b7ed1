// Stands in for the Fragmentation library (me.yokeyword.fragmentation, 0.x line); written from its callers.
package me.yokeyword.fragmentation.anim;

import com.seltara.superwifi.R;

/**
 * Pages slide in and out horizontally. The anim resources ship with the app.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {

    public DefaultHorizontalAnimator() {
        super(R.anim.h_fragment_enter, R.anim.h_fragment_exit,
                R.anim.h_fragment_pop_enter, R.anim.h_fragment_pop_exit);
    }
}
