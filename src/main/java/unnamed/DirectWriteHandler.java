/*
 * Singleton k62 handler that passes the first value in arguments straight to sink.R, ignoring
 * source, trailers and callback.
 */
package unnamed;

public final class DirectWriteHandler extends k62
{
   public static final DirectWriteHandler INSTANCE;

   static
   {
      INSTANCE = new DirectWriteHandler(0, 1, 1);
   }

   public DirectWriteHandler(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }

   @Override
   public final void a(oy0 arguments, sh source, s73 sink, dq2 trailers, l62 callback) {
      Object data = arguments.d(0);
      sink.R(data);
   }
}
