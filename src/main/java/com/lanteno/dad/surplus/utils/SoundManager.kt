package com.lanteno.dad.surplus.utils

import android.content.res.AssetManager
import android.media.MediaPlayer

/**
 * The app's sound players: background music and sound effects read from the assets. The players
 * are released when the application terminates.
 */
object SoundManager {
    /** The assets the sounds are read from, set when the application starts. */
    @JvmStatic
    var assetManager: AssetManager? = null

    @JvmStatic
    var bgmPlayer: MediaPlayer? = null

    @JvmStatic
    var effectPlayer: MediaPlayer? = null

    /** The asset path of the sound playing now, or null. */
    @JvmStatic
    var currentSound: String? = null
}
