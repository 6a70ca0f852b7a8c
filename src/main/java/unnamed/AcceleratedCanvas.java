/*
 * A Canvas whose isHardwareAccelerated always returns true, whatever actually backs it.
 */
package unnamed;

import android.graphics.Canvas;

public final class AcceleratedCanvas extends Canvas {

    @Override
	public final boolean isHardwareAccelerated() {
        return true;
    }
}
