/*
 * Pairs a MessageDigest with an output length fixed at construction, plus a finished flag that
 * starts false because the constructor leaves it unset.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class DigestHolder {
    public final MessageDigest digest;
    public final int outputLength;
    public boolean finished;

    public DigestHolder(MessageDigest digest, int outputLength) {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
        this.digest = digest;
        this.outputLength = outputLength;
    }

}
