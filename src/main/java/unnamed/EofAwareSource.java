/*
 * Wraps BodySource so the end of the body is reported once. The first -1 from the underlying read
 * marks the source exhausted and sends the empty-trailers event. Closing before that point sends
 * the no-trailers event instead.
 */
package unnamed;

public final class EofAwareSource extends BodySource {
   public boolean exhausted;

   public EofAwareSource(SourceOwner owner, RequestUrl url) {
      super(owner, url);
   }

   @Override
   public final void close() {
      if (this.closed) {
         return;
      }
      if (!this.exhausted) {
         this.notify(SourceOwner.noTrailers);
      }
      this.closed = true;
   }

   @Override
   public final long read(long byteCount, DataBuffer sink) {
      if (byteCount >= 0L) {
         if (!this.closed) {
            // Once exhausted, reads return -1 without touching the underlying source again.
            if (this.exhausted) {
               return -1L;
            }
            long d = super.read(byteCount, sink);
            if (d == -1L) {
               this.exhausted = true;
               this.notify(SourceEvents.emptyTrailers);
               return -1L;
            }
            return d;
         }
         // Reading after close and a negative byteCount both throw IllegalStateException; the 0 is never returned.
         Logger.warnClosed("closed");
         return 0L;
      }
      Logger.error(IntHashUtils.concat("byteCount < 0: ", byteCount));
      return 0L;
   }
}
