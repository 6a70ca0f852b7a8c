/*
 * Contract for a closable, flushable sink that takes counted writes from a gs source and exposes a
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferedSink extends Closeable, Flushable {
   qk3 timeout();

   @Override
   void close();

   @Override
   void flush();

   void write(long byteCount, gs source);
}
