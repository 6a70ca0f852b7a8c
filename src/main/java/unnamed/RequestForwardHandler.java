/*
 * Singleton k62 handler that forwards a request to the uv object in argument 0. It first wraps the
 * source in an OffsetApplier when argument 1 holds a positive offset, and wraps a present callback
 * together with the sink.
 */
package unnamed;

public final class RequestForwardHandler extends k62
{
   public static final RequestForwardHandler INSTANCE;

   static
   {
      INSTANCE = new RequestForwardHandler(0, 2, 1);
   }

   public RequestForwardHandler(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }

   @Override
   public final void a(oy0 arguments, sh source, s73 sink, dq2 trailers, l62 callback) {
      na1 sizeHolder = (na1)arguments.d(1);
      // A missing na1, or a zero or negative offset, leaves the source unwrapped.
      int offset = sizeHolder != null ? sizeHolder.a : 0;
      sh target;
      if (offset > 0) {
         target = new OffsetApplier(source, offset);
      } else {
         target = source;
      }

      do1 wrappedCallback;
      if (callback != null) {
         // The callback is wrapped only when present; a null callback stays null.
         wrappedCallback = new do1(callback, sink, (byte)7);
      } else {
         wrappedCallback = null;
      }

      ((uv)arguments.d(0)).P(target, sink, trailers, wrappedCallback);
   }
}
