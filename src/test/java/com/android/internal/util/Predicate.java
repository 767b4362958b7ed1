package com.android.internal.util;

/**
 * A platform interface that Fresco 0.10.0 uses and that Robolectric's SDK 35 no longer carries;
 * the host supplies it, as older Android did.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
