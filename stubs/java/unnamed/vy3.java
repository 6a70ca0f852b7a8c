package unnamed;

import android.content.Context;

/** Stands in for Hilt's ApplicationContextModule under the shrinker's name: holds the application context. */
public final class vy3 {
    public final Context applicationContext;

    public vy3(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** SwitchTask 10's loader field; unset here. */
    public Object i;
}
