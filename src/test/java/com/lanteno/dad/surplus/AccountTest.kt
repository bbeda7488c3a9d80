/*
 * Drives the account flows through the app's own screens and dialogs, then checks the results on
 * screen, in AppCacheData and against the test server's store or API. Each test starts as a guest.
 * The private helpers act as a user's hands on the sign-in ChoiceDialog: signInDialog opens it,
 * fill types into it, and register switches it to registration and answers its captcha with the
 * code the server store holds for the dialog's uuid. The profile tests reach BasicInfoActivity
 * through the lobby's drawer and read values back with row. Toasts are matched by their rendered
 * text in brackets.
 */
package com.lanteno.dad.surplus

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewUserActivityBinding3
import app.binding.UserLoginBinding
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.aldatra.surplus.ui.activity.ForgetPasswordActivity
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.MyPlayedGamesActivity
import com.aldatra.surplus.ui.activity.SelectAvatarActivity
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.UserLoginV4
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog
import com.lanteno.dad.surplus.ui.widget.QuickLoginDialog
import com.lanteno.dad.surplus.ui.widget.RegisterSuccessDialog
import com.lanteno.dad.surplus.utils.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs as a user runs them from the launcher, against the server stand-in: the sign-in
 * dialog the lobby opens (register, log in, quick login, forgot password), the session (token
 * refresh, sign-out) and the profile (nickname, phone, e-mail, password, avatar).
 */
class AccountTest : JobTest() {
    @Before
    fun guest() {
        // A fresh install: no session from an earlier test of this process.
        AppCacheData.clearUserData()
        AppCacheData.resetState()
        AppCacheData.agreementAccepted = true
    }

    /** A user as the sign-in dialog would make one, then the launcher. */
    private fun signedIn(account: String): MainActivity {
        // This is the inherited two-argument register, not the dialog one below. The tests that
        // use signedIn read AppCacheData's token afterwards, so it leaves a session behind for
        // lobby().
        register(account, "secret11")
        return lobby()
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own text view). */
    private fun toasts(): List<String> = shadowOf(app).shownToasts.map { t -> t.view?.let { texts(it, false) } ?: "" }

    /**
     * Matches a whole toast, in the bracketed form its text view reads as. The result is whether
     * that toast appeared within the wait, so callers can assert on it.
     */
    private fun toastShown(text: String) = runUntil(5) { "[$text]" in toasts() }

    /** The lobby's sign-in entry (AppCacheData.toLogin, as its sign-in button calls it). */
    /** The sign-in dialog: a guest taps the lobby's "Sign in"; after a sign-out in the same run the app asks for it itself. */
    private fun signInDialog(from: MainActivity? = null): ChoiceDialog {
        // With a lobby it taps the lobby's button. Without one it calls toLogin directly, which
        // the tests use after clearUserData partway through. Either way the newest ChoiceDialog is
        // returned.
        if (from != null) tap(from.findViewById(R.id.homeSignInBtn)) else AppCacheData.toLogin()
        return dialog<ChoiceDialog>()
    }

    private fun fill(d: ChoiceDialog, account: String, password: String, captcha: String? = null) {
        // The cast holds only while the dialog shows its login layout.
        val b = d.getBinding() as UserLoginBinding
        b.mobileEdit.setText(account)
        b.pwdEdit.setText(password)
        if (captcha != null) b.captureCodeEdit.setText(captcha)
        // The condition is never true, so the main looper runs for the whole period and the typed
        // text settles before the next tap.
        runUntil(1) { false }
    }

    /**
     * The !! throws if the dialog's userLogin bean has not been set yet. The answer is taken from
     * the server's store, so no image has to be read.
     */
    private fun captchaOf(d: ChoiceDialog) = server.store.captchaCode((d.getBinding() as UserLoginBinding).userLogin!!.uuid)

