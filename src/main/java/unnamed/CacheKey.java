/*
 * Compound key built from a Context, a Density, a duration-style long and a ButtonTextStyle. Two
 * keys match only when all four parts match, and hashCode folds the same four parts, so instances
 * can serve as map keys.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final ButtonTextStyle config;
    public final Context context;
    public final Density density;
    public final long ttl;

    public CacheKey(Context context, Density density, long j, ButtonTextStyle buttonTextStyle) {
        this.context = context;
        this.density = density;
        this.ttl = j;
        this.config = buttonTextStyle;
    }

    /**
     * Equality requires the exact CacheKey class, so a subclass instance never equals a CacheKey.
     * The long is compared through DurationUnits.equalsImpl rather than with ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !CacheKey.class.equals(obj.getClass())) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (Intrinsics.areEqual(this.context, cacheKey.context) && Intrinsics.areEqual(this.density, cacheKey.density)) {
            long otherTtl = cacheKey.ttl;
            int stability = ValueClassInfo.STABILITY;
            if (DurationUnits.equalsImpl(this.ttl, otherTtl) && this.config.equals(cacheKey.config)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each part is mixed in with multiplier 31, in the same order that equals compares them.
     */
    @Override
    public final int hashCode() {
        int hash = this.context.hashCode() * 31;
        int hash1 = (this.density.hashCode() + hash) * 31;
        int stability = ValueClassInfo.STABILITY;
        int hash2 = ContentValuesCopy.hashLong(hash1, 31, this.ttl);
        return this.config.hashCode() + hash2;
    }
}
