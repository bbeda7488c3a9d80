package com.lanteno.dad.surplus.ui.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

/**
 * The trade game's live price chart. Time runs left to right over the chosen TradeTimeRange,
 * ending a little after the latest price; prices run bottom to top between the lowest and highest
 * price on show. It draws the price line with a shade under it, a dashed line and a tag at the
 * latest price, a pulsing dot on the latest point (which slides in when a new price arrives), the
 * player's open orders as call or put marks at their order price and time, and time labels along
 * the bottom. Dragging sideways looks back in time; the chart follows new prices again once it is
 * dragged back to the latest one.
 */
class TradeChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val points = ArrayList<KLineData>()
    private val orders = ArrayList<TradeGameOrder>()
    private var range = TradeTimeRange.THREE_MINUTES
    private var landscape = false
    /** How far back in time the user has dragged, in ms (0 follows the latest price). */
    private var lookBackMs = 0L
    private var lastTouchX = 0f
    private var dragging = false

    /** 0..1, the pulse of the latest-price dot. */
    var dotPulseFactor = 0f
    /** 0..1, how far the newest point has slid in from the one before it. */
    var newDataProgress = 1f
    val isAtLatest: Boolean get() = lookBackMs == 0L

    private val dotPathEffect by lazy { AllGameComparator(this, 0).invoke() as PathEffect }
    private val lineWidth by lazy { AllGameComparator(this, 1).invoke() as Float }
    private val linePaint by lazy { AllGameComparator(this, 2).invoke() as Paint }
    private val callPaint by lazy { AllGameComparator(this, 3).invoke() as Paint }
    private val shadePaint by lazy { AllGameComparator(this, 4).invoke() as Paint }
    private val whiteTextPaint by lazy { AllGameComparator(this, 5).invoke() as Paint }
    private val dotRadius by lazy { AllGameComparator(this, 6).invoke() as Float }
    private val axisTextSize by lazy { AllGameComparator(this, 7).invoke() as Float }
    private val tagTextSize by lazy { AllGameComparator(this, 8).invoke() as Float }
    private val gridWidth by lazy { AllGameComparator(this, 9).invoke() as Float }
    private val markGap by lazy { AllGameComparator(this, 10).invoke() as Float }
    private val markSize by lazy { AllGameComparator(this, 11).invoke() as Float }
    private val tagHeight by lazy { AllGameComparator(this, 13).invoke() as Float }
    private val axisHeight by lazy { (AllGameComparator(this, 14).invoke() as Number).toFloat() }
    private val topPad by lazy { AllGameComparator(this, 15).invoke() as Float }
    private val tagWidth by lazy { AllGameComparator(this, 16).invoke() as Float }
    private val tagBackground by lazy { AllGameComparator(this, 17).invoke() as GradientDrawable }
    private val touchSlop by lazy { AllGameComparator(this, 18).invoke() as Int }
    private val dotAnimator by lazy { AllGameComparator(this, 19).invoke() as ValueAnimator }
    private val newDataAnimator by lazy { AllGameComparator(this, 20).invoke() as ValueAnimator }
    private val putBitmap by lazy { AllGameComparator(this, 21).invoke() as Bitmap? }
    private val callBitmap by lazy { AllGameComparator(this, 22).invoke() as Bitmap? }

    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1FFFFFFF") }
    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99FFFFFF") }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private val rect = RectF()
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
    private val priceFormat = DecimalFormat("0.00")

    /** Replaces the history (sorted by time); value, when positive, is the range in seconds. */
    fun setData(list: List<KLineData>, landscape: Boolean, value: Int) {
        this.landscape = landscape
        TradeTimeRange.values().firstOrNull { it.seconds == value }?.let { range = it }
        points.clear()
        points.addAll(list.sortedWith(KLineEventTimeComparator()))
        lookBackMs = 0L
        newDataProgress = 1f
        startDot()
        invalidate()
    }

    /** A live price from the socket; null is ignored. */
    fun setChartData(data: KLineData?, landscape: Boolean) {
        if (data != null) addPoint(data, landscape)
    }

    /** Appends a price (or replaces the last one of the same time) and slides it in. */
    fun addPoint(data: KLineData, landscape: Boolean) {
        this.landscape = landscape
        val last = points.lastOrNull()
        if (last != null && data.eventTime < last.eventTime) return
        if (last != null && data.eventTime == last.eventTime) points[points.size - 1] = data else points.add(data)
        // Older points than twice the longest range are not needed any more.
        val oldest = data.eventTime - 2 * TradeTimeRange.SIXTY_MINUTES.millis
        while (points.size > 2 && points[0].eventTime < oldest) points.removeAt(0)
        startDot()
        if (isAtLatest && isAttachedToWindow) {
            newDataAnimator.cancel()
            newDataAnimator.start()
        } else {
            newDataProgress = 1f
            invalidate()
        }
    }

    fun updateOrders(records: List<TradeGameOrder>?) {
        orders.clear()
        records?.let { orders.addAll(it) }
        invalidate()
    }

    fun setTimeRange(range: TradeTimeRange) {
        this.range = range
        lookBackMs = 0L
        invalidate()
    }

    val timeRange: TradeTimeRange get() = range

    private fun startDot() {
        if (isAttachedToWindow && !dotAnimator.isStarted) dotAnimator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (points.isNotEmpty()) startDot()
    }

    override fun onDetachedFromWindow() {
        dotAnimator.cancel()
        newDataAnimator.cancel()
        super.onDetachedFromWindow()
    }

    // ---- mapping of time and price to the view

    private fun chartLeft() = paddingLeft.toFloat()
    private fun chartRight() = width - paddingRight - tagWidth
    private fun chartTop() = paddingTop + topPad
    private fun chartBottom() = height - paddingBottom - axisHeight

    /** The time at the right edge: the latest price plus a sixth of the range, less any look-back. */
    fun endTime(): Long = (points.lastOrNull()?.eventTime ?: System.currentTimeMillis()) + range.millis / 6 - lookBackMs

    fun startTime(): Long = endTime() - range.millis

    private fun visiblePrices(): List<Double> {
        val start = startTime()
        val end = endTime()
        val shown = points.filter { it.eventTime in start..end }.map { it.price }
        return shown.ifEmpty { points.takeLast(1).map { it.price } }
    }

    /** Where a price at a time is drawn. */
    fun pointFor(time: Long, price: Double): PointF {
        val start = startTime()
        val x = chartLeft() + (chartRight() - chartLeft()) * (time - start) / range.millis.toFloat()
        val prices = visiblePrices()
        var low = prices.minOrNull() ?: price
        var high = prices.maxOrNull() ?: price
        // A tenth of the spread is kept free above and below; a flat line sits in the middle.
        val margin = if (high > low) (high - low) / 10 else 1.0
        low -= margin
        high += margin
        val y = chartBottom() - ((chartBottom() - chartTop()) * ((price - low) / (high - low))).toFloat()
        return PointF(x, y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGrid(canvas)
        if (points.isEmpty()) return
        val start = startTime()
        val end = endTime()
        // Points from just before the left edge to the newest, the newest drawn part-way while it slides in.
        val firstIndex = (points.indexOfFirst { it.eventTime >= start } - 1).coerceAtLeast(0)
        val shown = points.subList(firstIndex, points.size).filter { it.eventTime <= end + range.millis / 6 }
        if (shown.isEmpty()) return
        path.reset()
        var last = PointF()
        shown.forEachIndexed { i, k ->
            var p = pointFor(k.eventTime, k.price)
            if (i == shown.size - 1 && i > 0 && isAtLatest && newDataProgress < 1f) {
                val before = pointFor(shown[i - 1].eventTime, shown[i - 1].price)
                p = PointF(before.x + (p.x - before.x) * newDataProgress, before.y + (p.y - before.y) * newDataProgress)
            }
            if (i == 0) path.moveTo(p.x, p.y) else path.lineTo(p.x, p.y)
            last = p
        }
        val first = pointFor(shown[0].eventTime, shown[0].price)
        canvas.save()
        canvas.clipRect(chartLeft(), 0f, chartRight(), height.toFloat())
        val shade = Path(path).apply { lineTo(last.x, chartBottom()); lineTo(first.x, chartBottom()); close() }
        shadePaint.shader = LinearGradient(0f, chartTop(), 0f, chartBottom(), shadePaint.color, Color.TRANSPARENT, Shader.TileMode.CLAMP)
        canvas.drawPath(shade, shadePaint)
        canvas.drawPath(path, linePaint)
        drawOrders(canvas)
        canvas.restore()
        drawLatest(canvas, if (isAtLatest) last else pointFor(points.last().eventTime, points.last().price), points.last().price)
    }

    private fun drawGrid(canvas: Canvas) {
        gridPaint.strokeWidth = gridWidth
        for (i in 0..4) {
            val y = chartTop() + (chartBottom() - chartTop()) * i / 4
            canvas.drawLine(chartLeft(), y, chartRight(), y, gridPaint)
        }
        axisPaint.textSize = axisTextSize
        val start = startTime()
        val step = range.millis / 3
        for (i in 0..3) {
            val t = start + step * i
            val x = pointFor(t, 0.0).x
            canvas.drawLine(x, chartTop(), x, chartBottom(), gridPaint)
            val label = timeFormat.format(Date(t))
            canvas.drawText(label, (x - axisPaint.measureText(label) / 2).coerceIn(chartLeft(), chartRight()),
                chartBottom() + axisHeight / 2 + axisTextSize / 3, axisPaint)
        }
    }

    private fun drawLatest(canvas: Canvas, at: PointF, price: Double) {
        // Dashed line across at the latest price, and the price in a tag at the right.
        linePaint.pathEffect = dotPathEffect
        canvas.drawLine(chartLeft(), at.y, chartRight(), at.y, linePaint)
        linePaint.pathEffect = null
        rect.set(chartRight(), at.y - tagHeight / 2, width - paddingRight.toFloat(), at.y + tagHeight / 2)
        tagBackground.setBounds(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        tagBackground.draw(canvas)
        whiteTextPaint.textSize = tagTextSize
        val text = priceFormat.format(price)
        canvas.drawText(text, rect.centerX() - whiteTextPaint.measureText(text) / 2, rect.centerY() + tagTextSize / 3, whiteTextPaint)
        if (!isAtLatest) return
        // The dot: a halo growing and fading with the pulse, and a solid centre.
        dotPaint.alpha = (120 * (1 - dotPulseFactor)).toInt()
        canvas.drawCircle(at.x, at.y, dotRadius * (1 + dotPulseFactor), dotPaint)
        dotPaint.alpha = 255
        canvas.drawCircle(at.x, at.y, dotRadius / 2, dotPaint)
    }

    private fun drawOrders(canvas: Canvas) {
        for (order in orders) {
            if (order.orderLineTime <= 0L) continue
            val p = pointFor(order.orderLineTime, order.orderLinePrice)
            callPaint.strokeWidth = lineWidth
            canvas.drawLine(p.x, p.y, chartRight(), p.y, callPaint)
            val icon = if (order.upDown == 0) putBitmap else callBitmap
            rect.set(p.x - markSize / 2, p.y - markSize - markGap, p.x + markSize / 2, p.y - markGap)
            if (icon != null) canvas.drawBitmap(icon, null, rect, null) else canvas.drawCircle(p.x, p.y, markSize / 4, callPaint)
        }
    }

    // ---- looking back by dragging

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - lastTouchX
                if (!dragging && abs(dx) < touchSlop) return true
                dragging = true
                lastTouchX = event.x
                val msPerPx = range.millis / (chartRight() - chartLeft()).coerceAtLeast(1f)
                val history = (points.lastOrNull()?.eventTime ?: 0L) - (points.firstOrNull()?.eventTime ?: 0L)
                lookBackMs = (lookBackMs + (dx * msPerPx).toLong()).coerceIn(0L, (history - range.millis / 2).coerceAtLeast(0L))
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return true
    }

    companion object {
        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

        @JvmStatic
        fun createDotPathEffect(view: TradeChartView): PathEffect {
            val dash = dpToPx(view.context, 4f)
            return DashPathEffect(floatArrayOf(dash, dash), 0f)
        }

        @JvmStatic
        fun createLinePaint(view: TradeChartView) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(view.context, 2f)
            strokeJoin = Paint.Join.ROUND
            color = Color.parseColor("#FFF7CE74")
        }

        @JvmStatic
        fun createCallPaint(view: TradeChartView) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(view.context, 1f)
            color = Color.parseColor("#FF2EBD85")
        }

        @JvmStatic
        fun createShadePaint(view: TradeChartView) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#66F7CE74")
        }

        @JvmStatic
        fun createWhiteTextPaint(view: TradeChartView) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = dpToPx(view.context, 12f)
        }

        /** The latest price's tag: a rounded gold box. */
        @JvmStatic
        fun createChartResource(view: TradeChartView) = GradientDrawable().apply {
            setColor(Color.parseColor("#FFD4A94E"))
            cornerRadius = dpToPx(view.context, 3f)
        }

        /** The dot's pulse: 0 to 1 each second, over and over. */
        @JvmStatic
        fun createDotAnimator(view: TradeChartView): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(TradeChartAnimationListener(view, 0))
        }

        /** The newest point sliding in from the one before it. */
        @JvmStatic
        fun createNewDataAnimator(view: TradeChartView): ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener(TradeChartAnimationListener(view, 1))
        }
    }
}
