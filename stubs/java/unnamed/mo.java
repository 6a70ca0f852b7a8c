package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for androidx.navigationevent's event processor under the shrinker's name: e adds a handler (at the
 * default priority, 1), h adds an input at a priority (0 overlay, 1 default). An input is enabled while an enabled
 * handler of its priority exists; a completed back goes to the last enabled handler, else to the fallback.
 */
public final class mo {
    private final Runnable fallback;
    private final List<k42> handlers = new ArrayList<>();
    private final Map<BackCallbackHolder, Integer> inputs = new LinkedHashMap<>();

    public mo(Runnable fallback) {
        this.fallback = fallback;
    }

    public static void e(mo registry, k42 handler) {
        handler.processor = registry;
        registry.handlers.add(handler);
        registry.update();
    }

    public void h(BackCallbackHolder input, int priority) {
        input.processor = this;
        inputs.put(input, priority);
        update();
    }

    void remove(k42 handler) {
        handlers.remove(handler);
        update();
    }

    void update() {
        boolean any = false;
        for (k42 handler : handlers) {
            any |= handler.takesBack();
        }
        for (Map.Entry<BackCallbackHolder, Integer> input : inputs.entrySet()) {
            input.getKey().setEnabled(any && input.getValue() == 1);
        }
    }

    void dispatchBack() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).takesBack()) {
                handlers.get(i).onBack.run();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
