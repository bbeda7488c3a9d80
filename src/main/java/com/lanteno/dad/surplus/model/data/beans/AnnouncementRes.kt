package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonName

import java.util.ArrayList

 /**
  * latestRedVos is null when the key is absent, so callers must handle null separately from an
  * empty list.
  */
 data class AnnouncementRes(
     @JsonName("id") val id: Int = 0,
     @JsonName("isShow") val isShow: Boolean = true,
     @JsonName("leftCount") val leftCount: Int = 0,
     @JsonName("latestRedVos") val latestRedVos: ArrayList<AnnouncementBean>? = null,
 )
