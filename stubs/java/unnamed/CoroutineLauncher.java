package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx BuildersKt.launch$default under the names the view models call it (launch, y). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job2 launch(CoroutineScope scope, Object context, Function2 block, int defaults) {
        return fa.y(scope, context, block, defaults);
    }

    public static Job2 y(CoroutineScope scope, Object context, Function2 block, int defaults) {
        return fa.y(scope, context, block, defaults);
    }

    /** DisposableEffect(key, effect): the effect runs once per key in this stand-in. */
    public static void d(Object key, ClickAction effect, Composer composer) {
        if (composer.changed(key)) {
            effect.invoke(null);
        }
    }

    /** launch of a sheet move (ApiCallRunner): the launched block runs it. */
    public static Job2 y(CoroutineScope scope, Object context, ApiCallRunner runner, int defaults) {
        return fa.y(scope, context, (Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s, c) -> runner.invoke(c), defaults);
    }

    /** Modifier.focusRequester (inert: nothing takes focus in the stand-in). */
    public static Constraints focusRequester(Constraints modifier, FocusRequesterRef requester) {
        return modifier;
    }

    /** LaunchedEffect(key) { block } under ChipRow's name: the block runs in a remembered scope when the key is new. */
    public static void launchedEffect(ContentBlockSource block, ty0 composer, Object key) {
        boolean changed = composer.changed(key);
        Object job = composer.rememberedValue();
        if (changed || job == ComposerConstants.a) {
            if (job instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) job).cancel(null);
            }
            job = kotlinx.coroutines.BuildersKt.launch(Effects.rememberScope((UiComposer) composer), kotlinx.coroutines.Dispatchers.getMain().getImmediate(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
            composer.updateRememberedValue(job);
        }
    }

    /** SideEffect: runs after each composition; here at once. */
    public static void sideEffect(ComposableFunction0 effect, ty0 composer) {
        effect.a();
    }

    /** rememberCoroutineScope, DisposableEffect(key) and LaunchedEffect(key1, key2) under ComposeStyles' names. */
    public static CoroutineScope createScope(Composer composer) {
        return Effects.rememberScope(composer);
    }

    public static void disposableEffect(Object key, ClickAction effect, Composer composer) {
        d(key, effect, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (changed) {
            kotlinx.coroutines.BuildersKt.launch(Effects.rememberScope(composer), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }

    /** The condition filter's "any" row label (ProfileScreenLambda 3); no label is shipped for it, so it shows none. */
    public static final ContentDescriptor unknownRoleLabel = new ContentDescriptor(-3, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> UnitValue.INSTANCE);

    /** DisposableEffect under ChipRow's shape. */
    public static void disposableEffect(Object key, ClickAction effect, ComposeSession composer) {
        Effects.disposableEffect(key, effect, (UiComposer) composer);
    }
}
