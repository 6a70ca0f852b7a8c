package com.freemesy.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.ComposeContext;
import unnamed.CoroutineLauncher;
import unnamed.ComposeRenderer;
import unnamed.ComposeSession;
import unnamed.DependencyGraph;
import unnamed.ProvidedValue;
import unnamed.RetainedGraph;
import unnamed.RootScreen;
import unnamed.SessionManager;
import unnamed.SplashViewModel;
import unnamed.TaskCoroutine;
import unnamed.UiNode;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactories;
import unnamed.fe3;
import unnamed.he3;

/**
 * The launcher activity: composes the app's root through the Compose stand-in and shows it as views.
 */
public final class MainActivity extends Activity implements SplashViewModel {
    private ComposeSession composer;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable recomposition = this::recompose;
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
        // Restores the stored session (TaskCoroutine 20): checks the kept grant with the backend, or signs out without one.
        CoroutineLauncher.launch(scope, null, new TaskCoroutine(this, null, (byte) 20), 3);
        navigator = new he3(fe3.Search, viewModelFactory);
        setContent(new RootScreen(this, navigator));
    }

    /** The system back: pops the navigation's back stack, and leaves the app from the start destination. */
    @Override
    public void onBackPressed() {
        if (!navigator.popBackStack()) {
            finish();
        }
    }

    /** A picker's result (the avatar's image, the form's photos) goes to the launcher that opened it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == unnamed.ActivityLauncher.REQUEST) {
            unnamed.ActivityLauncher.deliver(resultCode == RESULT_OK ? data : null);
        }
    }

    @Override
    protected void onDestroy() {
        composer.dispose();
        handler.removeCallbacks(recomposition);
        navigator.clear();
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /** Makes content (a composable lambda taking the composer and its changed flags) the root of a new composition and shows it. */
    public void setContent(Object content) {
        this.content = content;
        if (composer != null) {
            composer.dispose();
        }
        composer = new ComposeSession();
        // A state that the composition read has changed: compose again on the main thread, once for all changes so far.
        composer.onInvalidate = () -> {
            handler.removeCallbacks(recomposition);
            handler.post(recomposition);
        };
        recompose();
    }

    /** Composes the root again and shows the new tree; runs after a click, typed text or a state change. */
    public void recompose() {
        handler.removeCallbacks(recomposition);
        UiNode tree = composer.compose(new ProvidedValue[]{ComposeContext.LOCAL_CONTEXT.a(this)}, content);
        setContentView(ComposeRenderer.render(this, tree, this::recompose));
    }

    /** The session the start-up restore (TaskCoroutine 20) checks. */
    @Override
    public SessionManager getAccounts() {
        return sessionManager;
    }
}
