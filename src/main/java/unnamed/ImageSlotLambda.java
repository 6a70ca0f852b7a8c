package unnamed;

/** The loading (kind 0) and failure (kind 1) slots of a listing image: the image placeholder. */
public final class ImageSlotLambda implements Action3 {
    public final float size;
    public final String description;
    public final byte kind;

    public ImageSlotLambda(float size, String description, byte kind) {
        this.size = size;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SemanticsUtils.ImagePlaceholder(size, description, (UiComposer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
