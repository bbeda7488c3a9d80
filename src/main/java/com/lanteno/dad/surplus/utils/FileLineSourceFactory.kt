package com.lanteno.dad.surplus.utils

import io.reactivex.Single
import java.io.File

/**
 * Creates a Single that reads a specific line from a file.
 */
class FileLineSourceFactory(val lineIndex: Int) : (Any?) -> Any {

    /**
     * The argument must be a File; anything else throws ClassCastException here.
     */
    override fun invoke(file: Any?): Any = Single.create(
        LineReaderOnSubscribe(file as File, lineIndex)
    )
}
