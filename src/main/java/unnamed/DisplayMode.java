package unnamed;

/** How the search screen shows its results; the screen is only ever given the default. */
public enum DisplayMode {
    DEFAULT
}
