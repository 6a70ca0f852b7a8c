package com.freemesy.android;

import android.app.Application;

/**
 * The app's Application class.
 */
public final class MarketApplication extends Application {
}
