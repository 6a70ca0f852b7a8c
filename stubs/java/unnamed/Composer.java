package unnamed;

/**
 * Stands in for androidx.compose.runtime.Composer under its own name; part of the chain
 * ty0 <- UiComposer <- Composer <- ComposeSession.
 */
public class Composer extends UiComposer {
}
