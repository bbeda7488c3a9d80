package com.lanteno.dad.surplus.utils

import android.media.MediaPlayer

/** The sound players under the name the big-win dialog imports. */
typealias SoundPlayer = SoundManager

/** The player of the short sounds (the coin sound of a big win): SoundManager's effect player. */
var SoundManager.player: MediaPlayer?
    get() = effectPlayer
    set(value) {
        effectPlayer = value
    }