    /**
     * The password is always "secret12" whatever the caller wants, which is why player0001 later
     * logs in with "secret12".
     */
    private fun register(d: ChoiceDialog, account: String, invitationCode: String = "") {
        tap(d.findViewById(R.id.registerRadio))
        assertTrue(d.findViewById<View>(R.id.confirmCodeImg).isShown)
        fill(d, account, "secret12", captchaOf(d))
        (d.getBinding() as UserLoginBinding).inviteEdit.setText(invitationCode)
        tap(d.findViewById(R.id.loginRegBtn))
    }

    /**
     * One test covers registration with and without an invitation code, then the login errors
     * (empty fields, wrong password, wrong captcha) before a good login.
     */
    @Test
    fun registerTwoUsersThroughTheSignInDialogAndLogInAgain() {
        var main: Activity = lobby()
        register(signInDialog(main as MainActivity), "player0001")
        val welcome = dialog<RegisterSuccessDialog>()
        tap(welcome.findViewById(R.id.closeImg))
        assertFalse(welcome.isShowing)
        // The lobby starts again and shows the user.
        main = follow(main) as MainActivity
        runUntil(5) { main.binding?.userInfo?.loginAccount == "player0001" }
        assertEquals("player0001", main.binding?.userInfo?.loginAccount)
        // Captured before clearUserData, since currentUser is the second user after the next
        // registration.
        val inviter = AppCacheData.currentUser()

        // The second user comes with the first one's invitation code, which the server binds.
        AppCacheData.clearUserData()
        register(signInDialog(), "player0002", inviter.invitationCode)
        dialog<RegisterSuccessDialog>().dismiss()
        assertEquals("player0002", AppCacheData.currentUser().loginAccount)
        AppCacheData.clearUserData()
        // Logs the first user in through the API rather than the dialog, only to ask who it
        // invited. The expected count of 1 is player0002.
        AppCacheData.saveToken(api.login(AppUtils.signRequest(UserLoginV4(account = "player0001", password = "secret12").userDataV2)).blockingFirst().data)
        assertEquals(1, api.getInvitationFriends(AppUtils.signRequest(BaseRequest())).blockingFirst().data.fs.size)

        AppCacheData.clearUserData()
        val d = signInDialog()
        // Tapped with empty fields, so the format check answers before any request.
        tap(d.findViewById(R.id.loginRegBtn))
        assertTrue(toastShown("Invalid account format"))
        fill(d, "player0001", "wrongpass")
        tap(d.findViewById(R.id.loginRegBtn))
        assertTrue(toastShown("Incorrect account or password"))
        tap(d.findViewById(R.id.registerRadio))
        // "0000" is not taken from the store, so the server refuses the registration even though
        // the account is new.
        fill(d, "player0003", "secret33", "0000")
        tap(d.findViewById(R.id.loginRegBtn))
        assertTrue(toastShown("Incorrect verification code"))
        // The mode is switched back, or the next tap would try to register again.
        tap(d.findViewById(R.id.loginRadio))
        fill(d, "player0001", "secret12")
        tap(d.findViewById(R.id.loginRegBtn))
        assertTrue(runUntil(5) { AppCacheData.currentUser().loginAccount == "player0001" })
        // A good login closes the dialog by itself.
        assertFalse(d.isShowing)
    }

    @Test
    fun quickLoginWithTheFastAccountTheDialogHandsOut() {
        val d = signInDialog(lobby())
        tap(d.findViewById(R.id.registerRadio))
        val quickRegister = d.findViewById<View>(R.id.quickRegTv)
        assertTrue(quickRegister.isShown)
        tap(quickRegister)
        val quick = dialog<QuickLoginDialog>()
        // The account is handed out by AppCacheData and only shown in the quick dialog, not typed.
        val fast = AppCacheData.fastAccount
        assertEquals("[${fast.account}]", texts(quick.findViewById(R.id.mobileEditBg), false))
        tap(quick.findViewById(R.id.loginRegBtn))
        assertTrue(runUntil(5) { AppCacheData.currentUser().loginAccount == fast.account })
        assertFalse(quick.isShowing)
    }

