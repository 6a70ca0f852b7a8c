package unnamed;

/** The kind of text view a text-classifier session is made for (its ordinal picks the session's widget type). */
public enum TextTarget {
    EDIT_TEXT,
    TEXT_VIEW
}
