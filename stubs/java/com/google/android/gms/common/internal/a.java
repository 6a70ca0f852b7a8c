package com.google.android.gms.common.internal;

import unnamed.StateHolder;

/**
 * Stands in for GMS's BaseGmsClient under its shrunk name: o holds the connection-failed listener, w the scopes, and l
 * is getRemoteService(accountAccessor, scopes).
 */
public abstract class a {
    public StateHolder o;
    public Object w;

    public abstract void l(Object accountAccessor, Object scopes);
}
