package unnamed;

/** Stands in for androidx.compose.animation.AnimatedContentTransitionScope under the shrinker's name: c is initialState, a targetState. */
public interface zl3 {
    Object a();

    Object c();
}
