package unnamed;

/** Stands in for androidx.compose.animation.ExitTransition. */
public class ListingResult {
}
