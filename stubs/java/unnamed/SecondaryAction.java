package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under the name FavoritesTabs gives its saved-search callback. */
public interface SecondaryAction extends Function1<Object, Object> {
}
