package com.seltara.apptemplate.component.app;

import android.app.Activity;

/**
 * Base of the template's plain (non-fragment) activities.
 */
public class BaseActivity extends Activity {
}
