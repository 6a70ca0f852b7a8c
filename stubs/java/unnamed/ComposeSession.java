package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/**
 * Stands in for androidx.compose.runtime.ComposerImpl: the one composer object that is created; it carries every
 * name the code gives the composer.
 */
public class ComposeSession extends Composer implements ComposeScope {
    /** The composition running on this thread, which the states it reads record (the snapshot's read observer). */
    static final ThreadLocal<ComposeSession> COMPOSING = new ThreadLocal<>();

    /** Asked to compose again when a state that the last composition read has changed (the Recomposer's frame request). */
    public Runnable onInvalidate;

    /** The parent of the coroutines that the composition's effects launch (its collectors). */
    final CompletableJob effects = JobKt.Job(null);

    @Override
    public UiNode compose(ProvidedValue[] values, Object content) {
        ComposeSession outer = COMPOSING.get();
        COMPOSING.set(this);
        try {
            return super.compose(values, content);
        } finally {
            COMPOSING.set(outer);
        }
    }

    /** Composition.dispose: cancels what its effects launched and asks for no more compositions. */
    public void dispose() {
        onInvalidate = null;
        effects.cancel(null);
    }

    /** A state read by the last composition has changed. */
    void invalidate() {
        Runnable request = onInvalidate;
        if (request != null) {
            request.run();
        }
    }
}
