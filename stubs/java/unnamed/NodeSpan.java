package unnamed;

/** Stands in for androidx.compose.ui.text.AnnotatedString (its text only). */
public final class NodeSpan implements CharSequence {
    public final String text;

    public NodeSpan(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Gives a plain String, unlike Compose, which returns AnnotatedString.
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
