/*
 * Decodes an image while holding a permit of a shared Semaphore, which caps how many decodes run
 * at once, in one of two ways picked by the constructor. The ImageSource constructor sets kind 0,
 * and load then runs a DecodeAction through withContext with an InterruptibleBlock. The
 * ImageDecoder.Source constructor sets kind 1, and load decodes a Bitmap with ImageDecoder, closes
 * the closeable afterwards and reports the flag the header listener may set.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import coil3.decode.ImageSource
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class ImageLoader {
    /**
     * kind is 0 or 1, set only by which constructor ran, and load switches on it.
     */
    val kind: Byte
    val source: Any?
    val closeable: Any?
    val listener: LoadListener
    val limiter: Semaphore

    constructor(source: ImageSource, listener: LoadListener, limiter: Semaphore, closeable: ResourceHandle) {
        kind = 0
        this.source = source
        this.listener = listener
        this.limiter = limiter
        this.closeable = closeable
    }

    constructor(source: ImageDecoder.Source, closeable: AutoCloseable, listener: LoadListener, limiter: Semaphore) {
        kind = 1
        this.source = source
        this.closeable = closeable
        this.listener = listener
        this.limiter = limiter
    }

    // Holds a permit of the limiter for the whole decode.
    suspend fun load(): DecodeOutput {
        when (kind.toInt()) {
            0 -> {
                // The permit is taken before the try, so the finally releases only a permit that
                // was actually acquired.
                limiter.acquire()
                try {
                    val action = DecodeAction(this, 11.toByte())
                    return withContext(gl0.h, InterruptibleBlock(action, null, 2.toByte())) as DecodeOutput
                } finally {
                    limiter.release()
                }
            }
            else -> {
                limiter.acquire()
                try {
                    // use closes the handle after decoding, including when decoding throws, and
                    // skips closing when the handle is null.
                    return (closeable as AutoCloseable?).use {
                        // The header listener receives this holder, and its value becomes the
                        // second field of DecodeOutput.
                        val sampled = BoolHolder()
                        val bitmap: Bitmap = ImageDecoder.decodeBitmap(
                            source as ImageDecoder.Source,
                            HeaderDecodedListener(this, sampled),
                        )
                        DecodeOutput(DecodedBitmap(bitmap), sampled.value)
                    }
                } finally {
                    limiter.release()
                }
            }
        }
    }
}
