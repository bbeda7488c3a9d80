/*
 * Drives the app's reward features through its screens as a user would, checking what each screen
 * shows and reading the diamond balance back from the server API. The setup step before each test
 * turns animations off and clears cached user data and any leftover floating bar, then registers a
 * new user. Each test then reaches its pages in one of three ways: through the launcher with
 * launcherToLobby, through a simulated push notification with pushToLobby, or through the rewards
 * tab with rewardsTab. On a page it taps views and compares the bracketed texts they show. The
 * helpers page, read, closeAnswer, countdown and rules hold the steps shared by the bonus pages.
 * Balances build up within a test, so the order of claims inside each test decides the expected
 * figures.
 */
package com.lanteno.dad.surplus

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.binding.AnnouncementItemBinding2
import android.webkit.WebView
import android.view.ViewGroup
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.BigWinEnvelopRecordsActivity
import com.aldatra.surplus.ui.activity.DailyAttendanceActivity
import com.aldatra.surplus.ui.activity.GameWebViewActivity
import com.aldatra.surplus.ui.activity.InvitationProActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.lanteno.dad.surplus.model.FirebaseService
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.ui.fragment.CashRainFragment
import com.lanteno.dad.surplus.ui.fragment.KeralaCashbackFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeCashbackFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeRebateFragment
import com.lanteno.dad.surplus.ui.fragment.SupportFundFragment
import com.lanteno.dad.surplus.ui.fragment.VipMonthlyBonusFragment
import com.lanteno.dad.surplus.ui.fragment.VipUpgradeBonusFragment
import com.lanteno.dad.surplus.ui.fragment.VipWeeklyBonusFragment
import com.lanteno.dad.surplus.ui.fragment.WinTradeBoostFragment
import com.lanteno.dad.surplus.ui.fragment.RewardFragment
import com.lanteno.dad.surplus.ui.widget.CashRainRuleDialog
import com.lanteno.dad.surplus.ui.widget.FaqDialog
import com.lanteno.dad.surplus.ui.widget.ToastHelper
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinBoardDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinEnvelopDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.GiftCodeManageDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.ResetCountdownDialog
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.AppUtils
import com.lzf.easyfloat.core.FloatingWindowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The reward jobs as a user runs them from the launcher, against the server stand-in: the daily
 * check-in, gift codes and daily tasks, invitations, the VIP and bonus pages, cash rain, and the
 * big win envelopes.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardJobsTest : JobTest() {
    /**
     * JUnit makes a new instance for each test method, so this count lives in the companion
     * object. That keeps user names such as reward1 and reward2 unique across the tests run in one
     * process.
     */
    companion object {
        private var users = 0
    }

    /**
     * Registration is the last step, so every clearing step above runs before the new user's
     * session exists.
     */
    @Before
    fun user() {
        // Animations off, as a phone may have them: endless ones (banners, marquees) would keep Robolectric's clock running.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Both the global setting and the animator's own scale are set to zero. ValueAnimator uses
        // its static scale directly, whatever the setting says.
        android.animation.ValueAnimator.setDurationScale(0f)
        // The reward dialogs play a sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // A fresh install: no session or cached user (a VIP level, say) from an earlier test of this process.
        AppCacheData.clearUserData()
        // Together with clearUserData, this makes each test begin as a fresh install would.
        AppCacheData.resetState()
        AppCacheData.agreementAccepted = true
        // No big win bar is left from an earlier test's lobby: each lobby gets its own.
        AnnouncementUtils.viewCache.clear()
        // runCatching keeps a failed removal, such as one of a view that is no longer attached,
        // from failing the setup.
        FloatingWindowManager.findWindow(MainActivity::class.java.name)?.let { runCatching { it.windowManager.removeViewImmediate(it.e) } }
        register("reward${++users}")
    }

    /**
     * Reads the balance from the server rather than from a screen, so the assertions check what
     * was really credited. The value is a two-decimal string such as "10.00".
     */
    private fun diamonds(): String = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.diamondBalance()

    // ---- a user's hands

    /** The lobby that the notification of push record [id] opens (the page it names opens next). */
    private fun pushToLobby(id: String): MainActivity {
        // Delivers a MARKET_PUSH message carrying the record id to the app's messaging service.
        // The service is expected to post a notification for it.
        val service = Robolectric.setupService(FirebaseService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("dad@fcm").addData("pushMethod", "MARKET_PUSH").addData("pushRecordId", id).build())
        // Uses the newest notification. An empty list throws here, before any activity is started.
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // Starts the intent saved in the notification's PendingIntent. follow must land on
        // MainActivity, or the cast fails. Callers call follow once more to reach the page that
        // the record names.
        return follow(start(shadowOf(notices.last().contentIntent).savedIntent), 20) as MainActivity
    }

    // ---- the jobs

    @Test
    fun aDailyCheckInMarksTheDayAndASecondOneIsRefused() {
        // Push record 81 leads from the lobby to the daily check-in page.
        val page = follow(pushToLobby("81"))
        assertTrue(page is DailyAttendanceActivity)
        val days = page.findViewById<RecyclerView>(R.id.checkRec)
        // Waits for the week's seven day cells. The assertions below read the first two.
        runUntil(3) { days.childCount == 7 }
        assertTrue(texts(days.getChildAt(0)).startsWith("[Day 1][Claim][x10]"))
        assertEquals("[Signing in]", texts(page.findViewById(R.id.btnSignIn)))

        // The first sign-in of the day credits day 1's x10: the balance goes from 0.00 to 10.00,
        // day 1 turns Claimed and day 2 becomes the next one to complete.
        assertToasts("Sign in successfully, please sign in again after 24 hours next time") { tap(page.findViewById(R.id.btnSignIn)) }
        assertEquals("[Have signed in]", texts(page.findViewById(R.id.btnSignIn)))
        assertTrue(texts(days.getChildAt(0)).startsWith("[Day 1][Claimed]"))
        assertTrue(texts(days.getChildAt(1)).startsWith("[Day 2][Complete It]"))
        assertEquals("10.00", diamonds())
        // A second tap on the same day is refused with a toast, and the balance stays at 10.00.
        assertToasts("Have signed in today, please do not sign in again") { tap(page.findViewById(R.id.btnSignIn)) }
        assertEquals("10.00", diamonds())
    }

    @Test
    fun twoGiftCodesAreRedeemedAndAnEmptyOneIsRefused() {
        // Gives the account an email before any gift code is tried, so every redemption below runs
        // on a completed account.
        api.completeUserInfo(AppUtils.signRequest(CompleteInfoRequest(email = "gift@example.com", verificationCode = "123456"))).blockingFirst()
        val main = launcherToLobby()
        // The balances add up across the passes, so the order matters. The empty code leaves 0.00,
        // WELCOME adds 50 (to 50.00), and LUCKY7 adds 7 (to 57.00).
        for ((code, balance) in listOf("" to "0.00", "WELCOME" to "50.00", "LUCKY7" to "57.00")) {
            (main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout).openDrawer(Gravity.START, false)
            // A condition that is never true just lets one unit of time pass, so the drawer
            // settles before it is tapped.
            runUntil(1) { false }
            tap(main.findViewById(R.id.giftCodeTv))
            val gift = dialog()
            assertTrue(gift is GiftCodeManageDialog)
            gift!!.findViewById<EditText>(R.id.editCode).setText(code)
            // An empty code gets only a toast and no answer dialog, so the test closes the input
            // dialog itself.
            if (code.isEmpty()) {
                assertToasts("Enter gift code tips") { tap(gift.findViewById(R.id.optBtn)) }
                gift.dismiss()
            } else {
                tap(gift.findViewById(R.id.optBtn))
                // On success the input dialog closes, and a separate ToastHelper answer takes its
                // place.
                runUntil(3) { !gift.isShowing }
                // The answer stays until its OK is touched.
                val answer = dialog<ToastHelper>()
                assertEquals("[success][OK]", texts(answer.window!!.decorView))
                tap(answer.findViewById(R.id.confirmLayout))
                assertFalse(answer.isShowing)
            }
            assertEquals(balance, diamonds())
        }
    }

    @Test
    fun theInvitationPageShowsTheFriendsCopiesLinkAndCodeAndClaimsTheCommission() {
        // Reads the inviter's own code and token first, because registering the two friends below
        // changes the saved session.
        val code = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.invitationCode
        val mine = AppCacheData.getTokenInfo()
        // The friends' names use the count that the setup step already raised, so they stay unique
        // for each test.
        register("friend${users}a", invitationCode = code)
        register("friend${users}b", invitationCode = code)
        // This deposit runs under the session that register last left. saveToken(mine) then puts
        // the inviter back before the app starts.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(500, "1"))).blockingFirst()
        AppCacheData.saveToken(mine)

        // Push record 82 leads from the lobby to the invitation page.
        val page = follow(pushToLobby("82"))
        assertTrue(page is InvitationProActivity)
        // One deposit of 500 by a friend should show as 20 diamonds both to claim and earned.
        runUntil(3) { screen(page).contains("[Diamonds to claim: ][20]") }
        assertTrue(screen(page).contains("[Diamonds earned: ][20]"))
        val friends = page.findViewById<RecyclerView>(R.id.inviHisRecycler)
        assertEquals(2, friends.adapter!!.itemCount)

        val clipboard = page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertToasts("Invite link copied") { tap(page.findViewById(R.id.copyLinkLay)) }
        // The copied link is built from the server's host and the user's own invitation code.
        assertEquals("http://${server.host()}/invite/$code", clipboard.primaryClip!!.getItemAt(0).text)
        assertToasts("Invite code copied") { tap(page.findViewById(R.id.copyCodeLay)) }
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text)

        tap(page.findViewById(R.id.helpImg))
        val faq = dialog()
        assertTrue(faq is FaqDialog)
        assertTrue(texts(faq!!.window!!.decorView).contains("My Earning = friends recharge amount * "))
        faq.dismiss()

        // Claiming moves the 20 diamonds into the balance (0.00 to 20.00), and the amount to claim
        // drops to 0.
        assertToasts("Claim success") { tap(page.findViewById(R.id.claimDiamond)) }
        runUntil(3) { screen(page).contains("[Diamonds to claim: ][0]") }
        assertEquals("20.00", diamonds())
    }

    @Test
    fun aBigWinEnvelopeIsGrabbedOnceFromTheBoardAndListedOnItsRecords() {
        val main = launcherToLobby()
        // The big win bar floats over the lobby (one bar for the lobby's screen class).
        runUntil(10) { FloatingWindowManager.findWindow(main.javaClass.name) != null }
        val bar = FloatingWindowManager.findWindow(main.javaClass.name)!!.e!!
        tap(bar.findViewById(R.id.goDetailsTv))
        val board = dialog()
        assertTrue(board is BigWinBoardDialog)
        val wins = board!!.findViewById<RecyclerView>(R.id.bigWinRec)
        // The board lists the win that the server offers, and tapping its first row opens the
        // envelope for that win.
        assertTrue(texts(wins).contains("[Ravi hit 50X on Crash]"))
        tap(wins.getChildAt(0))
        val envelope = dialog()
        assertTrue(envelope is BigWinEnvelopDialog)
        assertTrue(runUntil(3) { texts(envelope!!.window!!.decorView).contains("[Ravi hit 50X on Crash]") })
        // The win is open (status 0): its open section shows and its playing section hides.
        val sections = (envelope as BigWinEnvelopDialog).binding<AnnouncementItemBinding2>()
        // binding fetches the envelope's view binding, so both sections' visibilities can be
        // compared as one pair.
        assertEquals(View.VISIBLE to View.GONE, sections.rootLayout.visibility to sections.contentLayout.visibility)
        // Grabbing the envelope opens the records page from the lobby and credits 5.00.
        tap(envelope!!.findViewById(R.id.openEnvelop))
        val records = follow(main)
        assertTrue(records is BigWinEnvelopRecordsActivity)
        val grabs = records.findViewById<RecyclerView>(R.id.recordsRec)
        runUntil(3) { grabs.adapter!!.itemCount == 1 }
        assertEquals(1, grabs.adapter!!.itemCount)
        // One grab of ten counts as "1/10".
        assertTrue(screen(records), runUntil(3) { screen(records).contains("[Red Packets opened: 1/10]") })
        assertTrue(screen(records), screen(records).contains("[Ravi hit 50X on Crash]"))
        assertEquals("5.00", diamonds())
        // A second visit to the board goes straight to the records. The balance stays at 5.00, so
        // the win is not credited twice.
        tap(bar.findViewById(R.id.goDetailsTv))
        // Grabbed, the win opens its records instead of the envelope.
        tap(dialog()!!.findViewById<RecyclerView>(R.id.bigWinRec).getChildAt(0))
        assertTrue(follow(main) is BigWinEnvelopRecordsActivity)
        assertEquals("5.00", diamonds())
        // The app closed and opened again: the new lobby gets its own bar.
        closeWindows()
        val again = launcherToLobby()
        assertTrue(runUntil(10) { FloatingWindowManager.findWindow(again.javaClass.name)?.e?.context === again })
    }

    /** A VIP user (deposits of 5000: VIP 2) on the lobby's rewards tab. */
    private fun rewardsTab(): Pair<MainActivity, RewardFragment> {
        // The deposit comes before the launch, so the lobby loads the user as VIP 2. The deposit
        // also puts 5000 into the balance that the bonus assertions build on.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
        val main = launcherToLobby()
        // Lets three units of time pass so the lobby settles before its Activity tab is tapped.
        runUntil(3) { false }
        tap(main.findViewById(R.id.mainActivity))
        val tabs = main.findViewById<TabLayout>(R.id.actTabLayout)
        // The nine tabs are used by index below: 0 upgrade, 1 weekly, 2 monthly, 3 deposit
        // cashback, 4 rebate, 5 support fund, 6 cash rain, 7 win trade boost and 8 Kerala
        // cashback.
        runUntil(3) { tabs != null && tabs.isShown && tabs.tabCount == 9 }
        // findFragment returns the fragment whose view holds the tab row, which is the rewards
        // page, and throws if there is none.
        return main to FragmentManager.findFragment(tabs)
    }

    /** The view of the bonus page of type [T] that the rewards tab's pager shows. */
    private inline fun <reified T> RewardFragment.pageView(): View? = childFragmentManager.fragments.firstOrNull { it is T }?.view

    /** Taps the bonus tab [index] and returns what its page shows, once it shows [expected]. */
    private fun page(main: MainActivity, index: Int, expected: String, page: () -> View?): String {
        // Waits up to five units for the text, but returns whatever is shown even if it never
        // appears, so callers assert on the result. A page with no view reads as an empty string.
        tap(main.findViewById<TabLayout>(R.id.actTabLayout).getTabAt(index)!!.view)
        runUntil(5) { page()?.let { read(it) }.orEmpty().contains(expected) }
        val shown = page()?.let { read(it) }.orEmpty()
        return shown
    }

    /** Scrolls [v] into the window and reads it. */
    private fun read(v: View): String {
        // With immediate set to true, the scrolling parents move at once to bring the whole view
        // into the window. The following pause lets the layout settle before the text is read.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        runUntil(1) { false }
        return texts(v)
    }

    /** Touches the OK of the claim's answer, which closes it. */
    private fun closeAnswer() {
        // A claim's answer is an AlertDialog, and touching its positive button must close it.
        assertTrue(runUntil(3) { dialog() is AlertDialog })
        val answer = dialog() as AlertDialog
        tap(answer.getButton(AlertDialog.BUTTON_POSITIVE))
        assertFalse(answer.isShowing)
    }

    /** Touches the "Claimed" of the claimed bonus on tab [index]: its dialog counts down to the reset and closes by its close view. */
    private fun countdown(main: MainActivity, index: Int, page: () -> View?) {
        // The bonus must already be claimed. The countdown text must then match a pattern such as
        // "[05:30]", "[12:00:00]" or "[2d 05:30:12]": an optional day count, then hh:mm, then
        // optional seconds.
        assertTrue(page(main, index, "[Claimed]", page).contains("[Claimed]"))
        tap(page()!!.findViewById(R.id.claimBtn))
        val countdown = dialog<ResetCountdownDialog>()
        val left = texts(countdown.findViewById(R.id.refreshCountdown))
        assertTrue(left, Regex("\\[(\\d+d )?\\d\\d:\\d\\d(:\\d\\d)?]").matches(left))
        tap(countdown.findViewById(R.id.imageView))
        assertFalse(countdown.isShowing)
    }

    /** Touches the help icon (or the view [help]) of the bonus page [page] and reads the rules it shows, then closes them. */
    private fun rules(page: View?, help: Int = R.id.actFaqImg): String {
        // Reads any dialog the help view opens. The caller checks its type through the class name
        // at the start of the returned text.
        tap(page!!.findViewById(help))
        val rules = dialog()!!
        // The sheet lies on its own ground: the lobby does not show through beside its title.
        val sheet = rules.window!!.decorView
        // Draws the sheet into a bitmap and checks that its top right pixel is opaque, with an
        // alpha of 255. A sheet of zero size would make createBitmap throw.
        val frame = Bitmap.createBitmap(sheet.width, sheet.height, Bitmap.Config.ARGB_8888).also { sheet.draw(Canvas(it)) }
        assertEquals(rules.javaClass.simpleName, 255, Color.alpha(frame.getPixel(sheet.width - 1, 0)))
        // The text starts with the dialog's class name, for example "FaqDialog2[Monthly
        // Bonus]...", so FaqDialog and FaqDialog2 can be told apart.
        val shown = rules.javaClass.simpleName + texts(rules.window!!.decorView)
        // The back key closes the sheet.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) sheet.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        assertFalse(shown, rules.isShowing)
        return shown
    }

    @Test
    fun aVipUserOpensTheVipAndBonusPages() {
        val (main, rewards) = rewardsTab()
        // Starting from the 5000 deposit, VIP 1's upgrade bonus brings the balance to 5020.00, the
        // weekly bonus to 5045.00, and the monthly bonus to 5125.00.
        assertTrue(page(main, 0, "[VIP 1][20.0][Claim]") { rewards.pageView<VipUpgradeBonusFragment>() }.contains("[VIP 1][20.0][Claim]"))
        // The upgrade bonus of VIP 1, the weekly and (at the end) the monthly bonus of VIP 2 are
        // claimed: 20, 25 and 80 diamonds.
        tap(rewards.pageView<VipUpgradeBonusFragment>()!!.findViewById(R.id.claimBtn))
        assertTrue(runUntil(3) { diamonds() == "5020.00" })
        closeAnswer()
        val weekly = page(main, 1, "[Claim]") { rewards.pageView<VipWeeklyBonusFragment>() }
        assertTrue(weekly, weekly.startsWith("[Rules][25.0][Claim][5,000/2,000][VIP 2]"))
        tap(rewards.pageView<VipWeeklyBonusFragment>()!!.findViewById(R.id.claimBtn))
        assertTrue(runUntil(3) { diamonds() == "5045.00" })
        closeAnswer()
        val monthly = page(main, 2, "[Claim]") { rewards.pageView<VipMonthlyBonusFragment>() }
        assertTrue(monthly, monthly.startsWith("[Rules][80.0][Claim][VIP 2][5,000/2,000]"))
        // Its "Rules" opens the monthly rules.
        val monthlyRules = rules(rewards.pageView<VipMonthlyBonusFragment>(), R.id.rulesExpTitle)
        assertTrue(monthlyRules, monthlyRules.startsWith("FaqDialog2[Monthly Bonus][VIP Monthly Bonus]"))
        countdown(main, 1) { rewards.pageView<VipWeeklyBonusFragment>() }
        // "[" matches any bracketed text, so these lines only check that each page shows
        // something. Tab 6, cash rain, has its own test.
        assertTrue(page(main, 3, "[") { rewards.pageView<RechargeCashbackFragment>() }.isNotEmpty())
        assertTrue(page(main, 4, "[") { rewards.pageView<RechargeRebateFragment>() }.isNotEmpty())
        assertTrue(page(main, 5, "[") { rewards.pageView<SupportFundFragment>() }.isNotEmpty())
        assertTrue(page(main, 7, "[") { rewards.pageView<WinTradeBoostFragment>() }.isNotEmpty())
        assertTrue(page(main, 8, "[") { rewards.pageView<KeralaCashbackFragment>() }.isNotEmpty())
        // Goes back to the monthly page, which is claimed only after the weekly countdown has been
        // checked.
        page(main, 2, "[Claim]") { rewards.pageView<VipMonthlyBonusFragment>() }
        tap(rewards.pageView<VipMonthlyBonusFragment>()!!.findViewById(R.id.claimBtn))
        assertTrue(diamonds(), runUntil(3) { diamonds() == "5125.00" })
        // Its answer turns the lobby to the Deposit tab; back on the Activity tab, the bonus is claimed.
        closeAnswer()
        // Closing the monthly answer moves the lobby to Deposit, so the test taps back to Activity
        // before checking the monthly countdown.
        assertTrue(runUntil(3) { main.binding!!.mainRadioGroup.checkedId == R.id.mainDeposit })
        tap(main.findViewById(R.id.mainActivity))
        countdown(main, 2) { rewards.pageView<VipMonthlyBonusFragment>() }
    }

    @Test
    fun theBonusPagesShowTheirRulesAndCashbackLeadsToTheDeposit() {
        val (main, rewards) = rewardsTab()
        page(main, 4, "[") { rewards.pageView<RechargeRebateFragment>() }
        val rebate = rules(rewards.pageView<RechargeRebateFragment>())
        // The rebate and support fund pages both open a FaqDialog2, while the deposit cashback
        // page opens a FaqDialog.
        assertTrue(rebate, rebate.startsWith("FaqDialog2[Deposit Rebate][1.Participation criteria:]"))
        page(main, 5, "[") { rewards.pageView<SupportFundFragment>() }
        val fund = rules(rewards.pageView<SupportFundFragment>())
        assertTrue(fund, fund.startsWith("FaqDialog2[Support Fund][1.Participation criteria:]"))
        page(main, 3, "[Deposit]") { rewards.pageView<RechargeCashbackFragment>() }
        assertTrue(rules(rewards.pageView<RechargeCashbackFragment>()).startsWith("FaqDialog["))
        // The cashback page's deposit link turns the lobby to its Deposit tab rather than opening
        // a new screen.
        tap(rewards.pageView<RechargeCashbackFragment>()!!.findViewById(R.id.rechargeTv))
        assertTrue(runUntil(3) { main.binding!!.mainRadioGroup.checkedId == R.id.mainDeposit })
    }

    @Test
    fun cashRainShowsItsRulesGivesAFreeGameAndOpensTheGamePage() {
        val (main, rewards) = rewardsTab()
        val rain = { rewards.pageView<CashRainFragment>()!! }
        // A fresh VIP 2 user starts with no plays, so the page shows "[Play(0)]". The levels show
        // VIP 2 at a 2% rate and VIP 3 at 3%.
        page(main, 6, "[Play(0)]") { rewards.pageView<CashRainFragment>() }
        assertEquals("[Current level ][VIP 2][ rain rate ][2%]", read(rain().findViewById(R.id.nowLevelLay)))
        assertEquals("[Next level ][VIP 3][ rain rate ][3%]", read(rain().findViewById(R.id.nextLevelLay)))

        tap(rain().findViewById(R.id.actFaqImg))
        val rules = dialog()
        assertTrue(rules is CashRainRuleDialog)
        val ruleTexts = texts(rules!!.window!!.decorView)
        assertTrue(ruleTexts.contains("[500]"))
        rules.dismiss()

        // With no plays, Play is refused until the free game is claimed. Claiming it raises the
        // count to one.
        assertToasts("Please claim your free game opportunity first") { tap(rain().findViewById(R.id.playBtnLay)) }
        tap(rain().findViewById(R.id.getTimeImg))
        runUntil(5) { read(rain().findViewById(R.id.playBtnLay)) == "[Play(1)]" }
        assertEquals("[Play(1)]", read(rain().findViewById(R.id.playBtnLay)))
        tap(rain().findViewById(R.id.playBtnLay))
        val game = follow(main)
        assertTrue(game is GameWebViewActivity)
        // The game page must both receive and load the cash rain address on the server's own host.
        assertEquals("http://${server.host()}/cashrain/", game.intent.getStringExtra("routeUrl"))
        assertEquals("http://${server.host()}/cashrain/", shadowOf(game.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
