/*
 * Handles two SelectAvatarActivity responses. Mode 0 completes an avatar save, and any other mode
 * fills the avatar list from a list of file names sent by the server.
 */
package com.aldatra.surplus.ui.activity

import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.ui.base.RxLambda

class SelectAvatarCallback(
    private val activity: SelectAvatarActivity,
    private val mode: Int
) : RxLambda {
    override fun invoke(response: Any?): Any? {
        val thisRef = activity
        val kind = mode
        val resp = response as BaseResponse<Any?>
        when (kind) {
            0 -> {
                if (resp.isSuccess) {
                    thisRef.hideLoading()
                    // The app's user takes the saved avatar, so the profile shows it back.
                    AppCacheData.saveUserInfo(AppCacheData.getUser().copy(avatar = thisRef.avatarList.first { it.isSelect }.url))
                }
                // The toast and finish run whether or not the save succeeded.
                thisRef.showToast(resp.message)
                thisRef.finish()
            }
            else -> {
                // Each name becomes an AvatarBean whose URL is the prefix followed by the name,
                // selected when it equals the cached user's avatar. Beans are appended, so a
                // second response adds to the list rather than replacing it.
                val data = resp.data as Iterable<*>
                val iter = data.iterator()
                while (iter.hasNext()) {
                    val name = iter.next() as String
                    thisRef.avatarList += AvatarBean(
                        name,
                        "https://cdn.example/avatar/" + name,
                        name == AppCacheData.getUser().avatar
                    )
                }
                thisRef.avatarAdapter.setData(thisRef.avatarList)
            }
        }
        return Unit
    }
}
