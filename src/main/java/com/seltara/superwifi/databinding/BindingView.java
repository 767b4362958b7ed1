/*
 * Type-level annotation holding layout resource IDs; its source retention means it is absent at
 * runtime.
 */
package com.seltara.superwifi.databinding;

import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface BindingView {
	@LayoutRes int[] value();
}