    @Test
    fun forgotPasswordFromBothLinksResetsItAndTheNewOneLogsIn() {
        register("forget001", "oldpass1")
        // Binds a phone first, because the reset flow below sends its OTP to that phone. The same
        // "123456" is typed at the OTP step.
        api.completeUserInfo(AppUtils.prepareRequest(CompleteInfoRequest(phone = "9876543210", verificationCode = "123456", server = 1))).blockingFirst()
        AppCacheData.clearUserData()
        AppCacheData.agreementAccepted = true
        val main = lobby()

        // The quick login dialog's link opens the same screen.
        tap(signInDialog(main).findViewById(R.id.registerRadio))
        // The quick register link sits on the ChoiceDialog, so that dialog is looked up among the
        // shown ones by type.
        tap(shown().last { it is ChoiceDialog }.findViewById(R.id.quickRegTv))
        tap(dialog<QuickLoginDialog>().findViewById(R.id.forgetPwdTv))
        assertTrue(follow(main) is ForgetPasswordActivity)
        // Every dialog is closed, so the next signInDialog returns a fresh one.
        shown().forEach { it.dismiss() }

        tap(signInDialog().findViewById(R.id.forgetPwdTv))
        val f = follow(main) as ForgetPasswordActivity
        val b = f.binding as NewUserActivityBinding3
        // One step at a time: first the account and the captcha.
        assertTrue(f.findViewById<View>(R.id.codeNextTv).isShown)
        assertFalse(f.findViewById<View>(R.id.checkOtpNextTv).isShown || f.findViewById<View>(R.id.forgetConfirmTv).isShown)
        b.accountEdit.setText("forget001")
        // The captcha's uuid arrives asynchronously, and the store lookup below needs it.
        runUntil(3) { f.captcha.uuid.isNotEmpty() }
        b.conCodeEdit.setText(server.store.captchaCode(f.captcha.uuid))
        tap(f.findViewById(R.id.codeNextTv))
        assertTrue(runUntil(3) { f.findViewById<View>(R.id.phoneOtpTv).isShown })
        tap(f.findViewById(R.id.phoneOtpTv))
        // The countdown runs on the button that sent the code.
        assertTrue(f.findViewById<TextView>(R.id.phoneOtpTv).text.startsWith("Resend"))
        // Only the phone button counts down; the e-mail one keeps its label.
        assertEquals(f.getString(R.string.str_send_otp), f.findViewById<TextView>(R.id.emailOtpTv).text.toString())
        f.findViewById<EditText>(R.id.otpEdit1).setText("123456")
        tap(f.findViewById(R.id.checkOtpNextTv))
        assertTrue(runUntil(3) { f.findViewById<View>(R.id.forgetConfirmTv).isShown })
        b.pwdEdit.setText("newpass1")
        b.pwdReEdit.setText("newpass1")
        tap(f.findViewById(R.id.forgetConfirmTv))
        assertTrue(toastShown("Password reset success"))
        // A successful reset closes the screen, and the new password is then proved through the
        // dialog.
        assertTrue(runUntil(3) { f.isFinishing })

        val d = signInDialog()
        fill(d, "forget001", "newpass1")
        tap(d.findViewById(R.id.loginRegBtn))
        assertTrue(runUntil(5) { AppCacheData.currentUser().loginAccount == "forget001" })
    }

    /** The lobby's drawer and its avatar: the profile. */
    private fun profile(main: MainActivity): BasicInfoActivity {
        // Opened at once: Robolectric draws no frames, so the drawer's slide would never settle.
        main.binding!!.drawerLayout.openDrawer(Gravity.START, false)
        // Lets the drawer's layout settle before the avatar in it is tapped.
        runUntil(1) { false }
        tap(main.findViewById(R.id.ivHeader))
        return follow(main) as BasicInfoActivity
    }

    /**
     * Keeps the text after the last "[" without the final "]", so "[Nickname][Lucky Star]" gives
     * "Lucky Star".
     */
    private fun row(p: Activity, id: Int) = texts(p.findViewById(id), false).substringAfterLast("[").removeSuffix("]")

