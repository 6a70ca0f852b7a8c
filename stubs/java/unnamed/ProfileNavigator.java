package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the name of a screen's back action (the search screen's onBack). */
public interface ProfileNavigator extends Action0, ComposableFunction0 {
}
