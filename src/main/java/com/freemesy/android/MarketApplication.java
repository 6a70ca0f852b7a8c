package com.freemesy.android;

import android.app.Application;

import unnamed.DependencyGraph;
import unnamed.GeneratedComponentManager;
import unnamed.vy3;

/**
 * The app's Application class: creates the app's object graph, whose bindings are made on first use.
 */
public final class MarketApplication extends Application implements GeneratedComponentManager {
    private DependencyGraph graph;

    @Override
    public void onCreate() {
        super.onCreate();
        graph = new DependencyGraph(new vy3(this));
    }

    public DependencyGraph graph() {
        return graph;
    }

    @Override
    public Object generatedComponent() {
        return graph;
    }
}
