package unnamed;

/** Shrinker holder of Compose helpers; here only the AnimationState constructor with its default mask (createSpec). */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    public static DecayState createSpec(float initialValue, float initialVelocity, int defaultMask) {
        return new DecayState(initialValue, initialVelocity);
    }

    /** The platform Typeface style of a weight and style: bold from weight 600, italic for style 1. */
    public static int compareFlags(FontWeight weight, int style) {
        boolean bold = weight.compareTo(FontWeight.SemiBold) >= 0;
        boolean italic = style == 1;
        return bold && italic ? 3 : bold ? 1 : italic ? 2 : 0;
    }

    /** Layout(content, modifier): the measure lambda lays out the content. */
    public static void PreviewHost(Constraints modifier, kotlin.jvm.functions.Function2 content, Composer composer, int changed, int defaults) {
        content.invoke(composer, changed);
    }

    /** AlertDialog: a column with its icon, title, text and buttons, composed in place. */
    public static void alertDialog(ComposableFunction0 onDismiss, ContentDescriptor confirm, Object modifier, ContentDescriptor dismiss, ContentDescriptor title,
            ContentDescriptor icon, Object text, long containerColor, long iconColor, long titleColor, long textColor, Object properties, ComposeSession composer,
            int changed, int defaults) {
        composer.openNode(new UiNode("column"));
        for (ContentDescriptor part : new ContentDescriptor[]{icon, title, confirm, dismiss}) {
            if (part != null) {
                part.invokeContent(composer);
            }
        }
        composer.closeNode();
    }
}
