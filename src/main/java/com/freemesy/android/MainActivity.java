package com.freemesy.android;

import android.app.Activity;
import android.os.Bundle;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ComposeContext;
import unnamed.ComposeRenderer;
import unnamed.ComposeSession;
import unnamed.DependencyGraph;
import unnamed.ProvidedValue;
import unnamed.RetainedGraph;
import unnamed.RootScreen;
import unnamed.SessionManager;
import unnamed.UiNode;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactories;
import unnamed.fe3;
import unnamed.he3;

/**
 * The launcher activity: composes the app's root through the Compose stand-in and shows it as views.
 */
public final class MainActivity extends Activity {
    private final ComposeSession composer = new ComposeSession();
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Object content;
    public SessionManager sessionManager;
    /** The view models' factory over the app's graph (the Hilt view-model factory, variant 1). */
    public ViewModelFactories viewModelFactory;
    public he3 navigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DependencyGraph graph = ((MarketApplication) getApplication()).graph();
        sessionManager = (SessionManager) graph.sessionRepositoryProvider.get();
        viewModelFactory = new ViewModelFactories(new ViewModelComponentBuilder(graph, new RetainedGraph(graph)), (byte) 1);
        // Restores the stored session: checks the kept grant with the backend, or signs out without one.
        SessionManager session = sessionManager;
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> session.signIn(continuation));
        navigator = new he3(fe3.Search);
        setContent(new RootScreen(this, navigator));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Makes content (a composable lambda taking the composer and its changed flags) the root and shows it. */
    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** Composes the root again and shows the new tree; runs after a click, typed text or a state change. */
    public void recompose() {
        UiNode tree = composer.compose(new ProvidedValue[]{ComposeContext.LOCAL_CONTEXT.a(this)}, content);
        setContentView(ComposeRenderer.render(this, tree, this::recompose));
    }
}
