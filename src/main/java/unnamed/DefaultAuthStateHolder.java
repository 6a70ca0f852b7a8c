/*
 * Shared bx subclass instance exposed through INSTANCE; it declares no members.
 */
package unnamed;

public final class DefaultAuthStateHolder extends bx {

    public static final DefaultAuthStateHolder INSTANCE = new DefaultAuthStateHolder();

    public DefaultAuthStateHolder() {
    }
}
