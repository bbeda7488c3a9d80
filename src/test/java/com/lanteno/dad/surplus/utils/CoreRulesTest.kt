/*
 * Tests the shared helpers in AppUtils and the top-level functions that sit alongside them. These
 * cover request signing, amount and time formatting, the fast-click guard, UI event dispatch
 * through AppCacheData's LiveData, response checks and routes, and the AES decryption of listed
 * response fields. setUp registers one observer that collects every event, and tearDown removes it
 * and resets the response key, so no test leaks events or a key into the next one.
 */
package com.lanteno.dad.surplus.utils

import android.app.Application
import android.os.Looper
import android.util.Base64
import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig
import com.lanteno.dad.surplus.model.data.beans.ExclusiveReward
import com.lanteno.dad.surplus.model.data.beans.request.GetOnlineNumRequest
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.MessageDigest
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreRulesTest {

    private val events = ArrayList<UiEvent>()
    /**
     * Each event the LiveData delivers is appended, in order, to events, which the tests compare
     * with their expected lists.
     */
    private val observer = androidx.lifecycle.Observer<UiEvent> { events += it }

    @Before
    fun setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        AppCacheData.getUiEventLiveData().observeForever(observer)
        // Clearing after observeForever drops any value the LiveData replays to a new observer, so
        // only the test's own events remain.
        events.clear()
    }

    @After
    fun tearDown() {
        AppCacheData.getUiEventLiveData().removeObserver(observer)
        // The key is shared state; without this reset the decryption test would leave fields
        // decrypted in later tests.
        AppUtils.responseKey = null
    }

    /**
     * Gives upper-case hex MD5 digests, matching the form of sign.
     */
    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }

    // ---- request signing

    @Test
    fun aSignedRequestCarriesTheTimeAndTheDigestOfItsSortedNonEmptyFieldsWithoutSign() {
        val before = System.currentTimeMillis()
        // signed() stamps requestTime with the current time and then computes sign, so the time is
        // part of the signed text.
        val request = GetTaskRewardRequest(activityRewardId = 7, activityType = 2).signed()
        assertTrue(request.requestTime >= before)
        val text = AppUtils.signText(request)
        // Sorted by JSON name; "sign" itself is left out.
        val names = text.split("&").map { it.substringBefore("=") }
        assertEquals(names.sorted(), names)
        assertFalse("sign" in names)
        assertTrue("activityRewardId=7" in text.split("&"))
        assertTrue("requestTime=${request.requestTime}" in text.split("&"))
        assertEquals(md5(text), request.sign)
    }

    @Test
    fun theSignatureFollowsTheFieldsAndNotTheOldSignature() {
        val first = GetOnlineNumRequest("on").signed()
        val again = GetOnlineNumRequest("on").also { it.requestTime = first.requestTime; it.sign = "anything" }
        // The stale sign "anything" has no effect, because the signature is worked out from the
        // other fields.
        assertEquals(first.sign, AppUtils.signatureOf(again))
        again.types = "on,rn"
        // Any change to a field changes the digest.
        assertNotEquals(first.sign, AppUtils.signatureOf(again))
        // An empty value is left out of the text, as if the field were absent.
        again.types = ""
        assertFalse(AppUtils.signText(again).split("&").any { it.startsWith("types=") })
    }

    @Test
    fun everySigningNameSignsTheSameWayAndACopyLeavesTheOriginalAlone() {
        val original = GetOnlineNumRequest("on")
        // copied() signs a copy and leaves the original with its empty sign.
        val copy = original.copied()
        assertEquals("", original.sign)
        assertEquals(AppUtils.signatureOf(copy), copy.sign)
        // The four entry points must all give a sign that agrees with signatureOf.
        for (signed in listOf(AppUtils.prepareRequest(GetOnlineNumRequest("on")), signRequest(GetOnlineNumRequest("on")),
            GetOnlineNumRequest("on").wrap(), withCommonParams(GetOnlineNumRequest("on")))) {
            assertEquals(AppUtils.signatureOf(signed), signed.sign)
        }
    }

    // ---- amounts

    @Test
    fun amountsAreGroupedByThousandsWithAtMostTwoDecimals() {
        // The integer 1234567 is grouped by thousands to "1,234,567".
        assertEquals("1,234,567", CoverPayConfig(1234567, 2.0).amountDes())
        assertEquals("Get 1,500.5", ExclusiveReward(1500.5, "20", 250000.0).bonusDes())
        assertEquals("250,000", ExclusiveReward(1500.5, "20", 250000.0).depositAmount())
        // Text that is already grouped is passed back as it is.
        assertEquals("1,000", AppUtils.formatAmount("1,000"))
        // 12.349 becomes 12.34 and not 12.35, so extra decimals are cut off rather than rounded.
        assertEquals("12.34", AppUtils.formatAmount(12.349))
        // Text that cannot be read as a number comes back unchanged.
        assertEquals("n/a", AppUtils.formatAmount("n/a"))
        assertEquals("2,000", "2000".formatAmount())
    }

    @Test
    fun pricesKeepTwoDecimalsAndBonusesDropTrailingZeros() {
        // Prices always show two decimals, so 72345.6 gets a trailing zero.
        assertEquals("72,345.60", AppUtils.formatPrice(72345.6))
        assertEquals("2.5", AppUtils.formatDecimal(2.5))
        assertEquals("3", AppUtils.formatBonus(3.0))
        assertEquals("1.23", AppUtils.keepTwoDecimals(1.239))
        // 309 seconds is 5 minutes and 9 seconds.
        assertEquals("05:09", AppUtils.formatCountdown(309L))
        assertEquals("01:00:05", AppUtils.formatRemainingTime(3605L))
        // 86401 seconds is one day plus one second, so the day count goes in front.
        assertEquals("1d 00:00:01", AppUtils.formatCountDown(86401L))
    }

    // ---- the fast-click guard

    @Test
    fun aSecondTapOnTheSameViewWithinHalfASecondIsARepeat() {
        val app = RuntimeEnvironment.getApplication()
        val button = View(app)
        val other = View(app)
        assertFalse(AppUtils.isFastClick(button))
        // The second tap on the same view comes within the interval, so it counts as a repeat.
        assertTrue(AppUtils.isFastClick(button))
        // Every view is timed on its own, so a first tap on another view is never a repeat.
        assertFalse(isFastClick(other))
        // Advancing Robolectric's clock by the full interval ends the guard, so the next tap
        // counts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppUtils.FAST_CLICK_INTERVAL))
        assertFalse(AppUtils.isFastClick(button))
        // A null view is never taken as a repeat.
        assertFalse(AppUtils.isFastClick(null))
    }

    // ---- event dispatch

    @Test
    fun everyEventNameDeliversOneUiEventWithItsData() {
        AppUtils.postEvent(Type.SHOW_DEPOSIT, "100")
        AppUtils.sendUiEvent(Type.SHOW_HOME, null)
        AppUtils.sendEvent(Type.REFRESH_TOKEN)
        postEvent(Type.USER_LOG_OUT)
        assertEquals(listOf(Type.SHOW_DEPOSIT, Type.SHOW_HOME, Type.REFRESH_TOKEN, Type.USER_LOG_OUT), events.map { it.type })
        // The data passed with an event reaches the observer unchanged.
        assertEquals("100", events[0].data)
    }

    @Test
    fun anEventPostedOffTheMainThreadArrivesOnIt() {
        val thread = Thread { AppUtils.postEvent(Type.SHOW_VIP_PRIVILEGES, 3) }
        thread.start()
        thread.join()
        // The event is posted to the main looper from another thread, so it arrives only once the
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Type.SHOW_VIP_PRIVILEGES), events.map { it.type })
    }

    @Test
    fun responsesAskForARefreshOnA401AndALogoutOnA403AndToastOtherFailures() {
        val toasts = ArrayList<String>()
        val host = object : ClickHandler {
            override fun onClick(v: View?) {}
            override fun hideLoading() {}
            override fun showLoading() {}
            override fun showToast(message: String) { toasts += message }
        }
        // A 401 reply is a failure that sends REFRESH_TOKEN and shows no toast.
        assertFalse(AppUtils.checkResponse(host, BaseResponse(401, "expired", null)))
        // A 403 reply sends USER_LOG_OUT and shows no toast.
        assertFalse(AppUtils.checkResponse(host, BaseResponse(403, "login", null)))
        // Any other failure shows its message through the host's showToast.
        assertFalse(AppUtils.checkResponse(host, BaseResponse(500, "busy", null)))
        assertTrue(AppUtils.checkResponse(host, BaseResponse(200, "", "ok")))
        assertEquals(listOf(Type.REFRESH_TOKEN, Type.USER_LOG_OUT), events.map { it.type })
        assertEquals(listOf("busy"), toasts)
    }

    @Test
    fun routesNameThePageEventTheyOpen() {
        AppUtils.openRoute("deposit")
        AppUtils.navigateRoute("/vip-privileges")
        // A route name that is not known sends no event and throws no exception.
        AppUtils.handleAppRoute("no such page")
        assertEquals(listOf(Type.SHOW_DEPOSIT, Type.SHOW_VIP_PRIVILEGES), events.map { it.type })
    }

    // ---- encrypted response fields

    class Card(var bankAccount: String = "", var phone: String = "", var note: String = "")

    @Test
    fun encryptedFieldsAreDecryptedWithTheKeyAndPlainOnesPassUnchanged() {
        /**
         * The 16-byte key makes this AES-128, encrypted in ECB mode with PKCS5 padding.
         */
        val key = "0123456789abcdef".toByteArray()
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES")) }
        val secret = Base64.encodeToString(cipher.doFinal("6222000011112222".toByteArray()), Base64.NO_WRAP)
        val response = BaseResponse(200, "", Card(bankAccount = secret, phone = "", note = secret))
        /**
         * Until a key is set, decryptAes gives back its input unchanged.
         */
        assertEquals(secret, AppUtils.decryptAes(secret))
        AppUtils.responseKey = key
        /**
         * With no host, checkResponse still decrypts the listed fields of a successful reply in
         * place.
         */
        assertTrue(AppUtils.checkResponse(null, response))
        assertEquals("6222000011112222", response.data.bankAccount)
        // Only the listed fields are decrypted.
        assertEquals(secret, response.data.note)
        /**
         * Text that is not Base64 ciphertext comes back as it is, even with a key set.
         */
        assertEquals("plain", AppUtils.decryptAes("plain"))
    }
}
