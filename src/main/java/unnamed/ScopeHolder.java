/*
 * Holds, as a ScopeOwner, the scope that ScopeFactory builds from the constructor block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeHolder extends ComposeBase implements ScopeOwner {
   public final CoroutineScopeRef scope;

   public ScopeHolder(Function0 block) {
      scope = ScopeFactory.create(block);
   }
}
