package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stands in for androidx.compose.ui.platform.AndroidComposeView (shrunk name r9): the view that owns layout nodes.
 */
public class r9 extends View implements ViewRef {
    public r9(Context context) {
        super(context);
    }
}
