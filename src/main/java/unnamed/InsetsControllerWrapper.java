/*
 * Toggles system bar appearance on a window in two ways at once: legacy visibility bits on the
 * decor view and appearance bits on the window's insets controller. w and x are the two entry
 * points, each passing a fixed pair of bit values along with an on/off flag.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerWrapper extends ComposeNodeOps {
    public final WindowInsetsController controller;
    public final Window window;

    public InsetsControllerWrapper(final Window window) {
        super((byte) 14);
        this.controller = window.getInsetsController();
        this.window = window;
    }

    /**
     * n holds the decor view visibility bits and n2 the controller appearance bits; b true sets
     * both and false clears them. Example: n of 16 with b false ANDs the decor view flags with
     * ~16, clearing only that bit.
     */
    public final void setSystemBarFlags(final int n, final int n2, final boolean b) {
        final Window window = this.window;
        View view;
        if (window != null) {
            if (b) {
                view = window.getDecorView();
                view.setSystemUiVisibility(view.getSystemUiVisibility() | n);
            }
            else {
                view = window.getDecorView();
                view.setSystemUiVisibility(~n & view.getSystemUiVisibility());
            }
        }
        final WindowInsetsController controller = this.controller;
        if (b) {
            controller.setSystemBarsAppearance(n2, n2);
        }
        else {
            // Clearing goes through yt3.h with the same appearance bits.
            yt3.h(controller, n2);
        }
    }

    @Override
    public void w(final boolean b) {
        setSystemBarFlags(16, 16, b);
    }

    @Override
    public void x(final boolean b) {
        setSystemBarFlags(8192, 8, b);
    }
}
