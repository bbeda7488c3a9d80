package com.lanteno.dad.surplus

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.RefreshTokenReq
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The application starts from the manifest, and requests go through the app's own Retrofit and
 * OkHttp stack (HeaderInterceptor, signed bodies, the app's Gson) to the server stand-in and back.
 */
class AppStartTest : JobTest() {
    @Test
    fun theAppStartsAndAUserComesBackAsABean() {
        assertTrue(RuntimeEnvironment.getApplication() is DailyLotteryApp)
        register("starter01")

        val info = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst()

        assertEquals("starter01", info.data.loginAccount)
        val sent = server.lastRequest()
        assertEquals("Bearer " + AppCacheData.getToken(), sent.getHeader("Authorization"))
        assertTrue(sent.body.readUtf8().contains("\"sign\":\""))
    }

    @Test
    fun aStaleTokenAsksForARefreshAndNoTokenForTheLogin() {
        register("starter02")
        server.store.expireAccessTokens()

        val stale = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst()
        assertTrue(stale.needRefreshToken())

        val token = api.refreshToken(AppUtils.signRequest(RefreshTokenReq())).blockingFirst()
        AppCacheData.saveToken(token.data)
        assertEquals("starter02", api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data.loginAccount)

        AppCacheData.clearToken()
        assertTrue(api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().needShowLogin())
    }

    @Test
    fun aRefreshCutOffByItsScreensEndBlocksNoLaterRefresh() {
        register("starter03")
        AppCacheData.agreementAccepted = true
        val screen = lobby()
        // The stand-in answers nothing while its store is held, so the refresh is still on its way when the screen ends.
        synchronized(server.store) {
            screen.refreshToken({ null }, { null })
            controllers.remove(screen)!!.pause().stop().destroy()
        }
        // The next refresh goes out instead of failing at once as if one were still on its way.
        assertFalse(AppCacheData.refreshingToken.get())
    }
}
