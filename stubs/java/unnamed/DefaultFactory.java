package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the shrinker's merged default-value lambdas; kind picks the body. Kind 29 is the default of
 * LocalShapes: the Material 3 shape scale.
 */
public final class DefaultFactory implements Function0<Object> {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 29:
                return new StyleSet(ShapeDefaults.createRoundedShape(48.0f), ShapeDefaults.createRoundedShape(28.0f),
                        ShapeDefaults.createRoundedShape(32.0f), ShapeDefaults.createRoundedShape(4.0f),
                        ShapeDefaults.createRoundedShape(16.0f), ShapeDefaults.createRoundedShape(20.0f),
                        ShapeDefaults.createRoundedShape(12.0f), ShapeDefaults.createRoundedShape(8.0f));
            default:
                throw new IllegalStateException("DefaultFactory kind " + kind);
        }
    }
}
