package unnamed;

import android.graphics.Insets;

/** Stands in for androidx.core.graphics.Insets under the shrinker's name: c is toCompatInsets, e toPlatformInsets. */
public final class i91 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private i91(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static i91 c(Insets insets) {
        return new i91(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets e() {
        return Insets.of(left, top, right, bottom);
    }
}
