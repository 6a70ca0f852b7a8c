package com.freemesy.android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The launcher activity: shows the app's root.
 */
public final class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}
