package com.lanteno.dad.surplus

import android.app.NotificationManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import app.binding.NewUserActivityBinding4
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.lanteno.dad.surplus.model.FirebaseService
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.ui.fragment.MenuOwner
import com.lanteno.dad.surplus.ui.widget.FirstGameGiftDialog
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.DiamondCollectedDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The new user's gifts as a user meets them from the launcher, against the server stand-in: the
 * new-user pack in the lobby, the first-game gift of its lottery task, and the daily tasks that a
 * push opens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: the pack dialog lists its tasks one under another.
@Config(qualifiers = "w360dp-h800dp")
class GiftPacksTest : JobTest() {
    companion object {
        private var users = 0
    }

    @Before
    fun user() {
        // The reward dialogs play a sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        AppCacheData.agreementAccepted = true
        // A fresh install: no dialog of an earlier test's lobby counts as on screen.
        DialogManager.isShowing = false
        // A new start of the app: the home popup is not yet shown in this run of it.
        AppCacheData.homePopupShown = false
        register("gifts${++users}")
    }

    /** The lobby that the notification of push record [id] opens. */
    private fun pushToLobby(id: String): MainActivity {
        val service = Robolectric.setupService(FirebaseService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("dad@fcm").addData("pushMethod", "MARKET_PUSH").addData("pushRecordId", id).build())
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        return follow(start(shadowOf(notices.last().contentIntent).savedIntent), 20) as MainActivity
    }

    /** The views with [id] in [v], in the order a user reads them. */
    private fun all(v: View, id: Int): List<View> =
        (if (v.id == id) listOf(v) else emptyList()) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), id) } else emptyList()

    /** The new-user pack dialog that the lobby shows the new user (from [lobby]), with its two tasks' claim buttons. */
    private fun packInTheLobby(lobby: () -> Unit = { launcherToLobby() }): List<View> {
        lobby()
        assertTrue(runUntil(20) { dialog() is NewUserActPackDialog })
        val pack = dialog()!!
        runUntil(3) { all(pack.window!!.decorView, R.id.claimActImg).size == 2 }
        assertTrue(texts(pack.window!!.decorView).endsWith("[Free lottery tickets][Claim][Free diamonds][Claim]"))
        return all(pack.window!!.decorView, R.id.claimActImg)
    }

    private fun diamonds(): String = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.diamondBalance()

    // ---- the jobs

    @Test
    fun aNewUserSeesThePackInTheLobbyAndClaimsItsDiamonds() {
        packInTheLobby()
        // Closed by its close view, the pack opens again from the lobby's float.
        val first = dialog()!!
        // The pack's priced diamond task shows its mark.
        assertEquals(View.VISIBLE, shown().filterIsInstance<NewUserActPackDialog>().first().binding<NewUserActivityBinding4>().bonusIcon.visibility)
        tap(first.findViewById(R.id.closeDialogImg))
        assertFalse(first.isShowing)
        val claims = packInTheLobby { tap(controllers.keys.first { it is MainActivity }.findViewById(R.id.fixFloatImg)) }
        tap(claims[1])
        assertTrue(runUntil(5) { dialog() is DiamondCollectedDialog })
        val collected = dialog()!!
        assertTrue(texts(collected.window!!.decorView).contains("[30]"))
        assertEquals("30.00", diamonds())
        tap(collected.findViewById(R.id.closeDialogImg))
        assertFalse(collected.isShowing)
    }

    @Test
    fun thePacksLotteryTaskShowsTheFirstGameGiftAndClaimsItsTickets() {
        // A deposit makes the new user a VIP, whose lobby holds My tickets.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
        packInTheLobby()
        // Closed by its close view, the VIP's pack opens again each time the lobby's float is touched.
        repeat(2) {
            val pack = shown().last { it is NewUserActPackDialog }
            tap(pack.findViewById(R.id.closeDialogImg))
            assertFalse(pack.isShowing)
            packInTheLobby { tap(controllers.keys.first { it is MainActivity }.findViewById(R.id.fixFloatImg)) }
        }
        val claims = all(dialog()!!.window!!.decorView, R.id.claimActImg)
        tap(claims[0])
        assertTrue(runUntil(5) { dialog() is FirstGameGiftDialog })
        val gift = dialog()!!
        val tickets = texts(gift.window!!.decorView)
        assertTrue(tickets.contains("[Kerala Lottery]") && tickets.contains("[03   11   17   25   32   41]") && tickets.endsWith("[1/2]"))
        tap(gift.findViewById(R.id.claimBtnLay))
        assertFalse(gift.isShowing)
        assertTrue(runUntil(5) { api.getNewUserActivityPack(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.activities.first().taskStatus == 2 })
        // The claimed tickets come back one after another on the lobby's My tickets.
        val lobby = controllers.keys.first { it is MainActivity }
        assertTrue(screen(lobby), runUntil(10) { screen(lobby).let { "[03,11,17,25,32,41]" in it && "[07,14,22,29,36,44]" in it } })
    }

    @Test
    fun aUserWhosePackIsDoneSeesTheHomePopupAndTapsItAway() {
        // The pack's two tasks, claimed as the app claims them.
        api.claimTaskReward(AppUtils.signRequest(GetTaskRewardRequest(1101, 11))).blockingFirst()
        api.claimTaskReward(AppUtils.signRequest(GetTaskRewardRequest(2401, 24))).blockingFirst()
        // The lobby's first banners may come before the user's pack: the popup follows at the lobby's
        // next start. The user closes the lobby's first popups, leaves the app and comes back.
        val main = lobby()
        runUntil(5) { AppCacheData.newUserActivityState().value != null }
        controllers[main]!!.pause().stop().restart().start().resume()
        assertTrue(runUntil(20) { (dialog() as? PromoDialog)?.type == PromoDialog.DEFAULT_TYPE })
        val popup = dialog()!!
        // The SYTP notice's picture: the stand-in's plain 600x300 banner.
        val image = popup.findViewById<android.widget.ImageView>(R.id.homeImgClose)
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(600 to 300, bitmap.width to bitmap.height)
        assertEquals(Color.rgb(0x2E, 0x7D, 0x32), bitmap.getPixel(300, 150))
        // The notice links nowhere: a tap on the picture closes the popup a second later, in the lobby.
        tap(image)
        assertTrue(runUntil(3) { !popup.isShowing })
        assertFalse(main.isFinishing)
        assertTrue(shown().none { it is PromoDialog })
    }

    @Test
    fun theDailyTasksPushTurnsTheLobbyToTheRankingsDailyTasks() {
        // A deposit makes the user a VIP: the lobby's pages hold the ranking.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
        val main = pushToLobby("85")
        val pager = main.binding!!.mainViewPager
        assertTrue(runUntil(10) { main.binding!!.mainRadioGroup.checkedRadioButtonId == R.id.mainRanking })
        assertTrue(runUntil(3) { main.fragments[pager.currentItem] is MenuOwner })
    }
}
