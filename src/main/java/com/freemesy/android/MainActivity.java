package com.freemesy.android;

import android.app.Activity;
import android.os.Bundle;
import unnamed.ComposeContext;
import unnamed.ComposeRenderer;
import unnamed.ComposeSession;
import unnamed.ContentLambda;
import unnamed.ProvidedValue;
import unnamed.UiNode;

/**
 * The launcher activity: composes the app's root through the Compose stand-in and shows it as views.
 */
public final class MainActivity extends Activity {
    private final ComposeSession composer = new ComposeSession();
    private Object content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the start wiring brings the root screen: the home screen's empty state.
        setContent(new ContentLambda((byte) 3));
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
