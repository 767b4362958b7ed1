package com.seltara.superwifi.common;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 所有Fragment宿主Activity的基类
 */
public class BaseSupportActivity extends SupportActivity {
}
