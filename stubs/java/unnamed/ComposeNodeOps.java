package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for the shrinker's merged class ComposeNodeOps. createStateHolder is a state whose value the factory makes on
 * first read. As an instance it is androidx.core's WindowInsetsControllerCompat.Impl (kind 14 is the API 30 one): w and x
 * are setAppearanceLightNavigationBars and setAppearanceLightStatusBars, which the base does nothing for.
 */
public class ComposeNodeOps {
    public final byte kind;

    public ComposeNodeOps(byte kind) {
        this.kind = kind;
    }

    public static MutableStateHolder createStateHolder(Function0<?> factory) {
        kotlin.Lazy<?> value = kotlin.LazyKt.lazy(factory);
        return value::getValue;
    }

    public void w(boolean light) {
    }

    public void x(boolean light) {
    }

    /** ListingFormScreens' layout-node setter (Updater.set) and reconcile: the stand-in's nodes keep no policy or modifier. */
    public static void set(Object setter, ty0 composer, Object value) {
    }

    public static void reconcile(ty0 composer) {
    }
}
