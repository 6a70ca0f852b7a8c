/*
 * vb0 subtype with one method, provide, which returns an untyped Object.
 */
package unnamed;

public interface ValueProvider extends vb0 {
    Object provide();
}
