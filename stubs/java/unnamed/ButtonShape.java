package unnamed;

/**
 * Stands in for androidx.compose.foundation.shape.RoundedCornerShape (four corners: top start, top end, bottom end,
 * bottom start).
 */
public class ButtonShape implements BorderStyle {
    public final CornerValue topStart;
    public final CornerValue topEnd;
    public final CornerValue bottomEnd;
    public final CornerValue bottomStart;

    public ButtonShape(CornerValue topStart, CornerValue topEnd, CornerValue bottomEnd, CornerValue bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** copy$default: a corner whose bit is set in mask keeps the shape's own. */
    public static ButtonShape copyWith(ButtonShape shape, CornerValue topStart, CornerValue topEnd, CornerValue bottomEnd,
            CornerValue bottomStart, int mask) {
        return new ButtonShape((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }
}
