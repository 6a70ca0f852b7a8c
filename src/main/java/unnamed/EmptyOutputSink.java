/*
 * Stateless singleton subclass of ResultUtils that adds no members of its own.
 */
package unnamed;

public final class EmptyOutputSink extends ResultUtils {
   public static final EmptyOutputSink INSTANCE = new EmptyOutputSink();
}
