/*
 * Draws a seven-day reward grid from a list of ActivityDetailBean: indices 0 to 3 fill a first row
 * of four cells, later indices fill a second row, and the seventh entry is stretched across two
 * columns. setData stores the list and invalidates. onMeasure derives cellWidth from the measured
 * width and creates the three Paint objects, so onDraw depends on a measure pass having run first.
 * For each entry, onDraw paints the cell background according to taskStatus, a worth tag
 * straddling the cell's top edge, the day label, an icon, a bottom badge with the reward count
 * and, for status 2, a corner bitmap. The paints are shared across cells, so each step resets the
 * shader, color or size it needs before drawing.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean

class DailyAttendanceView : View {
    /**
     * The last day sits at index dayCount - 1, which is 6; that cell is drawn two columns wide.
     */
    private val dayCount: Int = 7
    /**
     * Null until setData is called, and onDraw draws nothing while it is null.
     */
    private var data: List<ActivityDetailBean>? = null

    fun getData(): List<ActivityDetailBean>? = data

    /**
     * Keeps the caller's list reference and only schedules a redraw; no new measure pass is
     * requested.
     */
    fun setData(data: List<ActivityDetailBean>) {
        this.data = data
        invalidate()
    }

    //已签到日期文字颜色
    private val signedDayColor: Int by lazy { fetchColor(R.color.signDayTxt) }
    private val signedBgColor: Int by lazy { fetchColor(R.color.signBg) }

    //未签到日期文字颜色
    private val otherDayColor: Int by lazy { fetchColor(R.color.otherDayTxt) }

    //下方红包个数
    private val timesTxtColor: Int by lazy { fetchColor(R.color.colorPrimaryDark) }

    private val timesBgColor: Int by lazy { fetchColor(R.color.timesBg) }

    private lateinit var mRectPaint: Paint

    private lateinit var mTextPaint: Paint

    private lateinit var worthPaint: Paint

    private val columnCount = 4

    private val gap = dpToPx(10f)

    /**
     * Starting value only: onMeasure replaces it with a quarter of the width left after three
     * gaps. For example, a width of 1080px with a 30px gap gives (1080 - 90) / 4 = 247.5px.
     */
    private var cellWidth = dpToPx(64f)

    /**
     * Fixed cell height; both rows are placed from it, regardless of the measured height.
     */
    private val cellHeight = dpToPx(92f)

    private val largeTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)

    private val smallTextSize =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)

    /**
     * Top inset of the first row; it leaves room for the worth tag, which starts padding above
     * each cell's top.
     */
    private val padding = dpToPx(11f)

    /**
     * The cast requires the drawable to be a BitmapDrawable. The bitmap's pixel width centres the
     * icon and, in the wide cell, sizes the bottom badge.
     */
    private val smallDadLottBitmap: Bitmap by lazy {
        (fetchDrawable(R.drawable.ic_task_dad2) as BitmapDrawable).bitmap
    }

    private val signReceivedBitmap: Bitmap by lazy {
        (fetchDrawable(R.drawable.ic_task_sign_received) as BitmapDrawable).bitmap
    }

    /**
     * Corner radii for the worth tag, given as x/y pairs in top-left, top-right, bottom-right,
     * bottom-left order, so only the right-hand corners are rounded, by 4dp.
     */
    private val radii by lazy {
        floatArrayOf(
            0f,
            0f,
            dpToPx(4f),
            dpToPx(4f),
            dpToPx(4f),
            dpToPx(4f),
            0f,
            0f
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
        -1
    ) {
    }

    private fun fetchColor(id: Int): Int = androidx.core.content.ContextCompat.getColor(context, id)

    private fun fetchDrawable(id: Int) = androidx.core.content.ContextCompat.getDrawable(context, id)

    companion object {
        /** The default style attribute: none. */
        const val defaultStyle = 0
        /** The id under which AttendanceBitmapSupplier builds this view's values. */
        const val INSTANCE = 0
    }

    /**
     * Converts with the current display density; field initialisers call it, so it runs during
     * construction.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val signData = data
        // Each cell's geometry comes only from its index, so list order decides where an entry is
        // drawn.
        signData?.forEachIndexed { index, it ->
            val first = if (index < columnCount) {
                index.toFloat()
            } else {
                (index - columnCount).toFloat()
            }
            // Column within the row: index 5 gives column 1, so left = cellWidth + gap.
            var left = (cellWidth + gap) * first
            var top = 0f
            if (index < columnCount) {
                top = padding
            } else {
                // The second row starts below the first row's cells, one gap and a second padding.
                top = padding * 2 + cellHeight + gap
            }
            // Index 6 covers its own column, the next column and the gap between them, ending at
            // the fourth column's right edge.
            val right =
                left + if (index == dayCount - 1) cellWidth * 2 + gap else cellWidth
            val bottom = top + cellHeight

            if (it.taskStatus != 1) {
                val radiusWidth = dpToPx(8f)
                val radiusHeight = dpToPx(8f)
                val rectRight = right
                val rectBottom = bottom
                // Status 2 uses the fixed fill #DAD1DE; any status other than 1 or 2 is filled
                // white.
                mRectPaint.color = if (it.taskStatus == 2) {
                    Color.parseColor("#DAD1DE")
                } else {
                    Color.WHITE
                }

                // The shader is cleared so a gradient left over from an earlier status-1 cell does
                // not cover this solid fill.
                mRectPaint.shader = null
                canvas.drawRoundRect(
                    left,
                    top,
                    rectRight,
                    rectBottom,
                    radiusWidth,
                    radiusHeight,
                    mRectPaint
                )
            } else {
                val radiusWidth = dpToPx(8f)
                val radiusHeight = dpToPx(8f)
                val rectRight = right
                val rectBottom = bottom
                mRectPaint.color = Color.WHITE
                // Vertical gradient from the cell's top to its bottom; both x values are equal, so
                // only the y span matters.
                mRectPaint.shader = LinearGradient(
                    (rectRight - left) / 2,
                    top,
                    (rectRight - left) / 2,
                    rectBottom,
                    intArrayOf(Color.parseColor("#AA1DFF"), Color.parseColor("#8100CF")),
                    floatArrayOf(0f, 1f),
                    Shader.TileMode.CLAMP
                )
                canvas.drawRoundRect(
                    left,
                    top,
                    rectRight,
                    rectBottom,
                    radiusWidth,
                    radiusHeight,
                    mRectPaint
                )
            }

            // The shown worth is twenty times rewardAmount; for example, 3 gives "Worth ₹60".
            val worthText = "Worth ₹${20 * it.rewardAmount}"

            // Tag width is the measured text plus 6dp. The tag is aligned to the cell's right edge
            // and runs from padding above the cell's top to gap / 2 below it.
            val bgWidth = dpToPx(6f) + worthPaint.measureText(worthText)
            val path = Path()
            val worthRight = right
            path.addRoundRect(
                RectF(
                    worthRight - bgWidth,
                    top - padding,
                    worthRight,
                    top + gap / 2
                ), radii, Path.Direction.CW
            )
            // This gradient is only for the tag background; the apply block below clears it before
            // the text is drawn.
            worthPaint.shader = LinearGradient(
                worthRight - bgWidth,
                top - padding,
                worthRight - bgWidth,
                top + (gap / 2) / 1,
                intArrayOf(Color.parseColor("#FC2D41"), Color.parseColor("#E84A80")),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
            canvas.drawPath(
                path,
                worthPaint
            )
            //红包价值文字
            canvas.drawText(
                worthText,
                right - bgWidth / 2,
                top - padding / 2 + Math.abs(worthPaint.ascent() - worthPaint.descent()) / 2,
                worthPaint.apply {
                    // Cleared after the tag path is drawn, so the text is a flat yellow. Because
                    // the paint centres text, the text is centred on the tag at right - bgWidth /
                    // 2.
                    shader = null
                    textSize = smallTextSize
                    color = Color.parseColor("#FEE56A")
                })
            // Cleared so the bottom badge, drawn with this paint, gets a solid color even after a
            // status-1 cell set a gradient.
            mRectPaint.shader = null
            //第XX天
            mTextPaint.color = if (it.taskStatus == 1) signedDayColor else otherDayColor
            mTextPaint.textSize = largeTextSize
            // The label shows payAmount, centred horizontally. The fontMetricsInt term moves the
            // baseline so the text's vertical middle sits at top + largeTextSize.
            canvas.drawText(
                "Day ${it.payAmount}",
                left + (right - left) / 2,
                top + largeTextSize + ((Math.abs(mTextPaint.fontMetricsInt.ascent) + mTextPaint.fontMetricsInt.descent) / 2 - mTextPaint.fontMetricsInt.descent),
                mTextPaint
            )
            //小帕帕图标
            canvas.drawBitmap(
                smallDadLottBitmap,
                left + (right - left - smallDadLottBitmap.width) / 2,
                top + dpToPx(28f),
                null
            )
            // 底部红包背景
            val bottomPadding =
                if (index == 6) (right - left - smallDadLottBitmap.width) / 2 - dpToPx(5f) else dpToPx(10f)
            // The badge is inset 10dp on each side. In the wide index-6 cell the inset instead
            // leaves the badge as wide as the icon plus 10dp, centred under it. The badge is 20dp
            // tall and ends gap / 2 above the cell bottom.
            val bottomHeight = dpToPx(20f)
            val rectLeft = left + bottomPadding
            val rectRight = right - bottomPadding
            val rectBottom = bottom - (gap / 2)
            val rectTop = rectBottom - bottomHeight
            val radiusWidth = dpToPx(4f)
            val radiusHeight = dpToPx(4f)

            // Badge fill: white for status 1, #C7BECA for status 2, and 0xFFE6E6E6 for any other
            // status.
            mRectPaint.color = when (it.taskStatus) {
                1 -> Color.WHITE
                2 -> Color.parseColor("#C7BECA")
                else -> 0xFFE6E6E6.toInt()
            }
            canvas.drawRoundRect(
                rectLeft,
                rectTop,
                rectRight,
                rectBottom,
                radiusWidth,
                radiusHeight,
                mRectPaint
            )


            //红包数量
            val rewardAmountText = "x${it.rewardAmount}"
            // Vertical centre of the badge; the count uses the same baseline offset as the day
            // label and is still drawn at largeTextSize.
            val timesTop = bottom - (gap / 2) - bottomHeight / 2
            canvas.drawText(rewardAmountText,
                left + (right - left) / 2, timesTop + ((
                    Math.abs(mTextPaint.fontMetricsInt.ascent) + mTextPaint.fontMetricsInt.descent
                ) / 2 - mTextPaint.fontMetricsInt.descent),
                mTextPaint.apply {
                    // This color stays on mTextPaint until the next cell resets it.
                    color = timesTxtColor
                })
            //已领取
            if (it.taskStatus == 2) {
                // Drawn last, so the bitmap pinned to the bottom-right corner sits above
                // everything else in the cell.
                canvas.drawBitmap(
                    signReceivedBitmap,
                    right - signReceivedBitmap.width.toFloat(),
                    bottom - signReceivedBitmap.height.toFloat(),
                    null
                )
            }
        }
    }

    /**
     * Recreates all three paints on every measure pass. cellWidth follows the measured width,
     * while the height is whatever super.onMeasure produced.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        cellWidth = (measuredWidth - (gap * (columnCount - 1))) / columnCount
        mRectPaint = Paint().apply {
            isAntiAlias = true
            color =
                Color.parseColor("#FFE5F6FF")
            style = Paint.Style.FILL
        }

        mTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = largeTextSize
            color =
                Color.parseColor("#FF219CDE")
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }

        worthPaint = Paint().apply {
            isAntiAlias = true
            // The same 10sp as smallTextSize, so measureText in onDraw matches the size the worth
            // text is drawn at.
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                10f,
                resources.displayMetrics
            )
            typeface = Typeface.DEFAULT
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
    }
}
