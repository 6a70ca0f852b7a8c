package unnamed;

/** Stands in for androidx.compose.animation.EnterTransition. */
public class FormResult {
}
