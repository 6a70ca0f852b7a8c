package unnamed;

import java.io.Serializable;

/**
 * Stands in for Guava's com.google.common.base.Optional (its constructor is package-private, so it can't be handed
 * on by subtype): getValue is get.
 */
public abstract class OptionalValue implements Serializable {
    public abstract Object getValue();

    public abstract boolean isPresent();
}
