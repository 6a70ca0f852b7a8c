package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for foundation's LazyListScope as LazyColumn's content fills it: the items' keys and composables. */
public final class LazyListContent {
    public final List<Object> keys = new ArrayList<>();
    public final List<Action3> contents = new ArrayList<>();

    /** item(key) { content }: content takes the item scope, the composer and its changed flags. */
    public void item(Object key, Action3 content) {
        keys.add(key);
        contents.add(content);
    }
}
