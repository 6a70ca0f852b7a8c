package unnamed;

/** Shrinker holder of Compose helpers; here only the AnimationState constructor with its default mask (createSpec). */
public final class ComposeScreens {
    private ComposeScreens() {
    }

    public static DecayState createSpec(float initialValue, float initialVelocity, int defaultMask) {
        return new DecayState(initialValue, initialVelocity);
    }
}
