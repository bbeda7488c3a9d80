/*
 * Shows its image with saturation set to zero, so in grey, and clips it to a rounded rectangle
 * whose corner radius is half the view width. Both draw passes clip to that same path, so nothing
 * outside the shape is painted.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class GrayscaleImageView : AppCompatImageView {

	/**
	 * A null context throws here because of the !! on it.
	 */
	constructor(context: Context?) : super(context!!) {
		applyGrayscale()
	}

	constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
		applyGrayscale()
	}

	constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context!!,
		attrs,
		defStyleAttr) {
		applyGrayscale()
	}

	fun applyGrayscale() {
		val c = ColorMatrix()
		c.setSaturation(0f)
		colorFilter = ColorMatrixColorFilter(c)
	}

	private val clipPath: Path = Path()
	private lateinit var rectF: RectF

	/**
	 * Starts at 15 dp, but onSizeChanged replaces it with half the width.
	 */
	private var cornerRadius: Float = 15 * resources.displayMetrics.density

	override fun dispatchDraw(canvas: Canvas) {
		val saveCount = canvas.save()
		canvas.clipPath(clipPath)
		super.dispatchDraw(canvas)
		canvas.restoreToCount(saveCount)
	}

	override fun draw(canvas: Canvas) {
		val saveCount = canvas.save()
		canvas.clipPath(clipPath)
		super.draw(canvas)
		canvas.restoreToCount(saveCount)
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		rectF = RectF(0F, 0F, w.toFloat(), h.toFloat())
		// Half the width, so a 100x100 view is clipped to a circle.
		cornerRadius = width * 1F / 2
		clipPath.reset()
		clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
		clipPath.close()
	}

}