    private fun saveNickname(p: BasicInfoActivity, name: String) {
        tap(p.findViewById(R.id.clBasicName))
        // The edit dialog is the newest one shown.
        val d = shown().last()
        d.findViewById<EditText>(R.id.etBasicInfo).setText(name)
        tap(d.findViewById(R.id.btnConfirm))
        // Waits the full period for the save's response.
        runUntil(3) { false }
    }

    @Test
    fun aStaleTokenIsRefreshedAndSigningOutEndsTheSession() {
        val main = signedIn("session01")
        val p = profile(main)
        val stale = AppCacheData.getToken()
        server.store.expireAccessTokens()
        saveNickname(p, "First Try")
        // The request answered 401: the lobby refreshed the token, and the save goes through with it.
        assertTrue(runUntil(5) { AppCacheData.getToken() != stale })
        // A second save with a new name proves that requests work with the refreshed token.
        saveNickname(p, "Second Try")
        assertEquals("Second Try", row(p, R.id.clBasicName))

        tap(p.findViewById(R.id.clSignOutLay))
        // The sign-out prompt has to be confirmed with its right button.
        tap(shown().last().findViewById(R.id.promptRightBtn))
        assertTrue(runUntil(5) { !AppCacheData.isLogin() })
        // After sign-out the profile starts a new lobby.
        assertEquals(MainActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
        // The server ended the session too.
        assertEquals(0, server.store.sessions("session01"))
    }

    @Test
    fun profileEditsAndTheAvatarAreShownBack() {
        val main = signedIn("profile01")
        val p = profile(main)
        saveNickname(p, "Lucky Star")
        assertEquals("Lucky Star", row(p, R.id.clBasicName))

        // The phone and e-mail rows share one edit dialog that needs an OTP; "123456" is the code
        // the server takes here, as in the reset flow.
        for ((rowId, value) in listOf(R.id.clBasicNumber to "9876501234", R.id.clBasicEmail to "lucky@example.com")) {
            tap(p.findViewById(rowId))
            val d = shown().last()
            d.findViewById<EditText>(R.id.etBasicInfo).setText(value)
            tap(d.findViewById(R.id.tvBasicSendOtp))
            d.findViewById<EditText>(R.id.etBasicOTP).setText("123456")
            tap(d.findViewById(R.id.btnConfirm))
            assertTrue(runUntil(3) { row(p, rowId) == value })
        }

        tap(p.findViewById(R.id.changePwdLay))
        val f = follow(p) as ForgetPasswordActivity
        val fb = f.binding as NewUserActivityBinding3
        fb.pwdEdit.setText("changed1")
        fb.pwdReEdit.setText("changed1")
        tap(f.findViewById(R.id.forgetConfirmTv))
        assertTrue(runUntil(3) { f.isFinishing })
        // The change is proved by a direct API login with the new password.
        assertTrue(api.login(AppUtils.signRequest(UserLoginV4(account = "profile01", password = "changed1").userDataV2)).blockingFirst().isSuccess)

        tap(p.findViewById(R.id.avatarLay))
        val a = follow(p) as SelectAvatarActivity
        val grid = a.findViewById<RecyclerView>(R.id.rvAvatarContainer)
        // Waits for at least two avatars, since the second one is picked.
        runUntil(3) { grid.childCount > 1 }
        tap(grid.getChildAt(1))
        val chosen = a.avatarList[1].url
        assertTrue(a.avatarList[1].isSelect)
        tap(a.findViewById(R.id.tvBtn))
        assertTrue(runUntil(3) { a.isFinishing })
        assertEquals(chosen, AppCacheData.currentUser().avatar)
        // The profile's pending request holds the new avatar as well.
        assertEquals(chosen, p.infoRequest.avatar)

        // The rows further down take taps as well.
        tap(p.findViewById(R.id.playedGameLay))
        assertEquals(MyPlayedGamesActivity::class.java.name, shadowOf(p).nextStartedActivity.component!!.className)
    }
}
