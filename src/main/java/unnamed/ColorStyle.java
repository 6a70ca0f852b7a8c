/*
 * Wraps a single long color as a bi3 style. b returns the color unchanged, a derives a float from
 * it through nz.c, and c always returns null. Equality compares two colors through co3.a, while
 * hashing uses the raw long.
 */
package unnamed;

public final class ColorStyle implements bi3
{
    public final long color;
    
    public ColorStyle(final long color) {
        super();
        this.color = color;
        // The field is assigned before this check runs. A value of exactly 16 is reported to u81.a
        // with a message pointing to the unspecified style, and every other value passes.
        if (!(color != 16L)) {
            u81.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }
    
    @Override
    public final float a() {
        return nz.c(this.color);
    }
    
    @Override
    public final long b() {
        return this.color;
    }
    
    @Override
    public final ds c() {
        return null;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same object is equal at once; another ColorStyle is equal only when co3.a accepts
        // both colors; any other object is unequal.
        if (this != o) {
            if (o instanceof ColorStyle) {
                final long other = ((ColorStyle)o).color;
                final int h = nz.h;
                if (co3.a(this.color, other)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int h = nz.h;
        return Long.hashCode(this.color);
    }
    
    @Override
    public final String toString() {
        // The color is turned into text by nz.h and placed between the "ColorStyle(value=" prefix
        // and the closing parenthesis.
        return IntHashUtils.k("ColorStyle(value=", nz.h(this.color), ")");
    }
}
