package unnamed;

/**
 * Stands in for the shrinker's merged semantics-block lambda (kind 18 marks a heading). The stand-in records no
 * semantics, so its blocks have nothing to set.
 */
public final class CompositionRef implements ClickAction {
    public final byte kind;

    public CompositionRef(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
