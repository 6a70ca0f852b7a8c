package unnamed;

/**
 * Keeps the coroutine scope that ScopeFactory builds from the given block.
 */
public final class ScopeHolder extends ComposeBase implements ScopeOwner {
   public final CoroutineScopeRef scope;

   public ScopeHolder(Action block) {
      scope = ScopeFactory.create(block);
   }
}
