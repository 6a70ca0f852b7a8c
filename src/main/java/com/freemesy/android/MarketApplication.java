package com.freemesy.android;

import android.app.Application;
import android.content.Context;
import java.util.List;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.JvmClassMappingKt;
import okhttp3.OkHttpClient;
import unnamed.ComponentRegistry;
import unnamed.DependencyGraph;
import unnamed.GeneratedComponentManager;
import unnamed.ImageLoadEngine;
import unnamed.ImageLoaderRegistry;
import unnamed.ImageLoaders;
import unnamed.ImageRequestDefaults;
import unnamed.NetworkFetcherFactory;
import unnamed.vy3;

/**
 * The app's Application class: creates the app's object graph, whose bindings are made on first use, and the app's
 * image loader.
 */
public final class MarketApplication extends Application implements GeneratedComponentManager, ImageLoaders.Factory {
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

    /** The image loader: photos are fetched over the app's okhttp client, as its API calls are. */
    @Override
    public ImageLoadEngine newImageLoader(Context context) {
        OkHttpClient client = (OkHttpClient) graph.httpClientProvider.get();
        ComponentRegistry components = new ComponentRegistry(List.of(), List.of(), List.of(),
                List.of(new Pair<>(new NetworkFetcherFactory(client), JvmClassMappingKt.getKotlinClass(coil3.Uri.class))), List.of());
        return new ImageLoadEngine(new ImageLoaderRegistry(components, new ImageRequestDefaults(), LazyKt.lazyOf(null)));
    }
}
