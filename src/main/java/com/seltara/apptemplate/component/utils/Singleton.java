package com.seltara.apptemplate.component.utils;

/**
 * Lazily created single instance. create runs once, with the argument of the first get.
 */
public abstract class Singleton<T, P> {

    private volatile T mInstance;

    protected abstract T create(P p);

    public final T get(P p) {
        if (mInstance == null) {
            synchronized (this) {
                if (mInstance == null) {
                    mInstance = create(p);
                }
            }
        }
        return mInstance;
    }
}
