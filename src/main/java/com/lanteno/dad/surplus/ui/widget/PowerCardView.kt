/*
 * Draws a scratch card with a row of header numbers and a grid of up to nine number cells, each
 * with a bonus amount, all hidden under a cover painted into an offscreen bitmap. Touch events or
 * addPoint cut transparent strokes into that cover. A background check counts the transparent
 * pixels, and once more than half the cover is gone it marks the card erased, notifies the
 * listener and starts a zoom animation. onMeasure must run before any drawing, because it loads
 * the lateinit bitmaps and paints and paints the cover once. The flags erased and canErase, the
 * scale value and the cover bitmap are shared by drawing, touch handling and the checking thread.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.PowerEuroBean
import com.lanteno.dad.surplus.model.data.beans.PowerEuroHeadBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PowerCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr, -1) {

    /**
     * These helpers take the view as an argument so they can reach its private lazy and lateinit
     * members.
     */
    companion object {
        const val ZERO = 0

        @JvmStatic
        fun createCacheBitmap(view: PowerCardView) = Bitmap.createBitmap(
            view.mTBgUpBitmap.width,
            view.mTUpCirBitmap.height + view.mBBgLowBitmap.height + view.dpToPx(20f).toInt(),
            Bitmap.Config.ARGB_8888
        )

        @JvmStatic
        fun createCacheCanvas(view: PowerCardView) = Canvas(view.mForeCacheBitmap)

        @JvmStatic
        fun checkErasedThreshold(view: PowerCardView) {
            val width = view.mForeCacheBitmap.width
            val height = view.mForeCacheBitmap.height
            val allPixelCount = width * height
            val pixels = IntArray(allPixelCount)
            view.mForeCacheBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            var transPixels = 0f
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // Only pixels whose whole ARGB value is zero count, which is what the erase
                    // stroke and a CLEAR fill leave. Half-faded antialiased edges are not counted.
                    if (pixels[x + y * width] == ZERO) transPixels++
                }
            }
            // An empty bitmap or zero cleared pixels gives 0 and avoids a division by zero.
            val percent = if (transPixels > 0f && allPixelCount > 0) {
                (transPixels * 100 / allPixelCount).toInt()
            } else {
                0
            }
            // Once erased is set, later checks and strokes no longer reveal the card, so the
            // listener and animation start on the first crossing.
            if (percent > view.erasePercentThreshold && !view.erased) {
                view.erased = true
                view.post { view.eraseCompleteListener?.invoke() } // the listener opens the card on the main thread
                // postInvalidate is used because this runs off the main thread. Once erased is
                // true, onDraw stops drawing the cover.
                view.postInvalidate()
                view.scheduleAnim()
            }
        }
    }

    /**
     * The lower layer, which shows once scratched, uses the same art for every card type.
     */
    private val mTLowCirBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_top_cir_low)
    }
    private val mTBgLowBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_top_bg_low)
    }
    private val mBBgLowBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_bottom_bg_low)
    }
    private val mContentCirBitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_content_cir)
    }

    /**
     * The upper-layer bitmaps are chosen in onMeasure from cardType and cardGameModel. Reading
     * them before the first measure throws.
     */
    private lateinit var mTUpCirBitmap: Bitmap
    private lateinit var mTBgUpBitmap: Bitmap
    private lateinit var mBBgUpBitmap: Bitmap
    private lateinit var mDiamondBitmap: Bitmap
    private lateinit var mPrizeRecBitmap: Bitmap

    /**
     * The cover itself: every transparent pixel in it is a scratched spot that lets the layer
     * below show through.
     */
    private val mForeCacheBitmap by lazy {
        createCacheBitmap(this)
    }
    private val mForeCacheCanvas by lazy { createCacheCanvas(this) }
    /**
     * onMeasure can run many times; this flag stops it from repainting the cover over areas
     * already scratched.
     */
    private var coverDrawn = false
    private lateinit var mErasePaint: Paint
    /**
     * Collects every segment of every stroke, and each erase redraws the whole path. play resets
     * it.
     */
    private val erasePath: Path = Path()
    /**
     * The width is in raw pixels, not dp, so the scratch width varies with screen density.
     */
    private val strokeWidth: Float = 100f
    private lateinit var mTopTextPaint: Paint
    private lateinit var mContentNumTextPaint: Paint
    private lateinit var mContentAmountTextPaint: Paint
    private lateinit var mRecAmountTextPaint: Paint
    private var horizontalGap: Float = 0f
    private var contentGapX: Float = 0f
    private var contentGapY: Float = 0f

    /**
     * Only a value equal to EUROJACKPOT's picks the euro art; any other value gets the powerball
     * art.
     */
    var cardType = ScratchcardsTypeEnum.POWERBALL.value
    /**
     * The value 2 picks the diamond icon; any other value picks the coin.
     */
    var cardGameModel = 1
    var erased = false
    /**
     * This gates both onTouchEvent and addPoint. play sets it back to false.
     */
    var canErase = false
    var eraseCompleteListener: (() -> Unit)? = null
    /**
     * Supplied from outside; scheduleAnim does nothing while it is null or shut down.
     */
    var animScheduler: ScheduledExecutorService? = null
    private val erasePercentThreshold = 50
    /** Made by the first stroke that checks the scratched share; released when the view detaches. */
    private var clearExecutor: ExecutorService? = null

    /**
     * onDraw shows at most the first nine entries, in a 3x3 grid.
     */
    private val data by lazy { ArrayList<PowerEuroBean>() }
    private val headData by lazy { ArrayList<PowerEuroHeadBean>() }

    /**
     * onDraw reads this to grow the hit header numbers and the award cells.
     */
    @JvmField
    var scale = 1f

    /**
     * A single Runnable is reused for every pixel check.
     */
    private val mClearRunnable by lazy {
        Runnable {
            checkErasedThreshold(this@PowerCardView)
        }
    }

    fun setData(list: ArrayList<PowerEuroBean>, headList: ArrayList<PowerEuroHeadBean>) {
        // If either list is empty, the whole call is ignored and the previous numbers stay.
        // Otherwise the items are copied into the view's own lists.
        if (!(list.isEmpty() || headList.isEmpty())) {
            headData.run {
                clear()
                addAll(headList)
            }
            data.run {
                clear()
                addAll(list)
            }
            postInvalidate()
        }
    }

    private val mAnimRunnable by lazy {
        // Each run starts a 500ms timer that ticks about every 100ms, adding 0.1 to scale per tick
        // while growing. onFinish keeps growing, adding 0.1 more and restarting, until scale
        // reaches 1.5. It then restarts once more to shrink by 0.1 per tick, and finally puts
        // scale back at 1.
        Runnable {
            var zoomOut = true
            val timer = object : CountDownTimer(500, 100) {
                override fun onTick(millisUntilFinished: Long) {
                    scale = if (zoomOut) scale + 0.1f else scale - 0.1f
                    postInvalidate()
                }

                override fun onFinish() {
                    if (!zoomOut) {
                        scale = 1f
                        return
                    }
                    zoomOut = if (scale >= 1.5f) {
                        false
                    } else {
                        scale += 0.1f
                        true
                    }
                    start()
                }
            }
            timer.start()
        }
    }

    @JvmField
    var ready = true

    /**
     * After a one-second delay, this reruns mAnimRunnable every 100ms until the scheduler is shut
     * down.
     */
    private fun scheduleAnim() {
        animScheduler?.run {
            if (!isShutdown) {
                scheduleAtFixedRate(
                    mAnimRunnable,
                    1000,
                    100,
                    TimeUnit.MILLISECONDS
                )
            }
        }
    }

    fun dpToPx(value: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    )

    fun spToPx(value: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        value,
        resources.displayMetrics
    )

    /**
     * Paints the cover: the top background 8dp down, five circles, then the bottom background at
     * circle height plus 20dp. It relies on horizontalGap, so onMeasure computes the gaps before
     * calling it. With 100px circles and a 20px gap, circle i sits at x = 100*i + 20*(i+1), so
     * from 20 up to 500.
     */
    private fun drawCardHeader() {
        mForeCacheCanvas.run {
            drawBitmap(mTBgUpBitmap, 0f, dpToPx(8f), null)
            for (i in 0 until 5) {
                drawBitmap(
                    mTUpCirBitmap,
                    (mTUpCirBitmap.width * i + horizontalGap * (i + 1)),
                    0f,
                    null
                )
            }
            drawBitmap(
                mBBgUpBitmap,
                0f,
                mTUpCirBitmap.height.toFloat() + dpToPx(20f),
                null
            )
        }
    }

    /**
     * The lower layer is drawn first and the cover bitmap last on top of it, so the layer below is
     * visible only where the cover is transparent.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(mTBgLowBitmap, 0f, dpToPx(8f), null)
        // One circle is drawn per header entry; headData is not capped at five here.
        headData.forEachIndexed { index, powerEuroHeadBean ->
            canvas.drawBitmap(
                mTLowCirBitmap,
                (mTLowCirBitmap.width * index + horizontalGap * (index + 1)),
                0f,
                null
            )
            // Only hit numbers grow with scale. The if covers only the next line, and the size is
            // put back to 16sp after the text is drawn, so the next entry starts normal.
            if (erased && powerEuroHeadBean.isHit)
                mTopTextPaint.textSize = spToPx(16f * scale)
            // The baseline is the circle centre plus (|ascent|+descent)/2 minus descent, which
            // centres the glyphs vertically. With ascent -40 and descent 10, that is 25-10, so the
            // baseline is 15px below the centre.
            canvas.drawText(
                headData[index].num,
                (mTLowCirBitmap.width * index +
                        horizontalGap * (index + 1) +
                        mTLowCirBitmap.width / 2).toFloat(),
                mTLowCirBitmap.height / 2f + (mTopTextPaint.let { (abs(it.fontMetricsInt.ascent) + it.fontMetricsInt.descent) / 2 } - mTopTextPaint.fontMetricsInt.descent),
                mTopTextPaint
            )
            mTopTextPaint.textSize = spToPx(16f)
        }
        // Positioned with the upper circle's height so the lower layer lines up with the cover.
        canvas.drawBitmap(mBBgLowBitmap, 0f, mTUpCirBitmap.height + dpToPx(20f), null)
        var adapterPosition = 0
        // i picks the column and j the row, so data fills the first column top to bottom before
        // the next. The break leaves only the inner loop, but every later inner loop breaks at
        // once too.
        for (i in 0..2) {
            for (j in 0..2) {
                if (adapterPosition >= data.size) break
                // Despite its name, this is the left x of the cell.
                val contentEndX = mContentCirBitmap.width * i + contentGapX * (i + 1)
                val contentStartY =
                    mContentCirBitmap.height * j + contentGapY * (j + 1) + dpToPx(
                        20f
                    ) + mTLowCirBitmap.height
                val contentData = data[adapterPosition]
                // Once revealed, award cells skip the normal circle and number, because the scaled
                // versions below are drawn instead.
                if (!erased || !contentData.award)
                    canvas.drawBitmap(mContentCirBitmap, contentEndX, contentStartY, null)
                if (!erased || !contentData.award)
                    canvas.drawText(
                        contentData.value,
                        contentEndX + mContentCirBitmap.width / 2,
                        contentStartY + mContentCirBitmap.height / 2f + (mContentNumTextPaint.let { (abs(it.fontMetricsInt.ascent) + it.fontMetricsInt.descent) / 2 } - mContentNumTextPaint.fontMetricsInt.descent),
                        mContentNumTextPaint
                    )
                // heavyMark cells get the label rectangle, 10dp left of and 20dp below the cell
                // top, with the bonus in white, whether or not the card is erased. Other cells
                // show the icon and bonus under the circle.
                if (contentData.heavyMark) {
                    canvas.drawBitmap(
                        mPrizeRecBitmap,
                        contentEndX - dpToPx(10f),
                        dpToPx(20f) + contentStartY,
                        null
                    )
                    canvas.drawText(
                        contentData.bonus,
                        contentEndX + mContentCirBitmap.width / 2,
                        dpToPx(20f) + contentStartY + mPrizeRecBitmap.height / 2 + (mRecAmountTextPaint.let { (abs(it.fontMetricsInt.ascent) + it.fontMetricsInt.descent) / 2 } - mRecAmountTextPaint.fontMetricsInt.descent),
                        mRecAmountTextPaint
                    )
                } else if (!erased || !contentData.award) {
                    canvas.drawBitmap(
                        mDiamondBitmap,
                        contentEndX,
                        contentStartY + mContentCirBitmap.height + dpToPx(2.67f),
                        null
                    )
                    canvas.drawText(
                        contentData.bonus,
                        contentEndX + mDiamondBitmap.width + dpToPx(2.67f),
                        contentStartY + mContentCirBitmap.height + dpToPx(2.67f) + mDiamondBitmap.height / 2 + (mContentAmountTextPaint.let { (abs(it.fontMetricsInt.ascent) + it.fontMetricsInt.descent) / 2 } - mContentAmountTextPaint.fontMetricsInt.descent),
                        mContentAmountTextPaint
                    )
                }
                if (erased && contentData.award) {
                    // A new bitmap of circle size times scale is built each frame and centred on
                    // the cell. With width 90 and scale 1.2 it is 108 wide, drawn at x minus 9,
                    // using integer division of the 18px growth.
                    val scaleBitmap = Bitmap.createBitmap(
                        (mContentCirBitmap.width * scale).toInt(),
                        (mContentCirBitmap.height * scale).toInt(),
                        mContentCirBitmap.config!!
                    )
                    Canvas(scaleBitmap).drawBitmap(
                        mContentCirBitmap,
                        null,
                        Rect(0, 0, scaleBitmap.width, scaleBitmap.height),
                        null
                    )
                    val startX = if (scale >= 1)
                        contentEndX - (scaleBitmap.width - mContentCirBitmap.width) / 2
                    else contentEndX + (mContentCirBitmap.width - scaleBitmap.width) / 2
                    val startY = if (scale >= 1)
                        contentStartY - (scaleBitmap.height - mContentCirBitmap.height) / 2
                    else contentStartY + (mContentCirBitmap.height - scaleBitmap.height) / 2
                    canvas.drawBitmap(
                        scaleBitmap,
                        startX,
                        startY,
                        null
                    )
                    mContentNumTextPaint.textSize = spToPx(10.67f * scale)
                    canvas.drawText(
                        contentData.value,
                        startX + scaleBitmap.width / 2,
                        startY + scaleBitmap.height / 2f + (mContentNumTextPaint.let { (abs(it.fontMetricsInt.ascent) + it.fontMetricsInt.descent) / 2 } - mContentNumTextPaint.fontMetricsInt.descent),
                        mContentNumTextPaint
                    )
                    mContentNumTextPaint.textSize = spToPx(10.67f)
                    // The icon is scaled the same way and placed under the scaled circle with a
                    // 2.67dp*scale gap. Award cells always use this layout, even when they also
                    // carry the heavyMark label.
                    val scaleDiamondBitmap = Bitmap.createBitmap(
                        (mDiamondBitmap.width * scale).toInt(),
                        (mDiamondBitmap.height * scale).toInt(),
                        mDiamondBitmap.config!!
                    )
                    Canvas(scaleDiamondBitmap).drawBitmap(
                        mDiamondBitmap,
                        null,
                        Rect(0, 0, scaleDiamondBitmap.width, scaleDiamondBitmap.height),
                        null
                    )
                    val diamondStartX = if (scale >= 1)
                        contentEndX - (scaleDiamondBitmap.width - mDiamondBitmap.width) / 2
                    else contentEndX + (mDiamondBitmap.width - scaleDiamondBitmap.width) / 2
                    val diamondStartY =
                        if (scale >= 1)
                            contentStartY - (scaleDiamondBitmap.height - mDiamondBitmap.height) / 2 + scaleBitmap.height
                        else
                            contentStartY + (mDiamondBitmap.height - scaleDiamondBitmap.height) / 2 + scaleBitmap.height
                    canvas.drawBitmap(
                        scaleDiamondBitmap,
                        diamondStartX,
                        diamondStartY + dpToPx(2.67f * scale),
                        null
                    )
                    mContentAmountTextPaint.textSize = spToPx(7.33f * scale)
                    canvas.drawText(
                        contentData.bonus,
                        diamondStartX + scaleDiamondBitmap.width + dpToPx(2.67f * scale),
                        diamondStartY + dpToPx(2.67f * scale) + scaleDiamondBitmap.height / 2 + (mContentAmountTextPaint.let { (abs(it.fontMetricsInt.ascent) + it.fontMetricsInt.descent) / 2 } - mContentAmountTextPaint.fontMetricsInt.descent),
                        mContentAmountTextPaint
                    )
                    mContentAmountTextPaint.textSize = spToPx(7.33f)
                }
                adapterPosition++
            }
        }
        // Once erased, the cover is no longer drawn, although its pixels are left as they are.
        if (!erased)
            canvas.drawBitmap(mForeCacheBitmap, 0f, 0f, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Six gaps surround five circles: a 600px background with 100px circles gives (600-500)/6,
        // about 16.67. Three cells leave four gaps, and the vertical gaps first take off 10dp.
        horizontalGap = (mTBgLowBitmap.width - mTLowCirBitmap.width * 5) / 6f
        contentGapX = (mBBgLowBitmap.width - mContentCirBitmap.width * 3) / 4f
        contentGapY =
            (mBBgLowBitmap.height - dpToPx(10f) - mContentCirBitmap.height * 3) / 4f

        // These bitmaps and the paints are rebuilt on every measure pass, so cardType and
        // cardGameModel must be set before the first one. Later changes only reach the cover after
        // play repaints it.
        mTUpCirBitmap = if (cardType == ScratchcardsTypeEnum.EUROJACKPOT.value)
            BitmapFactory.decodeResource(resources, R.drawable.ic_euro_card_top_cir_up)
        else
            BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_top_cir_up)
        mTBgUpBitmap = if (cardType == ScratchcardsTypeEnum.EUROJACKPOT.value)
            BitmapFactory.decodeResource(resources, R.drawable.ic_euro_card_top_bg_up)
        else
            BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_top_bg_up)
        mBBgUpBitmap = if (cardType == ScratchcardsTypeEnum.EUROJACKPOT.value)
            BitmapFactory.decodeResource(resources, R.drawable.ic_euro_card_bottom_bg_up)
        else
            BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_bottom_bg_up)
        mPrizeRecBitmap = if (cardType == ScratchcardsTypeEnum.EUROJACKPOT.value)
            BitmapFactory.decodeResource(resources, R.drawable.ic_euro_card_brown_rec)
        else
            BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_red_rec)
        mDiamondBitmap = if (cardGameModel == 2)
            BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_diamond)
        else
            BitmapFactory.decodeResource(resources, R.drawable.ic_pow_card_coin)

        mTopTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = spToPx(16f)
            color =
                if (cardType == ScratchcardsTypeEnum.EUROJACKPOT.value) Color.parseColor("#732300") else Color.parseColor(
                    "#D80E17"
                )
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
        mContentNumTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = spToPx(10.67f)
            color = Color.parseColor("#000000")
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }
        mContentAmountTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = spToPx(7.33f)
            color = Color.parseColor("#000000")
            style = Paint.Style.FILL
            textAlign = Paint.Align.LEFT
        }
        mRecAmountTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = spToPx(7.33f)
            color = Color.parseColor("#ffffff")
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
        }

        // DST_IN scales the cover's alpha by this paint's alpha, which is 0, so every stroke
        // leaves fully transparent pixels that checkErasedThreshold counts.
        mErasePaint = Paint().apply {
            isAntiAlias = true
            alpha = 0
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            style = Paint.Style.STROKE
            strokeWidth = this@PowerCardView.strokeWidth
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }

        // The first drawCardHeader also creates the cover bitmap, so its size is fixed from the
        // bitmaps loaded on the first pass.
        if (!coverDrawn) {
            drawCardHeader()
            coverDrawn = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any queued check; addPoint makes a new executor if the view is used again.
        // animScheduler is left alone.
        clearExecutor?.shutdownNow()
        clearExecutor = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are still consumed while erasing is off, so they do nothing else.
        if (!canErase) return true
        // Actions are compared unmasked, so secondary-pointer events match no branch and only
        // redraw the path.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> erasePath.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> erasePath.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> {
                if (!erased)
                    // A check on finger up is queued only if addPoint has already created the
                    // executor.
                    clearExecutor?.execute(mClearRunnable)
            }
        }
        // This runs for every event, redrawing the whole accumulated path.
        mForeCacheCanvas.drawPath(erasePath, mErasePaint)
        invalidate()
        return true
    }

    // ---- Scratching driven by the play screen's own touch listener (ScratchcardsPlayActivity)

    /** Where the current stroke has got to: set on touch down, moved on by [addPoint]. */
    var lastX = 0f
    /**
     * The caller sets lastX and lastY at touch down; otherwise the first segment starts from the
     * previous stroke's end.
     */
    var lastY = 0f
    /**
     * This count runs across strokes and cards, because play does not reset it.
     */
    private var strokePoints = 0

    /**
     * Scratches the cover from ([lastX], [lastY]) to ([x], [y]) while the card may be scratched;
     * every tenth point checks (off the main thread) whether enough of the cover is off.
     */
    fun addPoint(x: Float, y: Float) {
        // Points are ignored until onMeasure has built the erase paint, and after the card has
        // been revealed.
        if (!canErase || erased || !::mErasePaint.isInitialized) return
        // Each point adds its own short segment, so the path is many small subpaths.
        erasePath.moveTo(lastX, lastY)
        erasePath.lineTo(x, y)
        lastX = x
        lastY = y
        mForeCacheCanvas.drawPath(erasePath, mErasePaint)
        invalidate()
        // The 10th, 20th and so on points queue a pixel check, which keeps that full-bitmap scan
        // off most moves.
        if (++strokePoints % 10 == 0) {
            // The single-thread executor is created on first need and reused, so checks run one at
            // a time in order.
            val executor = clearExecutor ?: Executors.newSingleThreadExecutor().also { clearExecutor = it }
            executor.execute(mClearRunnable)
        }
    }

    /** Covers the card again for the next one; it may be scratched once its numbers are set. */
    fun play() {
        // Sets the card back to covered, locked and unscaled.
        erasePath.reset()
        erased = false
        canErase = false
        scale = 1f
        // The bitmap check means onMeasure has run, so the cover bitmap can be built. CLEAR wipes
        // it to all-zero pixels before the header art is painted again.
        if (::mTBgUpBitmap.isInitialized) {
            mForeCacheCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            drawCardHeader()
        }
        invalidate()
    }

    /** Takes the whole cover off at once, as if it had been scratched away. */
    fun revealAll() {
        // Runs on the caller's thread and calls the listener directly, without the zoom animation.
        if (erased) return
        erased = true
        eraseCompleteListener?.invoke()
        invalidate()
    }

    /** Shows the dealt card's numbers (see setData). */
    fun bindCards(list: ArrayList<PowerEuroBean>, headList: ArrayList<PowerEuroHeadBean>) = setData(list, headList)
}
