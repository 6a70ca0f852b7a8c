/*
 * Repeats one RtlLayoutContent call with its stored theme flag, content and change flags, whatever
 * kind holds.
 */
package unnamed;

/**
 * Merged restart lambdas; kind 5 composes RtlLayoutContent again with its arguments.
 */
public final class RtlLayoutCallback implements yx0 {
    public final boolean dark;
    public final ContentDescriptor content;
    public final int changed;
    public final byte kind;

    public RtlLayoutCallback(boolean dark, ContentDescriptor content, int changed, byte kind) {
        this.dark = dark;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object ignored) {
        // The second argument is ignored; the stored flags with bit 0 forced on pass through
        // updateChangedFlags before the call.
        GeneralUtils.RtlLayoutContent(dark, content, (Composer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return vo3.a;
    }
}
