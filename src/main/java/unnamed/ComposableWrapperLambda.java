/*
 * Two composable bodies share one class, and type selects between them. Type 0 draws
 * leadingContent when it is non-null and then always draws content. The default case wraps a fresh
 * type-0 instance with the same two slots, using aw.V with a fixed key, and hands that wrapper to
 * s7.b. The default case therefore adds an outer layer around the type-0 body.
 */
package unnamed;

public final class ComposableWrapperLambda implements yx0 {
    public final byte type;
    public final yx0 leadingContent;
    public final y10 content;

    public ComposableWrapperLambda(yx0 leadingContent, y10 content, byte type) {
        this.type = type;
        this.leadingContent = leadingContent;
        this.content = content;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        vo3 unit = vo3.a;
        y10 content = this.content;
        yx0 leadingContent = this.leadingContent;
        switch (type) {
            case 0:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Integer zero = 0;
                    // The second argument is false only when (changed & 3) == 2.
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Each branch opens a group with its own key, so the composer keeps the
                        // present and absent leadingContent layouts apart. Both branches share the
                        // p(false) close below.
                        if (leadingContent == null) {
                            composer.Y(-1102039173);
                        } else {
                            composer.Y(795734342);
                            leadingContent.g(composer, zero);
                        }
                        composer.p(false);
                        // content is called without a null check, so it must be non-null for type
                        // 0.
                        content.g(composer, zero);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            default:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        k92 provided = s7.a;
                        // The wrapper passes the same leadingContent and content with selector 0,
                        // so the actual drawing happens in case 0.
                        s7.b(aw.V(-459506658, new ComposableWrapperLambda(leadingContent, content, (byte) 0),
                                composer), composer, 438);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
        }
    }
}
