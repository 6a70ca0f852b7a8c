/*
 * Builds button shapes that share one corner object across all four corners. defaultShape is made
 * once at class load from an ad2 of 50.0, and createRoundedShape uses a tg0 of the given size.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final ButtonShape defaultShape;
    public static final ButtonShape createDefaultShape() {
        final ad2 corner = new ad2(50.0f);
        return new ButtonShape(corner, corner, corner, corner);
    }
    
    public static final ButtonShape createRoundedShape(final float size) {
        final tg0 corner = new tg0(size);
        return new ButtonShape(corner, corner, corner, corner);
    }
    
    static {
        defaultShape = createDefaultShape();
    }
}
