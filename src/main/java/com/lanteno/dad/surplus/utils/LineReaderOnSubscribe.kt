/*
 * Emits, as a Single, the comma-separated cells of one zero-based line of a file. subscribe skips
 * lineNumber lines, reads the next one and emits it split on commas, or signals an error when the
 * file ends first or reading fails. run instead treats the same object as a FailableIntConsumer
 * and hands it lineNumber through Failable.accept.
 */
package com.lanteno.dad.surplus.utils

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import java.io.FileReader
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableIntConsumer
import org.apache.commons.lang3.function.FailableRunnable

/**
 * SingleOnSubscribe that reads a specific line.
 */
class LineReaderOnSubscribe(
    val file: Any,
    val lineNumber: Int
) : SingleOnSubscribe<Any>, FailableRunnable<Throwable> {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        Failable.accept(file as FailableIntConsumer<Throwable>, lineNumber)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val source = file as File
        var error: Exception? = null
        try {
            java.io.BufferedReader(FileReader(source)).use { reader ->
                // Skip lines before the target
                for (i in 0 until lineNumber) {
                    reader.readLine()
                }

                // Read the target line
                val line = reader.readLine()
                if (line != null) {
                    // Emits the line's comma-separated cells.
                    emitter.onSuccess(line.split(","))
                } else {
                    // readLine returns null at end of file, so a line past the end becomes this
                    // error.
                    emitter.onError(IndexOutOfBoundsException("Line $lineNumber not found"))
                }
            }
        } catch (e: Exception) {
            error = e
        }
        // Caught failures are reported only after the reader is closed. runCatching keeps an
        // exception from onError from escaping subscribe.
        error?.let { runCatching { emitter.onError(it) } }
    }
}
