/*
 * Runs under Robolectric with native graphics, so real bitmaps are created, encoded and decoded.
 * Each test builds an ImageCompressFunction through rule. It then checks either the integer g
 * returns for two dimensions or the ImageData g returns for a bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The upload image rules of the merged two-argument function: sample sizes, the photo encoder and the avatar crop. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageRulesTest {
    /**
     * Only the last argument, the kind byte, changes between rules. Kinds 1 and 3 are called with
     * two integers, and kinds 2 and 4 with a bitmap and an integer.
     */
    private fun rule(kind: Int) = ImageCompressFunction(2, null, ImageCompressFunction::class.java, "rule", "rule()V", 0, kind.toByte())

    @Test
    fun sampleSizesKeepThePhotoLongSideAndTheAvatarShortSide() {
        assertEquals(2, rule(1).g(10000, 6000))
        assertEquals(1, rule(1).g(5119, 100))
        assertEquals(2, rule(3).g(3000, 2000))
        assertEquals(1, rule(3).g(1023, 4000))
    }

    @Test
    fun photosFitTheLongSideAndAvatarsAreSquare() {
        val photo = (rule(2).g(Bitmap.createBitmap(4000, 3000, Bitmap.Config.ARGB_8888), 1) as ApiResult.Success<*>).value as ImageData
        // 4000 × 0.64 = 2560 and 3000 × 0.64 = 1920, so the expected size keeps the 4:3 ratio.
        assertEquals(2560, photo.width)
        assertEquals(1920, photo.height)
        assertTrue(photo.bytes.size <= 5 * 1024 * 1024)
        // Cropped to the centre square, then scaled to 512.
        val avatar = (rule(4).g(Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888), 6) as ApiResult.Success<*>).value as ImageData
        assertEquals(512, avatar.width)
        assertEquals(512, avatar.height)
        assertEquals(512, BitmapFactory.decodeByteArray(avatar.bytes, 0, avatar.bytes.size).width)
    }
}
