package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanteno.dad.surplus.R

/**
 * Outlined text: each frame draws the text once as a stroke in the outline colour, then again as
 * a fill in the text colour on top. The outline comes from app:textStrokeColor/textStrokeWidth
 * (app:strokeColor/strokeWidth are read when those are absent); app:textFont names an asset font.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var strokeColor: Int = Color.BLACK
        set(value) { field = value; invalidate() }
    var strokeWidth: Float = 0f
        set(value) { field = value; invalidate() }
    private var drawingStroke = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = a.getColor(R.styleable.StrokeTextView_textStrokeColor,
            a.getColor(R.styleable.StrokeTextView_strokeColor, Color.BLACK))
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_textStrokeWidth,
            a.getDimension(R.styleable.StrokeTextView_strokeWidth, 2f * resources.displayMetrics.density))
        a.getString(R.styleable.StrokeTextView_textFont)?.let { typeface = FontUtils.loadFont(context, it) }
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            val fill = currentTextColor
            drawingStroke = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeJoin = Paint.Join.ROUND
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(fill)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    // setTextColor during onDraw would schedule another frame; the outline pass must not.
    override fun invalidate() {
        if (!drawingStroke) super.invalidate()
    }
}
