package unnamed;

/** Stands in for the type of Composer.Companion.Empty as SemanticsUtils declares it; ComposerEmptyMarker is the one instance's class. */
public abstract class EmptyMarker {
}
