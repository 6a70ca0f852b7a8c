package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stands in for androidx.core.view.WindowInsetsCompat under the shrinker's name: c is toWindowInsetsCompat, b toWindowInsets. */
public final class xu3 {
    public final WindowInsets insets;

    private xu3(WindowInsets insets) {
        this.insets = insets;
    }

    public static xu3 c(WindowInsets insets, View view) {
        return new xu3(insets);
    }

    public WindowInsets b() {
        return insets;
    }
}
