package unnamed;

/** Stands in for androidx.compose.ui.graphics.Path under the shrinker's name; current() is its getBounds(). */
public interface mc {
    np2 current();
}
