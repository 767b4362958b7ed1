package com.seltara.superwifi.common;

/**
 * Base of the activities drawn under a translucent status bar; ToolBarPanel pads their toolbar
 * for it. No activity extends it yet.
 */
public class SlideActivity extends BaseSupportActivity {
}
