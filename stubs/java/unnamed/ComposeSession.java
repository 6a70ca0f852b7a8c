package unnamed;

/**
 * Stands in for androidx.compose.runtime.ComposerImpl: the one composer object that is created; it carries every
 * name the code gives the composer.
 */
public class ComposeSession extends Composer implements ComposeScope {
}
