/*
 * Tests how AppCacheData stores a server token with its expiry and judges when it needs a refresh,
 * how sign-out clears it, and how the saved user's phone picks the reduced or full app. Each test
 * first initialises Hawk, because AppCacheData keeps its values there and the test reads some of
 * them straight back through Hawk.
 */
package com.lanteno.dad.surplus.model.data

import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppCacheDataTest {
    @Before
    fun storage() {
        // This must run before any AppCacheData call, or Hawk has no storage to read from or write
        // to.
        Hawk.init(RuntimeEnvironment.getApplication()).build()
    }

    @Test
    fun aSavedTokenIsRefreshedInItsLastMinuteWhileTheRefreshTokenLastsAndIsDroppedOnSignOut() {
        // Expiry comes from the server in seconds from now and is kept as an absolute time.
        AppCacheData.saveToken(TokenRes("a1", "r1", accessExpiresIn = 30, refreshExpiresIn = 3600))
        assertTrue(AppCacheData.isLogin())
        // The access token is also stored under the "header_token" key, which is read here without
        // going through AppCacheData.
        assertEquals("a1", Hawk.get("header_token", ""))
        // 30 seconds left on the access token falls inside its last minute, and 3600 seconds on
        // the refresh token is far above two minutes, so a refresh is due.
        assertTrue(AppCacheData.getTokenInfo().needRefresh())

        AppCacheData.saveToken(TokenRes("a2", "r2", accessExpiresIn = 600, refreshExpiresIn = 3600))
        // 600 seconds is well outside the last minute, so no refresh is asked for yet.
        assertFalse(AppCacheData.getTokenInfo().needRefresh())

        // With under two minutes left on the refresh token the user signs in again instead.
        AppCacheData.saveToken(TokenRes("a3", "r3", accessExpiresIn = 30, refreshExpiresIn = 100))
        // The access token is in its last minute, but 100 seconds is under the two-minute floor,
        // so the refresh check answers false.
        assertFalse(AppCacheData.getTokenInfo().needRefresh())

        AppCacheData.clearUserData()
        assertFalse(AppCacheData.isLogin())
        // Once the data is cleared, getToken gives an empty string rather than null.
        assertEquals("", AppCacheData.getToken())
    }

    @Test
    fun reviewersAccountsGetTheReducedApp() {
        // The first phone number marks a reduced-app account, so both the real package and
        // deposits are off; the second number turns the real package and the diamond game on.
        AppCacheData.saveUserInfo(UserInfo(id = "7", phone = "5550100001"))
        assertFalse(AppCacheData.isRealPackage())
        assertFalse(AppCacheData.depositEnabled())

        AppCacheData.saveUserInfo(UserInfo(id = "8", phone = "9876543210"))
        assertTrue(AppCacheData.isRealPackage())
        assertTrue(AppCacheData.isDiamondGameEnabled())
    }
}
