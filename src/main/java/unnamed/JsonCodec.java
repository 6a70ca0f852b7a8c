/*
 * Converts aw2 values to and from JSON text through the aw2.e Json instance, refusing any text
 * longer than 65536 bytes in CharsetDefaults.a encoding. Both directions return null rather than
 * failing when the text is too large. Decoding also returns null for null input or for any error
 * thrown while parsing.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

public final class JsonCodec
{
    public static aw2 decodeFromString(final String s) {
        aw2 decoded = null;
        if (s != null) {
            final byte[] bytes = s.getBytes(CharsetDefaults.a);
            bytes.getClass();
            String s2 = s;
            // The limit is inclusive: text of 65536 bytes is decoded, while 65537 bytes yields
            // null without any parsing.
            if (bytes.length > 65536) {
                s2 = null;
            }
            if (s2 != null) {
                Object result;
                try {
                    final Json e = aw2.e;
                    final SerializersModule module = e.getSerializersModule();
                    result = (aw2)e.decodeFromString((ee1)aw2.Companion.serializer(), s2);
                }
                catch (final Throwable ex) {
                    result = new ls2(ex);
                }
                decoded = (aw2)(result instanceof ls2 ? null : result);
            }
        }
        return decoded;
    }
    
    public final String encodeToString(final aw2 value) {
        final String b = aw2.e.encodeToString((ee1)this.serializer(), value);
        final byte[] bytes = b.getBytes(CharsetDefaults.a);
        bytes.getClass();
        // The size check runs on the finished text, so an oversize value is still fully encoded
        // before null is returned.
        if (bytes.length <= 65536) {
            return b;
        }
        return null;
    }
    
    public final ee1 serializer() {
        return yv2.a;
    }
}
