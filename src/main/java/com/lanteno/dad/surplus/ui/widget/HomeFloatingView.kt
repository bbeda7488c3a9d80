/*
 * A LinearLayoutCompat that holds floating items, with a FloatingItemHandler on the main looper
 * created by each constructor and reached through delayHandler and mainHandler. Only the
 * two-argument constructor, which layout inflation uses, installs a LayoutTransition. In it,
 * appearing children fade in and pass maxItem to a TrimOnAppear listener, while disappearing
 * children drop to zero alpha. That constructor also sends message 3 to the handler after two
 * seconds.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanteno.dad.surplus.R

class HomeFloatingView : LinearLayoutCompat {
	companion object {
		const val INIT_INDEX = 0
	}

	private val itemAnim: Animation by lazy {
		AnimationUtils.loadAnimation(context, R.anim.home_floating_item)
	}
	/**
	 * The getter below inflates a new item on each access. The item is measured with spec 0, which
	 * is unspecified, and lazy keeps the size.
	 */
	private val itemWidth: Int by lazy {
		floatingItemView.apply { measure(0, 0) }.measuredWidth
	}
	private val itemHeight: Int by lazy {
		floatingItemView.apply { measure(0, 0) }.measuredHeight
	}
	private val itemCache: ArrayList<View> by lazy { ArrayList<View>() }
	private var handler: FloatingItemHandler? = null
	private var layoutTransition: LayoutTransition? = null

	var maxItem = 3

	/** The handler that adds and trims the items, under the names the home pages clear it by. */
	var delayHandler: Handler?
		get() = handler
		set(value) {
			// Only a FloatingItemHandler is stored; any other Handler, or null, leaves the field
			// null.
			handler = value as? FloatingItemHandler
		}
	/**
	 * Another name for delayHandler, so both read and write the same handler.
	 */
	var mainHandler: Handler?
		get() = delayHandler
		set(value) {
			delayHandler = value
		}

	/** The fade the items come and go with (set up when the view is inflated). */
	var floatTransition: LayoutTransition?
		get() = layoutTransition
		set(value) {
			// Stores the field only and does not call setLayoutTransition, so the layout keeps the
			// transition installed in the constructor.
			layoutTransition = value
		}
	var transition: LayoutTransition?
		get() = floatTransition
		set(value) {
			floatTransition = value
		}



	constructor(context: Context) : super(context) {
		handler = FloatingItemHandler(2, Looper.getMainLooper(), this)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		handler = FloatingItemHandler(2, Looper.getMainLooper(), this)
		layoutTransition = LayoutTransition()
		val add = ObjectAnimator.ofFloat(null, View.ALPHA, 0f, 1f).apply {
			// The lambda reads maxItem each time it is called, so a later change to maxItem is
			// seen.
			addListener(FloatingItemHandler.TrimOnAppear(this@HomeFloatingView) { maxItem })
		}
		layoutTransition!!.setAnimator(LayoutTransition.APPEARING, add)
		val remove: Animator = ObjectAnimator.ofPropertyValuesHolder(
			arrayOf(PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 0f))).apply {
			duration = layoutTransition!!.getDuration(LayoutTransition.DISAPPEARING)
		}
		layoutTransition!!.setAnimator(LayoutTransition.DISAPPEARING, remove)
		setLayoutTransition(layoutTransition)
		// Only this constructor sends the delayed message; the other two just create the handler.
		handler!!.sendEmptyMessageDelayed(3, 2000)
	}


	constructor(
		context: Context,
		attrs: AttributeSet?,
		defStyleAttr: Int
	) : super(context, attrs, defStyleAttr) {
		handler = FloatingItemHandler(2, Looper.getMainLooper(), this)
	}

	private val floatingItemView: View
		@SuppressLint("InflateParams")
		get() = LayoutInflater.from(context).inflate(R.layout.home_floating_item, null)

}
