/*
 * Wraps a state holder created by ComposeNodeOps from a StateFactory seeded with the given int.
 */
package unnamed;

public final class WrappedProvider implements ValueSource {
    public final MutableStateHolder provider;

    public WrappedProvider(int i) {
        this.provider = ComposeNodeOps.createStateHolder(new StateFactory(i));
    }
}
