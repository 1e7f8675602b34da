/*
 * Blurs one white pixel on black with radius 2 and checks the spread. The centre dims but stays
 * lit, its neighbour is lit less than the centre, and the far corner stays black.
 */
package blur

import android.graphics.Bitmap
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportRenderScriptBlurTest {
    @Test
    fun aWhiteDotSpreadsIntoItsNeighbours() {
        val input = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK); setPixel(4, 4, Color.WHITE) }
        val output = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)
        val blur = SupportRenderScriptBlur()

        assertTrue(blur.init(RuntimeEnvironment.getApplication(), input, 2f))
        blur.blur(input, output)
        blur.release()

        val centre = Color.red(output.getPixel(4, 4))
        val next = Color.red(output.getPixel(5, 4))
        // The picture holds only black and white, so the red channel alone is enough to measure
        // brightness.
        assertTrue("centre $centre, next $next", centre in 1..254 && next in 1 until centre && Color.red(output.getPixel(0, 0)) == 0)
    }
}
