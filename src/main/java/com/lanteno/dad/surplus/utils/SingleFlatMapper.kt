package com.lanteno.dad.surplus.utils

import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The Rx flatMap step of the backup-domain lookup: [mapper] turns the downloaded file into the
 * Single of the line to use. [kind] numbers the call site.
 */
class SingleFlatMapper(private val mapper: (Any?) -> Any?, private val kind: Int) : Function<Any, SingleSource<Any>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any> = mapper(value) as SingleSource<Any>
}

/** The backup-domain pieces under the names SplashCallback imports. */
typealias CsvDomainSource = DomainCsvLoader
typealias DomainSelector = FileLineSourceFactory
