package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the registry of a ComponentActivity that keeps the entries made for it. */
public final class EntryRegistry {
    public final List<ComponentEntry> entries = new ArrayList<>();

    public void register(ComponentEntry entry) {
        entries.add(entry);
    }
}
