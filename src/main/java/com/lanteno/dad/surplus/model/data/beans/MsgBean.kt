/*
 * Holds one notice as parsed from JSON through Gson and turns its HTML content into styled text
 * for display. The content is parsed again on every call to getContent, and nothing is cached.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.os.Build
import android.text.Html
import android.text.Spanned
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.utils.HtmlTextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MsgBean(
    @SerializedName("noticeId")
    var noticeId: String = "",
    @SerializedName("noticeTitle")
    var noticeTitle: String = "",
    @SerializedName("noticeType")
    var noticeType: String = "",
    @SerializedName("noticeContent")
    var noticeContent: String = "",
	@SerializedName("createTime")
	var createTime: String = "",

) : BaseRequest(),Serializable{

    /**
     * The content first passes through HtmlTextUtils.convertRgbToHex and is then parsed. API 24
     * and later use FROM_HTML_MODE_LEGACY, and older versions use the deprecated single-argument
     * overload.
     */
    fun getContent(): Spanned {
        val html = HtmlTextUtils.convertRgbToHex(noticeContent)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(html)
        }
    }
}
