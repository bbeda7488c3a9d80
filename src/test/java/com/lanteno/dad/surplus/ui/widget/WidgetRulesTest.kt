/*
 * Tests two custom views under Robolectric with native graphics, so bitmaps are really encoded and
 * decoded. RoundedImageView is fed Base64 PNG text, both bare and with a data-URI prefix, and
 * checked for size and pixel colour. CircularProgressBar is checked on the sweep angle it gets
 * from its progress, its maximum and its direction.
 */
package com.lanteno.dad.surplus.ui.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

/**
 * Native graphics mode is needed so that PNG compression and decoding produce real pixels that
 * getPixel can check.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetRulesTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds a 3 by 2 all-red PNG and encodes it with NO_WRAP, so the text has no line breaks.
     */
    private fun redPngBase64(): String {
        val bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun roundedImageViewShowsABase64ImageWithOrWithoutItsDataPrefix() {
        val base64 = redPngBase64()
        // The same image is tried both bare and behind a "data:image/png;base64," prefix, and both
        // forms must decode.
        for (text in listOf(base64, "data:image/png;base64,$base64")) {
            val view = RoundedImageView(context)
            assertTrue(view.setImageBase64(text))
            val shown = RoundedImageView.decodeBase64(text)!!
            assertEquals(3, shown.width)
            assertEquals(Color.RED, shown.getPixel(1, 1))
        }
        // Empty text is refused with false rather than an exception.
        assertFalse(RoundedImageView(context).setImageBase64(""))
        // Text that is not valid image data decodes to null.
        assertNull(RoundedImageView.decodeBase64("not an image"))
    }

    @Test
    fun circularProgressSweepsItsShareOfTheTurn() {
        val bar = CircularProgressBar(context)
        bar.progressMax = 200f
        bar.progress = 50f
        // 50 out of 200 is a quarter of the turn, and a quarter of 360 degrees is 90.
        assertEquals(90f, bar.sweepAngle(), 0.01f)
        bar.progressDirection = CircularProgressBar.ProgressDirection.TO_LEFT
        // Switching to TO_LEFT only flips the sign of the sweep.
        assertEquals(-90f, bar.sweepAngle(), 0.01f)
        bar.progress = 500f
        // 500 out of 200 would be 900 degrees, but the sweep is capped at one full turn, here
        // -360.
        assertEquals(-360f, bar.sweepAngle(), 0.01f)
    }
}
