/*
 * Shows a grid of prize cells, each labelled with an ElpBean amount, under a scratch-off cover
 * kept in an off-screen bitmap. Touches, or points passed in through addPoint, erase strokes from
 * that bitmap with a transparent paint. A task on a worker thread then counts the transparent
 * pixels, and once more than clearPercent are gone it sets cleared, posts eraseCompleteListener
 * and schedules a pulse that toggles scale for the winning cells. onDraw reads cleared and scale,
 * which those worker threads write. resetCanvas (or play) must run before strokes are checked or
 * the pulse can run, since it creates both executors, and canErase must be set to true after it.
 */
package com.lanteno.dad.surplus.ui.widget

import android.annotation.SuppressLint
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
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ElpBean
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class ElephantCardView : View {
	companion object {
		const val INIT_INDEX = 0
		/** The default style attribute: none. */
		const val defaultStyle = 0
	}

	/**
	 * Number of grid rows. setDate sets it to the item count divided by columnCount, rounded up,
	 * so 7 items in 3 columns give 3 rows.
	 */
	private var rowCount = 3
	private var columnCount = 3
	/**
	 * Gaps between and around the cells, worked out in onMeasure from the spare width and height.
	 */
	private var rowGap = 0
	private var colGap = 0
	/**
	 * Size factor for the winning cells once the card is cleared; mAnimRunnable flips it between 1
	 * and 1.1.
	 */
	private var scale = 1F
	/**
	 * Percent of cover pixels that must be transparent before the card counts as cleared. The
	 * value is truncated, then compared with strictly greater than.
	 */
	private var clearPercent = 50
	private var cleared = false
	/**
	 * Once this is set, later measure passes, such as the one that requestLayout in setDate
	 * causes, leave existing scratches alone.
	 */
	private var coverDrawn = false
	/**
	 * Gates both onTouchEvent and addPoint. resetCanvas sets it back to false, so callers must set
	 * it to true after each reset.
	 */
	var canErase = false
	private var animEnabled = true
	private val data: ArrayList<ElpBean> by lazy { ArrayList<ElpBean>() }
	private val mBackgroundBitmap: Bitmap by lazy {
		BitmapFactory.decodeResource(resources, R.drawable.elephant_card_bg)
	}
	private val mForeBitmap: Bitmap by lazy {
		BitmapFactory.decodeResource(resources, R.drawable.elephant_card_fore)
	}
	/**
	 * ARGB_8888 copy of the cover that strokes erase into. It is drawn at 0,0 without scaling, so
	 * touch coordinates map straight to its pixels.
	 */
	private val mForeCacheBitmap: Bitmap by lazy {
		Bitmap.createBitmap(mForeBitmap.width, mForeBitmap.height, Bitmap.Config.ARGB_8888)
	}
	private val mWinBitmap: Bitmap by lazy {
		BitmapFactory.decodeResource(resources, R.drawable.elephant_card_win)
	}
	private val mLoseBitmap: Bitmap by lazy {
		BitmapFactory.decodeResource(resources, R.drawable.elephant_card_lose)
	}
	private lateinit var mTextPaint: Paint
	private lateinit var mErasePaint: Paint
	private val eraseStrokeWidth = 100f
	/**
	 * Holds every stroke since the last reset. The whole path is drawn again on each event, and
	 * already erased pixels stay at zero.
	 */
	private var erasePath = Path()
	var eraseCompleteListener: (() -> Unit)? = null
	/**
	 * Both executors are null until resetCanvas and again after detach; while null, clear checks
	 * and startWin do nothing.
	 */
	private var animExecutor: ScheduledExecutorService? = null
	private var cachedExecutor: ExecutorService? = null
	private val mForeCacheCanvas: Canvas by lazy { Canvas(mForeCacheBitmap) }
	private val mClearRunnable: Runnable by lazy {
		Runnable {
			// Counts the fully transparent pixels of the cover to see how much has been scratched off
			val width = mForeCacheBitmap.width
			val height = mForeCacheBitmap.height
			// For example, a 400x300 cover gives 120000 pixels. With clearPercent 50, 60600 erased
			// pixels give 50.5, truncated to 50, which is not enough, while 61200 give 51.
			val total = width * height
			val pixels = IntArray(total)
			mForeCacheBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
			var erased = 0f
			for (x in 0 until width) {
				for (y in 0 until height) {
					// Zero means alpha and colour are both zero, which is what the erase paint
					// leaves behind.
					if (pixels[y * width + x] == 0) {
						erased += 1f
					}
				}
			}
			// The cleared check keeps a run that follows a finished one from calling the listener
			// and starting the pulse again.
			if (erased > 0f && total > 0 && (erased * 100 / total).toInt() > clearPercent && !cleared) {
				cleared = true
				// This runs on an executor thread: the listener (which opens the card) runs on the
				// main thread, and the view uses postInvalidate rather than invalidate.
				post { eraseCompleteListener?.invoke() }
				postInvalidate()
				startWin()
			}
		}
	}
	private val mAnimRunnable: Runnable by lazy {
		Runnable {
			// Alternates the winning cards between normal and enlarged size
			scale = if (scale > 1f) 1f else 1.1f
			postInvalidate()
		}
	}

	constructor(context: Context) : this(context, null)

	constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, -1)

	@SuppressLint("CustomViewStyleable")
	constructor(
		context: Context?,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) : super(context, attrs, defStyleAttr, -1) {
		// Without a context, the defaults of 3 columns and 50 percent stay. rowCount is not read
		// here because setDate derives it.
		val ta = context?.obtainStyledAttributes(attrs, R.styleable.ElephantCardView)
		ta?.run {
			columnCount = getInteger(R.styleable.ElephantCardView_columnShowCount, 3)
			clearPercent = getInteger(R.styleable.ElephantCardView_clearPercent, 50)
		}
	}

	/**
	 * Puts the whole cover back on the cache, drops the stroke path, clears the flags and swaps in
	 * new executors. shutdownNow on the old animation executor stops any running pulse.
	 */
	fun resetCanvas() {
		erasePath = Path()
		mForeCacheCanvas.drawBitmap(mForeBitmap, 0f, 0f, null)
		cleared = false
		canErase = false
		postInvalidate()

		cachedExecutor?.shutdownNow()
		cachedExecutor = Executors.newCachedThreadPool()

		animExecutor?.shutdownNow()
		animExecutor = Executors.newSingleThreadScheduledExecutor()
	}

	/**
	 * Toggles scale every 100 ms, starting after one second, until the executor is shut down.
	 * Nothing happens if resetCanvas has not created the executor or it has been shut down.
	 */
	fun startWin() {
		animExecutor?.apply {
			if (!isShutdown) {
				scheduleAtFixedRate(mAnimRunnable, 1000, 100,
					TimeUnit.MILLISECONDS)
			}
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		cachedExecutor?.shutdownNow()
		cachedExecutor = null
		animExecutor?.shutdownNow()
		animExecutor = null
	}

	@SuppressLint("DrawAllocation")
	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		canvas.drawBitmap(mBackgroundBitmap, 0f, 0f, null)
		var index = INIT_INDEX
		for (item in 0 until rowCount) {
			for (i in 0 until columnCount) {
				// Ends the row once the items run out; later rows then break at once, so the last
				// row may be partly empty.
				if (index >= data.size) {
					break
				}
				// For example, with width 900, cell width 240 and 3 columns, colGap is (900 - 720)
				// / 4 = 45 and the cells start at 45, 330 and 615.
				val left = (colGap * (i + 1) + mWinBitmap.width * i).toFloat()
				val top = (rowGap * (item + 1) + mWinBitmap.height * item).toFloat()

				val win = data[index].isWinLottery
				mTextPaint.color = Color.parseColor(if (win) "#ffffff" else "#cdcdcd")

				// Before clearing, every cell gets the win image under the cover. Afterwards,
				// losing cells get the lose image and winning cells are drawn scaled below.
				if (!cleared) {
					canvas.drawBitmap(mWinBitmap, left, top, null)
				} else {
					if (!win) canvas.drawBitmap(mLoseBitmap, left, top, null)
				}

				if (!cleared || !win) {
					// The baseline is the cell centre plus half of |ascent| plus descent, minus
					// descent. With ascent -20 and descent 5 that is centre + 12 - 5, which
					// centres the text vertically.
					canvas.drawText(data[index].amount,
						left + mWinBitmap.width / 2,
						top + mWinBitmap.height / 2
								+ (abs(mTextPaint.fontMetricsInt.ascent) + mTextPaint.fontMetricsInt.descent) / 2
								- mTextPaint.fontMetricsInt.descent,
						mTextPaint)
				}

				if (cleared && win) {
					// A scaled copy is made for each winning cell. At scale 1.1 a 240x200 image
					// becomes 264x220, and the offsets below shift it 12 left and 10 up, so it
					// grows around the same centre.
					val scaleWinBitmap =
						Bitmap.createBitmap(
							(mWinBitmap.width * scale).toInt(),
							(mWinBitmap.height * scale).toInt(),
							mWinBitmap.config!!)
					val c = Canvas(scaleWinBitmap)
					c.drawBitmap(mWinBitmap,
						null,
						Rect(0, 0, scaleWinBitmap.width, scaleWinBitmap.height),
						null)

					val newLeft =
						if (scale >= 1f) left - (scaleWinBitmap.width - mWinBitmap.width) / 2
						else left + (mWinBitmap.width - scaleWinBitmap.width) / 2
					val newTop =
						if (scale >= 1f) top - (scaleWinBitmap.height - mWinBitmap.height) / 2
						else top + (mWinBitmap.height - scaleWinBitmap.height) / 2

					canvas.drawBitmap(scaleWinBitmap, newLeft, newTop, null)

					// The text grows with the cell, then is set back to 9.33 sp below for the next
					// cell.
					mTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
						9.33f * scale,
						resources.displayMetrics)

					canvas.drawText(data[index].amount,
						newLeft + scaleWinBitmap.width / 2,
						newTop + scaleWinBitmap.height / 2
								+ (abs(mTextPaint.fontMetricsInt.ascent) + mTextPaint.fontMetricsInt.descent) / 2
								- mTextPaint.fontMetricsInt.descent,
						mTextPaint)

					mTextPaint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
						9.33f,
						resources.displayMetrics)
				}
				index++
			}
		}

		// The cover is drawn on top until the card is cleared; after that it is not drawn, so any
		// unscratched parts disappear at once.
		if (!cleared) canvas.drawBitmap(mForeCacheBitmap, 0f, 0f, null)
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		// mTextPaint and mErasePaint are set here, so onDraw and onTouchEvent need a measure pass
		// first. The first measure also paints the full cover onto the cache.
		colGap = (measuredWidth - mWinBitmap.width * columnCount) / (columnCount + 1)
		rowGap = (measuredHeight - mWinBitmap.height * rowCount) / (rowCount + 1)

		mTextPaint = Paint().apply {
			isAntiAlias = true
			textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
				9.33f,
				resources.displayMetrics)
			color = Color.parseColor("#ffffff")
			style = Paint.Style.FILL
			textAlign = Paint.Align.CENTER
		}

		mErasePaint = Paint().apply {
			isAntiAlias = true
			// Alpha 0 with DST_IN keeps the cover's pixels multiplied by the stroke's alpha, so
			// the pixels under the stroke become fully transparent.
			alpha = 0
			strokeCap = Paint.Cap.ROUND
			strokeJoin = Paint.Join.ROUND
			style = Paint.Style.STROKE
			strokeWidth = eraseStrokeWidth
			xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
		}

		if (!coverDrawn) {
			mForeCacheCanvas.drawBitmap(mForeBitmap, 0F, 0F, null)
			coverDrawn = true
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// Touches are consumed even while erasing is off.
		if (!canErase) return true
		when (event.action) {
			MotionEvent.ACTION_DOWN -> {
				erasePath.moveTo(event.x, event.y)
			}

			MotionEvent.ACTION_MOVE -> {
				erasePath.lineTo(event.x, event.y)
			}

			MotionEvent.ACTION_UP -> {
				if (!cleared) {
					// Runs the pixel count on the cached pool each time a finger lifts, unless the
					// card is already cleared; with no executor, nothing runs.
					cachedExecutor?.execute(mClearRunnable)
				}
			}
		}
		mForeCacheCanvas.drawPath(erasePath, mErasePaint)
		invalidate()
		return true
	}

	/**
	 * An empty list is ignored and the earlier items stay. Otherwise the data is replaced and
	 * rowCount recomputed before a new layout and redraw.
	 */
	fun setDate(list: ArrayList<ElpBean>) {
		if (list.isEmpty()) {
			return
		}
		data.clear()
		data.addAll(list)
		rowCount = if (data.size % columnCount == 0)
			data.size / columnCount
		else data.size / columnCount + 1
		requestLayout()
		postInvalidate()
	}

	// ---- Scratching driven by the play screen's own touch listener (ScratchcardsPlayActivity)

	/** Where the current stroke has got to: set on touch down, moved on by [addPoint]. */
	var lastX = 0f
	var lastY = 0f
	/**
	 * Counts points across all strokes; resetCanvas does not reset it.
	 */
	private var strokePoints = 0

	/**
	 * Scratches the cover from ([lastX], [lastY]) to ([x], [y]) while the card may be scratched;
	 * every tenth point checks (off the main thread) whether enough of the cover is off.
	 */
	fun addPoint(x: Float, y: Float) {
		// The paint check stands in for a finished measure pass, since mErasePaint only exists
		// after onMeasure.
		if (!canErase || cleared || !::mErasePaint.isInitialized) return
		// Each segment starts at the last point, so callers set lastX and lastY on touch down
		// before the first addPoint.
		erasePath.moveTo(lastX, lastY)
		erasePath.lineTo(x, y)
		lastX = x
		lastY = y
		mForeCacheCanvas.drawPath(erasePath, mErasePaint)
		invalidate()
		// Runs the pixel count on the 10th, 20th and every later tenth point instead of on each
		// point.
		if (++strokePoints % 10 == 0) cachedExecutor?.execute(mClearRunnable)
	}

	/** Covers the card again for the next one (see resetCanvas). */
	fun play() = resetCanvas()

	/** Takes the whole cover off at once, as if it had been scratched away, and plays the win. */
	fun revealAll() {
		// Calls the listener directly on the calling thread, unlike the worker check, which posts
		// it.
		if (cleared) return
		cleared = true
		eraseCompleteListener?.invoke()
		invalidate()
		startWin()
	}
}
