package unnamed;

import java.util.Arrays;

/**
 * Stands in for androidx.collection's scatter set as the clickable node keeps its key presses: elements and metadata
 * laid out in groups of eight control bytes (a byte below 0x80 marks a full slot); nothing adds to it here.
 */
public final class SlotSet {
    public Object[] elements = new Object[0];
    public long[] metadata = {0x8080808080808080L};

    public void clear() {
        Arrays.fill(elements, null);
        Arrays.fill(metadata, 0x8080808080808080L);
    }
}
