package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/** Stands in for androidx.compose.runtime.EffectsKt (rememberCoroutineScope, DisposableEffect, LaunchedEffect). */
public final class Effects {
    private Effects() {
    }

    public static UiScope rememberScope(UiComposer composer) {
        return new UiScope(Dispatchers.getUnconfined().plus(JobKt.Job(null)));
    }

    /** Runs effect when key is new at this position. */
    public static void disposableEffect(Object key, ClickAction effect, UiComposer composer) {
        if (composer.changed(key)) {
            effect.invoke(null);
        }
    }

    /** Launches block (a suspend lambda of the scope) when key is new at this position. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Action2 block, UiComposer composer, Object key) {
        if (composer.changed(key)) {
            BuildersKt.launch(rememberScope(composer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
        }
    }
}
