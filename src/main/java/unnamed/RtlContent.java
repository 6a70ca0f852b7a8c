package unnamed;

/**
 * The body of the app's theme (RtlLayoutContent): the typography the screens read, then the content, in the colour
 * scheme that RtlLayoutContent provides.
 */
public final class RtlContent implements yx0 {
    public final Dimensions dimensions;
    public final boolean dark;
    public final ContentDescriptor content;

    public RtlContent(Dimensions dimensions, boolean dark, ContentDescriptor content) {
        this.dimensions = dimensions;
        this.dark = dark;
        this.content = content;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ty0 c = (ty0) composer;
        int flags = (Integer) changed;
        if (c.Q(flags & 1, (flags & 3) != 2)) {
            CompositionLocalsProvider.f(new ProvidedValue[]{LocalTheme.a.a(ThemeHolder.DEFAULT)}, content, c, 0);
        } else {
            c.T();
        }
        return vo3.a;
    }
}
