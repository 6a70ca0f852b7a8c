/*
 * Base dispatcher that sits in a TaskContext as the element for ContextKeys.INTERCEPTOR. dispatch
 * and dispatchYield hand blocks to shared helpers, and isDispatchNeeded is false only for
 * DispatcherMarker instances. limitedParallelism wraps this dispatcher in a LimitedDispatcher. get
 * and minusKey share one key test: the interceptor key itself, or a DispatcherKey that is this
 * element's key or has it as baseKey and whose safeCast accepts this object.
 */
package unnamed;

public abstract class TaskDispatcher extends ContextElementBase implements ContextElement {
   public static final DispatcherKey KEY = new DispatcherKey(ContextKeys.INTERCEPTOR, new CastFunction((byte) 23));

   public TaskDispatcher() {
      super(ContextKeys.INTERCEPTOR);
   }

   public void dispatch(TaskContext context, Runnable block) {
      DefaultDispatchers.shared.dispatch(context, block);
   }

   public void dispatchYield(TaskContext context, Runnable block) {
      AppScreensKt.dispatchSafely(this, context, block);
   }

   public boolean isDispatchNeeded(TaskContext context) {
      return !(this instanceof DispatcherMarker);
   }

   public TaskDispatcher limitedParallelism(int parallelism) {
      // The count is checked first; this dispatcher and the count are then passed to
      // LimitedDispatcher.
      ComposeBase.checkParallelism(parallelism);
      return new LimitedDispatcher(this, parallelism);
   }

   @Override
   public final ContextElement get(ContextKey requested) {
      if (requested instanceof DispatcherKey) {
         DispatcherKey dispatcherKey = (DispatcherKey) requested;
         ContextKey ownKey = this.key;
         // A DispatcherKey that is neither this element's key nor based on it yields null. A match
         // whose safeCast returns null also falls through to null.
         if (ownKey != dispatcherKey && dispatcherKey.baseKey != ownKey) {
            return null;
         }
         ContextElement element = (ContextElement) dispatcherKey.safeCast.apply(this);
         if (element != null) {
            return element;
         }
      } else if (ContextKeys.INTERCEPTOR == requested) {
         return this;
      }

      return null;
   }

   @Override
   public String toString() {
      // Simple class name, '@', then DetailButton.identityHash of this.
      return new StringBuilder(this.getClass().getSimpleName()).append('@').append(DetailButton.identityHash(this)).toString();
   }

   @Override
   public final TaskContext minusKey(ContextKey requested) {
      TaskContext result = this;
      if (requested instanceof DispatcherKey) {
         DispatcherKey dispatcherKey = (DispatcherKey) requested;
         ContextKey ownKey = this.key;
         if (ownKey != dispatcherKey && dispatcherKey.baseKey != ownKey) {
            return this;
         }
         if ((ContextElement) dispatcherKey.safeCast.apply(this) == null) {
            return result;
         }
      } else if (ContextKeys.INTERCEPTOR != requested) {
         return result;
      }

      // Reached only when get would return this element, so removing it leaves EmptyTaskContext;
      // every other key returns this unchanged.
      result = EmptyTaskContext.INSTANCE;
      return result;
   }

   /** isDispatchNeeded under ChipRow's name. */
   public boolean needsDispatch(TaskContext context) {
      return isDispatchNeeded(context);
   }
}
