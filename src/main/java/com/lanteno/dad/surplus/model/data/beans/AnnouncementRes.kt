/*
 * Wraps an announcement response: an id, a visibility flag, a remaining count and the latest
 * entries.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

 /**
  * latestRedVos stays null when the key is missing, so callers must check it before use.
  */
 data class AnnouncementRes(
     @SerializedName("id") val id: Int = 0,
     @SerializedName("isShow") val isShow: Boolean = true,
     @SerializedName("leftCount") val leftCount: Int = 0,
     @SerializedName("latestRedVos") val latestRedVos: ArrayList<AnnouncementBean>? = null,
 )
