package com.google.android.gms.common.api.internal;

/** Stands in for Play services' BasePendingResult (not on Maven Central): e (setResult) keeps the first result given. */
public abstract class BasePendingResult {
    private Object result;

    public final synchronized void e(Object result) {
        if (this.result == null) {
            this.result = result;
        }
    }
}
