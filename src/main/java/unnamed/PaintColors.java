/*
 * Bridges color and blend values to an android.graphics.Paint. It reads the paint's color long,
 * sets a color after switching three specific color spaces to xz.e, and sets a blend mode
 * converted by MathUtils.Z.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintColors {
    public static final PaintColors INSTANCE;

    public final long readColorLong(final Paint paint) {
        int h = nz.h;
        final long colorLong = paint.getColorLong();
        // Keeps the low six bits unless they are 16 or more, in which case they are raised by one
        // and the upper bits stay. Example: low bits of 20 become 21, while 5 stays 5.
        final long n = colorLong & 0x3FL;
        long n2;
        if (n < 16L) {
            n2 = colorLong;
        }
        else {
            n2 = ((colorLong & 0xFFFFFFFFFFFFFFC0L) | n + 1L);
        }
        return n2;
    }

    public final void setBlendModeCompat(final Paint paint, final int mode) {
        paint.setBlendMode(MathUtils.Z(mode));
    }

    public final void setColorCompat(final Paint paint, final long color) {
        final int colorSpace = (int)(color & 0x3FL);
        // A color whose low six bits match xz.x, xz.s or xz.t is first converted by nz.a into
        // xz.e; any other color goes straight to the paint.
        if (colorSpace != xz.x.c && colorSpace != xz.s.c && colorSpace != xz.t.c) {
            paint.setColor(ComposeStyles.fixLongSpanFlags(color));
        }
        else {
            paint.setColor(ComposeStyles.fixLongSpanFlags(nz.a(color, xz.e)));
        }
    }

    static {
        INSTANCE = new PaintColors();
    }
}
