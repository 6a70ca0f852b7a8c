package unnamed;

import kotlinx.serialization.KSerializer;

/** Shrinker holder; here BuiltinSerializersKt.getNullable (kotlinx.serialization) as w, and lifecycle's viewModelScope as x. */
public final class zq {
    private zq() {
    }

    public static ee1 w(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }

    /** lifecycle's ViewModelKt.getViewModelScope. */
    public static kotlinx.coroutines.CoroutineScope x(androidx.lifecycle.ViewModel model) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(model);
    }
}
