package unnamed;

import java.util.List;

/**
 * Stands in for androidx.navigation.CollectionNavType under the shrinker's name: a NavType (BundleValueType) of a
 * collection; h is emptyCollection and i serializeAsValues.
 */
public abstract class r02 extends BundleValueType {
    public r02(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }

    public abstract Object h();

    public abstract List i(Object value);
}
