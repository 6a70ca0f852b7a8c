/*
 * Implements fl1 with an e callback that ignores both the owner and the event.
 */
package unnamed;

public final class EmptyObserver implements fl1 {
    @Override
    public final void e(final il1 owner, final yk1 event) {
    }
}
