package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import com.lanteno.dad.surplus.R

/**
 * An image clipped to a rounded rectangle of app:image_radius. It can also show an image sent
 * inline as Base64 (captchas, avatars): see setImageBase64.
 */
class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var radius: Float = 0f
        set(value) { field = value; invalidate() }
    private val clip = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView)
        radius = a.getDimension(R.styleable.RoundedImageView_image_radius, 0f)
        a.recycle()
    }

    /**
     * Shows a Base64 image, with or without a "data:image/...;base64," prefix. Returns false and
     * shows nothing when the text is empty or is not an image.
     */
    fun setImageBase64(base64: String?): Boolean {
        val bitmap = decodeBase64(base64)
        setImageBitmap(bitmap)
        return bitmap != null
    }

    override fun onDraw(canvas: Canvas) {
        if (radius <= 0f) return super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }

    companion object {
        /** The bitmap a Base64 image text stands for, or null. */
        @JvmStatic
        fun decodeBase64(base64: String?): Bitmap? {
            if (base64.isNullOrBlank()) return null
            val payload = base64.substringAfter("base64,").trim()
            val bytes = try {
                Base64.decode(payload, Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return null
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}
