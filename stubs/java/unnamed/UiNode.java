package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the stand-in Compose primitives record: one node of the composed UI (its kind, text, colour, image, enabled
 * flag, value, handlers and children); ComposeRenderer turns a tree of them into Android views.
 */
public final class UiNode {
    public final String kind;
    public String text;
    public long color;
    public int drawable;
    public boolean enabled = true;
    public Object onClick;
    /** A field's text or a check box's state, and the handler (a Function1) that gets the user's new value. */
    public Object value;
    public Object onValueChange;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** The texts of this node and its descendants, joined by spaces. */
    public String allText() {
        StringBuilder out = new StringBuilder(text == null ? "" : text);
        for (UiNode child : children) {
            String inner = child.allText();
            if (!inner.isEmpty()) {
                out.append(out.length() == 0 ? "" : " ").append(inner);
            }
        }
        return out.toString();
    }
}
