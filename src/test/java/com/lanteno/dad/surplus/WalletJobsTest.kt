/*
 * Runs the wallet screens end to end: each test registers a fresh user, reaches the lobby from the
 * launcher, opens a wallet page from the drawer and drives it by taps and typing. Where a flow
 * leaves the screen, the helpers below stand in for the user: pay finishes a payment page and
 * hands its result back to the page that opened it, back pauses and resumes a page as if the user
 * had returned to it, and winAtLeast funds a user's winnings through the API. Server state is read
 * back through the API to check balances and ledgers.
 */
package com.lanteno.dad.surplus

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.AddBankCardActivity
import com.aldatra.surplus.ui.activity.BalanceRecordActivity
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.aldatra.surplus.ui.activity.CardDetailActivity
import com.aldatra.surplus.ui.activity.DailyGiftActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.aldatra.surplus.ui.activity.SelfServiceUtrActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.aldatra.surplus.ui.activity.WithdrawProActivity
import com.google.firebase.messaging.RemoteMessage
import com.lanteno.dad.surplus.model.FirebaseService
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean
import com.lanteno.dad.surplus.model.data.api.ScratchApi
import com.lanteno.dad.surplus.model.data.beans.request.BalanceRecordRequest
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.model.data.beans.request.OpenScratchRequest
import com.lanteno.dad.surplus.model.data.beans.request.RechargeRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyCountRequest
import com.lanteno.dad.surplus.model.data.beans.request.ScratchBuyRequest
import com.lanteno.dad.surplus.ui.fragment.RechargeRecordAdapter
import com.lanteno.dad.surplus.ui.widget.MonthlyCardDiamondDialog
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog
import com.lanteno.dad.surplus.ui.widget.UsdtAddressDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.BindInfoTipsDialog
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The wallet jobs as a user runs them from the launcher, against the server stand-in: deposits,
 * the monthly card and the daily gift pack, withdrawals, and the wallet history.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest : JobTest() {
    /**
     * The counter is appended to each registered name, so the first user of a run is wallet1, the
     * next wallet2, and no two tests here register the same name.
     */
    companion object {
        private var users = 0
    }

    /**
     * Runs before every test, so each one starts with its own user.
     */
    @Before
    fun user() {
        // The reward dialogs play a sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Set before registering, so no agreement prompt stands between the launcher and the
        // lobby.
        AppCacheData.agreementAccepted = true
        register("wallet${++users}")
    }

    // ---- a user's hands

    private fun drawer(main: MainActivity, entry: Int): Activity {
        // Takes the content view's first child as the drawer; if the lobby's root layout were not
        // a DrawerLayout, this cast would throw.
        val drawer = main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as DrawerLayout
        drawer.openDrawer(Gravity.START, false)
        // A condition that never holds, so the wait runs its whole span and lets the drawer settle
        // before the tap.
        runUntil(1) { false }
        tap(main.findViewById(entry))
        // Returns the screen that the tapped entry starts, such as the deposit or withdrawal page.
        return follow(main)
    }

    /**
     * Sets the field's text directly rather than key by key.
     */
    private fun type(screen: Activity, id: Int, text: String) {
        screen.findViewById<EditText>(id).setText(text)
        // Gives the page a tick to react to the new text before the caller taps anything.
        runUntil(1) { false }
    }

    /** Picks the pay method at [method] in the pay dialog and finishes on the payment page as paid. */
    private fun pay(host: Activity, method: Int) {
        // The pay dialog appears after the confirm tap; the row is picked only once it is up.
        runUntil(3) { dialog() is PayTypeDialog }
        val methods = dialog()!!.findViewById<RecyclerView>(R.id.payTypeRecycler)
        // The method is the row's position in the dialog, so 0 is the first listed method and 1
        // the second.
        tap(methods.getChildAt(method))
        var started: Intent? = null
        // Polls the host's queue of activities started for a result until the payment page's
        // intent shows up.
        runUntil(5) { started = shadowOf(host).nextStartedActivityForResult?.intent; started != null }
        assertEquals(WebViewActivity::class.java.name, started!!.component!!.className)
        assertTrue(started!!.getStringExtra("routeUrl")!!.contains("/pay/"))
        // Starts the payment page from the captured intent, since Robolectric only records the
        // start and does not run it.
        val page = start(started!!) as WebViewActivity
        // The payment page tells the app how it went.
        page.jsBridge.backToApp("{\"code\":200,\"msg\":\"\"}")
        runUntil(2) { page.isFinishing }
        // Delivers the page's result code and intent to the host by hand, because Robolectric does
        // not route results between activities.
        shadowOf(host).receiveResult(started, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        // Lets the host handle the result, for example by showing its success dialog, before the
        // caller goes on.
        runUntil(3) { false }
    }

    /**
     * Pauses and then resumes the page through its controller, as happens when the user comes back
     * from another screen, so whatever the page does on resume runs again.
     */
    private fun back(a: Activity) {
        // The controller must be in the map, so the page must have been started by the test's own
        // helpers.
        controllers[a]!!.pause().resume()
        runUntil(3) { false }
    }

    /** Fills the bank card form (name, IFSC, the account twice) and saves it. */
    private fun saveBankCard(form: Activity, name: String, ifsc: String, account: String) {
        // The form's fields sit in the column that holds the back image's parent; the column's
        // order is relied on: children 1 to 4 are the fields, child 7 the save button.
        val column = form.findViewById<View>(R.id.titleBackImage).parent.parent as ViewGroup
        // The account number goes in twice, for the field and its confirmation.
        listOf(name, ifsc, account, account).forEachIndexed { i, text -> (column.getChildAt(i + 1) as EditText).setText(text) }
        tap(column.getChildAt(7))
        // A saved card closes the form, which is what the callers check.
        runUntil(3) { form.isFinishing }
    }

    /** Drags the finger up [page] until it shows [text]; the list that shows it. */
    private fun swipeTo(page: Activity, text: String): RecyclerView {
        // Scrolls the whole window until the text is on screen.
        swipeTo(page.window.decorView, text)
        // Climbs from the view showing the text up through its parents to the nearest
        // RecyclerView; if there is none, the sequence ends at a non-View parent and first throws.
        return generateSequence(find(page.window.decorView, text)) { it.parent as? View }.first { it is RecyclerView } as RecyclerView
    }

    /**
     * Read from the server on every call, so it reflects withdrawals just made.
     */
    private fun winnings(): Double = api.getUserInfo(AppUtils.signRequest(BaseRequest())).blockingFirst().data!!.winAmount.toDouble()

    /** Diamonds won on scratch cards (bought through the app's scratch service), at least [amount]. */
    private fun winAtLeast(amount: Double) {
        // The scratch service comes from the app's Koin context, the same one the app uses.
        val scratch: ScratchApi = GlobalContext.get().get()
        // A 5000 deposit pays for the cards; it shows later as +5000.00 in the history.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(5000, "1"))).blockingFirst()
        // Buys, prices and opens one card per round until the winnings reach the amount, so the
        // final total can be above it.
        while (winnings() < amount) {
            scratch.buyScratch(AppUtils.signRequest(ScratchBuyCountRequest(1, 1, 2))).blockingFirst()
            val card = scratch.scratchCost(AppUtils.signRequest(ScratchBuyRequest(1, 2))).blockingFirst().data!!
            scratch.openScratch(AppUtils.signRequest(OpenScratchRequest(card.scratchId.toInt()))).blockingFirst()
        }
    }

    // ---- the jobs

    @Test
    fun twoDepositsThroughThePaymentPageAndTheMinimumAndTheUtrHelp() {
        // The rlAddCache entry leads to the deposit page.
        val deposit = drawer(launcherToLobby(), R.id.rlAddCache)
        assertTrue(deposit is RechargeProActivity)
        val tiers = deposit.findViewById<RecyclerView>(R.id.amountRec)
        // Six tiers, each amount followed by its bonus where it has one: 100 has none, 200 gets
        // +10, 500 gets +30, up to 5000 with +600.
        val amounts = "[100][200][+][10][500][+][30][1000][+][80][2000][+][200][5000][+][600]"
        // Waits until the rows are bound and laid out, so their bounds are real for the tap below.
        runUntil(5) { texts(tiers) == amounts && !tiers.isLayoutRequested }
        assertEquals(amounts, texts(tiers))
        // The three tabs keep their names.
        assertTrue(screen(deposit), screen(deposit).contains("[Deposit][Monthly cards][Events]"))

        // A touch where the 500 tier shows: the page's second answer may bind the rows anew meanwhile.
        val tier = tiers.getChildAt(2)
        // Tapping a screen area instead of a row view means whichever row is bound there gets the
        // touch; child 2 is the third tier, 500.
        tap(tiers, Rect(tier.left, tier.top, tier.right, tier.bottom))
        assertEquals("500", deposit.findViewById<EditText>(R.id.otherAmountEdit).text.toString())
        tap(deposit.findViewById(R.id.rechargeConfirm))
        pay(deposit, 0)
        assertTrue(texts(dialog()!!.window!!.decorView).contains("The recharge request is submitted successfully"))
        tap(dialog()!!.findViewById(R.id.promptRightBtn))
        // After the 500 deposit the diamond balance is 500.00; the 1000 deposit below brings it to
        // 1500.00.
        runUntil(3) { AppCacheData.userInfo().diamondBalance() == "500.00" }
        assertEquals("500.00", AppCacheData.userInfo().diamondBalance())

        type(deposit, R.id.otherAmountEdit, "1000")
        tap(deposit.findViewById(R.id.rechargeConfirm))
        // The second deposit uses the second pay method.
        pay(deposit, 1)
        tap(dialog()!!.findViewById(R.id.promptRightBtn))
        runUntil(3) { AppCacheData.userInfo().diamondBalance() == "1500.00" }
        assertEquals("1500.00", AppCacheData.userInfo().diamondBalance())

        // config/reg's minimum, 100.
        type(deposit, R.id.otherAmountEdit, "50")
        tap(deposit.findViewById(R.id.rechargeConfirm))
        runUntil(3) { dialog() is PayTypeDialog }
        // The minimum is checked on picking a method, not on confirm, so the dialog still opens
        // for 50.
        assertToasts("Minimum recharge amount is 100") { tap(dialog()!!.findViewById<RecyclerView>(R.id.payTypeRecycler).getChildAt(0)) }
        // No payment page was started for the refused amount.
        assertEquals(null, shadowOf(deposit).nextStartedActivityForResult?.intent?.component?.className?.takeIf { it == WebViewActivity::class.java.name })
        // More digits than an amount holds.
        type(deposit, R.id.otherAmountEdit, "99999999999")
        tap(deposit.findViewById(R.id.rechargeConfirm))
        runUntil(3) { dialog() is PayTypeDialog }
        assertToasts("Please enter valid amount") { tap(dialog()!!.findViewById<RecyclerView>(R.id.payTypeRecycler).getChildAt(0)) }

        tap(deposit.findViewById(R.id.showNotReceivedTips))
        // The not-received tip opens the UTR help page.
        val utr = follow(deposit)
        assertTrue(utr is SelfServiceUtrActivity)
        // compensation/reward's terms: 1% every 24 hours, up to 10%.
        val terms = "[After you submit your UTR and screenshot, we add 1.0% bonus to your deposit for every 24 hours, up to 10.0%.]"
        // With 1% a day up to 10%, the cap is reached after ten days.
        assertTrue(screen(utr, false), runUntil(3) { screen(utr, false).contains("$terms[Your deposits and their status are listed in your deposit records.]") })
        tap(utr.findViewById(R.id.goRecordTv))
        // The records link on the help page opens the balance records.
        val records = follow(utr)
        assertTrue(records is BalanceRecordActivity)
        // The deposit records' service button opens the customer chat.
        assertTrue(runUntil(3) { records.findViewById<View>(R.id.serviceImg)?.isShown == true })
        assertToasts("Customer chat is not available in this build") { tap(records.findViewById(R.id.serviceImg)) }
    }

    @Test
    fun aMonthlyCardIsBoughtAndItsDailyRewardClaimedAndTheDailyGiftPackBought() {
        val main = launcherToLobby()
        val deposit = drawer(main, R.id.rlAddCache)
        // Switches to the monthly cards tab.
        tap(deposit.findViewById(R.id.rlTabDiscount))
        runUntil(3) { false }
        // The card list is taken as the third ancestor of a buy button's parent, so it depends on
        // the row layout's nesting.
        val cards = deposit.findViewById<View>(R.id.rlTabDiscount).rootView.findViewById<View>(R.id.buyBtnLay).parent.parent.parent as RecyclerView
        // Five card offers, the monthly card second.
        assertEquals(5, cards.adapter!!.itemCount)
        assertTrue(texts(cards.getChildAt(1)).startsWith("[Monthly card][₹299][₹599]"))

        // Tapping the row's inner view, not the buy button, opens the card's detail page.
        tap(((cards.getChildAt(1) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        val detail = follow(deposit)
        assertTrue(detail is CardDetailActivity)
        runUntil(3) { screen(detail).contains("Super monthly card") }
        tap(detail.findViewById(R.id.tvBuyCard))
        // The purchase toast comes while paying, so it is caught around the whole payment.
        assertToasts("Successful purchase") { pay(detail, 0) }
        runUntil(3) { screen(detail).contains("[Claim][+15]") }
        // A card bought today has 29 days left after today.
        assertTrue(screen(detail).contains("29 Days left"))

        // Claiming the day's reward shows its dialog with the 15 diamonds.
        tap(detail.findViewById(R.id.claimTextView))
        runUntil(3) { dialog() is MonthlyCardDiamondDialog }
        val claimed = dialog()!!
        assertEquals("[Monthly card][Get 15.0][OK]", texts(claimed.window!!.decorView))
        tap(claimed.findViewById(R.id.tvCancel))
        assertFalse(claimed.isShowing)
        // 299 paid, 100 at once and today's 15, in the diamond ledger.
        val ledger = api.getBalanceRecordList(AppUtils.signRequest(BalanceRecordRequest("2"))).blockingFirst().data!!.map { "${it.subject} ${it.amount}" }
        // containsAll ignores order and other entries, so later rows cannot fail this check.
        assertTrue(ledger.toString(), ledger.containsAll(listOf("Monthly card 15.00", "Monthly card 100.00", "Deposit 299.00")))
        // A card bought from the list's buy button; back on the deposit tab, a deposit is told as one.
        tap(cards.getChildAt(0).findViewById(R.id.buyBtnLay))
        // A card bought from the list pays through the deposit page itself.
        assertToasts("Successful purchase") { pay(deposit, 0) }
        tap(deposit.findViewById(R.id.rlTabRecharge))
        type(deposit, R.id.otherAmountEdit, "500")
        tap(deposit.findViewById(R.id.rechargeConfirm))
        // After a card purchase, a plain deposit still gets the recharge dialog, not the card's.
        pay(deposit, 0)
        assertTrue(texts(dialog()!!.window!!.decorView).contains("The recharge request is submitted successfully"))
        tap(dialog()!!.findViewById(R.id.promptRightBtn))

        // The daily gift pack, from a market push's notification (the screens opened so far, the payment pages among them, are behind).
        while (shadowOf(detail).nextStartedActivity != null) continue
        val service = Robolectric.setupService(FirebaseService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("dad@fcm").addData("pushMethod", "MARKET_PUSH").addData("pushRecordId", "7").build())
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // The newest notification's intent is started and followed to the lobby.
        val lobby = follow(start(shadowOf(notices.last().contentIntent).savedIntent), 20)
        // The lobby may open other screens of its own meanwhile; the push opens the gift pack.
        val opened = ArrayList<String>()
        var next: Intent? = null
        // Every started intent is recorded for the failure message, and the wait ends at the first
        // daily gift one.
        runUntil(10) {
            next = shadowOf(lobby).nextStartedActivity?.also { opened.add("${it.component?.shortClassName}") }
                ?.takeIf { it.component?.className == DailyGiftActivity::class.java.name }
            next != null
        }
        assertTrue("${lobby.javaClass.simpleName} opened $opened", next != null)
        // Started from the captured intent, since the start was only recorded.
        val gift = start(next!!)
        runUntil(3) { screen(gift).contains("199") }
        // The pack costs 199 and adds 50 extra diamonds.
        assertTrue(screen(gift).contains("[Pay ₹][199][Get Extra 50]"))
        tap(gift.findViewById(R.id.giftRecharge))
        pay(gift, 0)
        assertTrue(texts(dialog()!!.window!!.decorView).contains("submitted successfully"))
        val paid = api.getBalanceRecordList(AppUtils.signRequest(BalanceRecordRequest("2"))).blockingFirst().data!!.map { "${it.subject} ${it.amount}" }
        // The two newest ledger rows: the 50 bonus above the 199 deposit.
        assertEquals(paid.toString(), listOf("Daily gift pack 50.00", "Deposit 199.00"), paid.take(2))
        // Refresh closes the page; opened again, the pack is sold out for today.
        tap(dialog()!!.findViewById(R.id.promptRightBtn))
        // Refresh on the success dialog finishes the gift page.
        assertTrue(gift.isFinishing)
        // Opened again with the same intent, the page reloads the pack.
        val again = start(gift.intent)
        runUntil(3) { screen(again).contains("199") }
        // Bought once today, the pack can't be bought again.
        assertFalse(again.findViewById<View>(R.id.giftRecharge).isEnabled)
    }

    @Test
    fun twoWithdrawalsToABankCardAndOneToAUsdtAddressWithTheirRules() {
        // The three withdrawals below total 1800 (500, 300 and 1000), so 1900 in winnings covers
        // them.
        winAtLeast(1900.0)
        val before = winnings()
        val withdraw = drawer(launcherToLobby(), R.id.rlWithdraw)
        // Start time for the minute-long wait below.
        val opened = System.currentTimeMillis()
        assertTrue(withdraw is WithdrawProActivity)
        // The user types once the page has its limits.
        runUntil(5) { screen(withdraw).contains("[Single withdrawal: 200 - 50000]") }
        type(withdraw, R.id.otherAmountEdit, "500")
        // Without a saved card, confirming sends the user to the card form.
        assertToasts("Please add bank card information first") { tap(withdraw.findViewById(R.id.withdrawConfirm)) }
        val form = follow(withdraw)
        assertTrue(form is AddBankCardActivity)
        saveBankCard(form, "Ravi Kumar", "SBIN0001234", "1234567890")
        assertTrue(form.isFinishing)
        back(withdraw)
        // The page stays up past a minute, its winners' avatars turning round their pool.
        runUntil(400) { System.currentTimeMillis() - opened > 62_000 }
        // The avatars rotate within a pool of three.
        assertEquals(3, withdraw.findViewById<RecyclerView>(R.id.fakeAvRec).adapter!!.itemCount)

        // 250 is not whole hundreds, 100000 is above the 50000 limit, and 3000 passes both rules
        // and is refused only for the balance.
        for ((amount, message) in listOf("250" to "Withdraw amount must be whole hundreds only",
                "100000" to "Withdraw amount must between 200.0 and 50000.0", "3000" to "Insufficient withdrawable balance")) {
            type(withdraw, R.id.otherAmountEdit, amount)
            assertToasts(message) { tap(withdraw.findViewById(R.id.withdrawConfirm)) }
        }
        // More digits than an amount holds: no withdraw button.
        type(withdraw, R.id.otherAmountEdit, "99999999999")
        assertFalse(withdraw.findViewById<View>(R.id.withdrawConfirm).isShown)
        type(withdraw, R.id.otherAmountEdit, "500")
        tap(withdraw.findViewById(R.id.withdrawConfirm))
        // With no e-mail bound, the withdrawal asks for it first.
        val bind = dialog()
        assertTrue(bind is BindInfoTipsDialog)
        tap(bind!!.findViewById(R.id.verifyEmail))
        // The verify button leads to the profile page.
        assertEquals(BasicInfoActivity::class.java.name, shadowOf(withdraw).nextStartedActivity.component!!.className)
        // The e-mail is bound on the profile page (its own job).
        api.completeUserInfo(AppUtils.signRequest(CompleteInfoRequest(email = "ravi@example.com", verificationCode = "123456"))).blockingFirst()
        // Resuming makes the page see the newly bound e-mail.
        back(withdraw)

        // Each successful withdrawal returns to the lobby.
        for (amount in listOf("500", "300")) {
            type(withdraw, R.id.otherAmountEdit, amount)
            assertToasts("success") { tap(withdraw.findViewById(R.id.withdrawConfirm)) }
            assertEquals(MainActivity::class.java.name, shadowOf(withdraw).nextStartedActivity.component!!.className)
        }

        // Switches the withdrawal to USDT.
        tap(withdraw.findViewById(R.id.usdtLayout))
        type(withdraw, R.id.otherAmountEdit, "1000")
        // Without a saved address, confirming opens the address dialog.
        assertToasts("Please add USDT address first") { tap(withdraw.findViewById(R.id.withdrawConfirm)) }
        val usdt = dialog()
        assertTrue(usdt is UsdtAddressDialog)
        usdt!!.findViewById<EditText>(R.id.addressEdit).setText("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        tap(usdt.findViewById(R.id.saveLayout))
        // Saving closes the dialog.
        runUntil(3) { !usdt.isShowing }
        back(withdraw)
        assertToasts("success") { tap(withdraw.findViewById(R.id.withdrawConfirm)) }
        // The winnings drop by exactly the three withdrawals, 500 + 300 + 1000 = 1800, within
        // 0.001.
        assertEquals(before - 1800, winnings(), 0.001)
    }

    @Test
    fun depositsAndWithdrawalsAreListedOnTheHistoryPages() {
        // Funds 200 in winnings, with a 5000 deposit among them.
        winAtLeast(200.0)
        // Binds the e-mail up front, so the withdrawal goes through without the bind prompt.
        api.createRecharge(AppUtils.signRequest(RechargeRequest(300, "2"))).blockingFirst()
        api.completeUserInfo(AppUtils.signRequest(CompleteInfoRequest(email = "asha@example.com", verificationCode = "123456"))).blockingFirst()
        val withdraw = drawer(launcherToLobby(), R.id.rlWithdraw)
        tap(withdraw.findViewById(R.id.addNewCard))
        // The form is whatever the add-card button opened.
        saveBankCard(follow(withdraw), "Asha Rao", "HDFC0000123", "9876543210")
        back(withdraw)
        type(withdraw, R.id.otherAmountEdit, "200")
        assertToasts("success") { tap(withdraw.findViewById(R.id.withdrawConfirm)) }

        // The withdrawal page's record link opens the history on the withdrawals.
        tap(withdraw.findViewById(R.id.recordTipsTv))
        val history = follow(withdraw)
        assertTrue(history is BalanceRecordActivity)
        runUntil(3) { screen(history).contains("Under Review") }
        assertTrue(history.findViewById<View>(R.id.tabDiamond).isSelected)
        // The withdrawal appears as -200.00 under review.
        assertTrue(screen(history), screen(history).contains("[-200.00]"))
        tap(history.findViewById(R.id.rbDeposit))
        // The 300 deposit, by bank transfer.
        runUntil(3) { screen(history).contains("[+300.00]") }
        assertTrue(screen(history).contains("[Bank transfer]"))
        // The 5000 deposit that funded the scratch cards is further down the list.
        swipeTo(history, "+5000.00")
        tap(history.findViewById(R.id.rbSuccess))
        // The success tab lists the scratch wins and the withdrawal.
        runUntil(3) { screen(history).contains("Scratch card prize") }
        assertTrue(screen(history).contains("[Withdrawal]"))
        tap(history.findViewById(R.id.tabCoin))
        assertTrue(history.findViewById<View>(R.id.tabCoin).isSelected)
        assertFalse(history.findViewById<View>(R.id.tabDiamond).isSelected)
    }

    @Test
    fun twentyThreeDepositsListPageByPageOnTheDepositAndBalanceRecords() {
        (0 until 23).forEach { api.createRecharge(AppUtils.signRequest(RechargeRequest(100 + 7 * it, "${it % 2 + 1}"))).blockingFirst() }
        val withdraw = drawer(launcherToLobby(), R.id.rlWithdraw)
        tap(withdraw.findViewById(R.id.recordTipsTv))
        val history = follow(withdraw)
        // Waits for the records page to show its tabs.
        runUntil(3) { history.findViewById<View>(R.id.rbDeposit) != null }
        tap(history.findViewById(R.id.rbDeposit))
        // The deposits (under the hint row when the compensation terms are cached), the oldest at the end.
        fun deposits(rows: RecyclerView) = (rows.adapter as RechargeRecordAdapter).data.count { (it as RechargeRecordBean).itemType == 0 }
        // Scrolling down to the oldest deposit, 100, loads every page.
        val rows = swipeTo(history, "+100.00")
        assertEquals(23, deposits(rows))
        // The terms come with the first page's profile load: one hint row above the deposits.
        assertEquals(1, (rows.adapter as RechargeRecordAdapter).data.count { (it as RechargeRecordBean).itemType == 1 })
        // The footer's end text shows that no page remains.
        assertTrue(runUntil(3) { find(rows.parent as View, "No More Data") != null })
        // The balance records: the oldest deposits are on their later pages.
        tap(history.findViewById(R.id.rbSuccess))
        // The balance records write their amounts with a space after the sign.
        val balance = swipeTo(history, "+ 100.00")
        // The balance records hold only the 23 deposits.
        assertEquals(23, balance.adapter!!.itemCount)
        assertTrue(runUntil(3) { find(balance.parent as View, "No More Data") != null })
        // Back on the deposits, reloaded from their first page, the later pages come again.
        tap(history.findViewById(R.id.rbDeposit))
        // Switching back reloads the deposits from their first page, and scrolling brings back all
        // 23.
        assertEquals(23, deposits(swipeTo(history, "+100.00")))
    }
}
