package unnamed;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsModifierKt.
 */
public final class ClickableHelper {
    private ClickableHelper() {
    }

    /** Modifier.semantics(mergeDescendants, properties); the stand-in records no semantics. */
    public static Modifier a(Modifier modifier, boolean mergeDescendants, ClickAction properties) {
        return modifier;
    }

    /** Modifier.semantics under ChipRow's name. */
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, ClickAction properties) {
        return modifier;
    }

    /** Modifier.semantics on the modifier start (Interaction.NONE) under ActionCallbacks' name. */
    public static Modifier decorate(Object modifier, boolean mergeDescendants, ClickAction properties) {
        return EmptyModifier.INSTANCE;
    }

    /** semantics on a Constraints modifier (the search field's). */
    public static Constraints semantics(Constraints modifier, boolean mergeDescendants, ClickAction properties) {
        return modifier;
    }

    /** The semantics id counter. */
    public static final java.util.concurrent.atomic.AtomicInteger ID_COUNTER = ClickableIds.COUNTER;
}
