package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Typeface

/**
 * The app's asset fonts by path, and a loader that falls back to the system face when a font file
 * is missing, so a view never fails to inflate over a font.
 */
object FontUtils {
    const val RUBIK_MEDIUM = "fonts/Rubik-Medium.ttf"
    const val RUBIK_BOLD = "fonts/Rubik-Bold.ttf"
    const val RAJDHANI_BOLD = "fonts/Rajdhani-Bold.ttf"
    const val TYPE_RIGHT = "fonts/type-right-1.ttf"
    const val SILVERY_TARJEY = "fonts/Silvery-Tarjey.ttf"

    @JvmStatic
    fun loadFont(context: Context, path: String): Typeface =
        try {
            TypefaceCache.getTypeface(context, path)
        } catch (e: RuntimeException) {
            Typeface.DEFAULT
        }

    /** Rubik by weight: 2 is bold, anything else medium (RubikTextView's textWeight values). */
    @JvmStatic
    fun rubik(context: Context, weight: Int): Typeface =
        loadFont(context, if (weight == RubikTextView.WEIGHT_BOLD) RUBIK_BOLD else RUBIK_MEDIUM)

    /** Roboto, the system sans-serif, by RobotTextView's textStyle: 0 regular, 1 medium, 2 bold. */
    @JvmStatic
    fun roboto(style: Int): Typeface = when (style) {
        RobotTextView.STYLE_MEDIUM -> Typeface.create("sans-serif-medium", Typeface.NORMAL)
        RobotTextView.STYLE_BOLD -> Typeface.create("sans-serif", Typeface.BOLD)
        else -> Typeface.create("sans-serif", Typeface.NORMAL)
    }
}
