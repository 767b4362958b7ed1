/*
 * Event that asks MainTabFragment.startBrother to start the fragment it carries.
 */
package com.seltara.superwifi.mainpage;

import me.yokeyword.fragmentation.SupportFragment;

public class StartFragmentEvent {
    public SupportFragment mTargetFragment;

    public StartFragmentEvent(SupportFragment targetFragment) {
        mTargetFragment = targetFragment;
    }
}
