// Stand-in for drake spannable's span functions (com.github.liangjingkanji:spannable, not served),
// as SpannableX (served) calls them for every span it adds: setSpan puts spans over the whole
// text; replaceSpan puts them over each match of a regex, or puts a returned text in the match's
// place. A span value may be a single span, an array or a list of spans, or null (none).
package com.drake.spannable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val text = this as? Spannable ?: SpannableStringBuilder(this)
    text.addSpans(what, 0, text.length, flags)
    return text
}

fun CharSequence.replaceSpan(
    regex: Regex,
    quoteGroup: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val text = SpannableStringBuilder(this)
    // From the last match back, so earlier positions stay valid when a match is replaced.
    for (match in regex.findAll(this).toList().asReversed()) {
        val range = if (quoteGroup && match.groups.size > 1) match.groups[1]?.range ?: match.range else match.range
        when (val value = replacement(match)) {
            is CharSequence -> text.replace(range.first, range.last + 1, value)
            else -> text.addSpans(value, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

private fun Spannable.addSpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { addSpans(it, start, end, flags) }
        is List<*> -> what.forEach { addSpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}
