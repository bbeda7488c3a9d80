/*
 * Request body holding one Int, which Gson writes under the JSON key gameGroup.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class GameGroupListRequest(@SerializedName("gameGroup") val gameGroup: Int) : BaseRequest()
