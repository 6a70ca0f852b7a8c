package unnamed;

/** Stands in for androidx.compose.material3.TooltipState: whether the tooltip shows. */
public class TooltipController {
    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void show() {
        visible = true;
    }

    public void dismiss() {
        visible = false;
    }
}
