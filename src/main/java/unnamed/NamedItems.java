/*
 * Mutable holder pairing a label with a list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedItems {
    public final ArrayList items = new ArrayList();

    public String label;
}
