package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import coil3.decode.ImageSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

// Stand-ins for the coil3 decoder internals that ImageLoader.kt names (coil's Android decoders are not served
// as a jvm jar): bitmap image, decode result, the BitmapFactory decode body and the ImageDecoder header lambda.

/** coil3 BitmapImage (Android): a decoded bitmap. */
class DecodedBitmap(val bitmap: Bitmap)

/** coil3.decode.DecodeResult: the image and whether it was sampled down. */
class DecodeOutput(val image: DecodedBitmap, val isSampled: Boolean)

/** kotlin.jvm.internal.Ref.BooleanRef as the decoders name it. */
class BoolHolder {
    @JvmField
    var value = false
}

/** The shrinker's {@code gl0}: {@code h} is EmptyCoroutineContext. */
object gl0 {
    @JvmField
    val h: CoroutineContext = EmptyCoroutineContext
}

/** coil's ExifOrientationStrategy as the bitmap decoder takes it. */
interface ResourceHandle

/** The suspend block that kotlinx's runInterruptible runs; hands on to the real runInterruptible. */
class InterruptibleBlock(
    private val block: () -> Any?,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runInterruptible { block() }
}

/** BitmapFactoryDecoder's decode body: the source's bytes through BitmapFactory in the options' bitmap config. */
class DecodeAction(private val loader: ImageLoader, private val kind: Byte) : () -> DecodeOutput {
    override fun invoke(): DecodeOutput {
        val source = loader.source as ImageSource
        val options = BitmapFactory.Options()
        options.inPreferredConfig = ImageOptions.getBitmapConfig(loader.listener)
        val bitmap = BitmapFactory.decodeStream(source.source().inputStream(), null, options)
            ?: throw IllegalStateException("BitmapFactory could not decode the source.")
        return DecodeOutput(DecodedBitmap(bitmap), options.inSampleSize > 1)
    }
}

/** StaticImageDecoder's header lambda: software allocation unless the options ask for a hardware config. */
class HeaderDecodedListener(private val loader: ImageLoader, private val sampled: BoolHolder) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val hardware = ImageOptions.getBitmapConfig(loader.listener) == Bitmap.Config.HARDWARE
        decoder.allocator = if (hardware) ImageDecoder.ALLOCATOR_HARDWARE else ImageDecoder.ALLOCATOR_SOFTWARE
        sampled.value = false
    }
}
