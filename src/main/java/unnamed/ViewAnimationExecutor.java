/*
 * Executor that hands every task to view.postOnAnimation instead of running it on the calling
 * thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ViewAnimationExecutor implements Executor {
   public final r9 view;

   public ViewAnimationExecutor(r9 view) {
      this.view = view;
   }

   @Override
   public final void execute(Runnable runnable) {
      this.view.postOnAnimation(runnable);
   }
}
