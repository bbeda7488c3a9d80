package com.lanteno.dad.surplus.model.data

import androidx.lifecycle.f0_2
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.model.data.beans.AppBaseConfig
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.DeviceFingerPrint
import com.lanteno.dad.surplus.model.data.beans.DialogConfig
import com.lanteno.dad.surplus.model.data.beans.FastAccount
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.PayType
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.aldatra.surplus.ui.activity.TradeGameInfo
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog
import com.lanteno.dad.surplus.utils.ActivityStack
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import livedata.CoinCounter
import logging.Logger
import org.apache.commons.collections.a_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

object AppCacheData {
    val configLiveDataHolder by lazy {
        f0_2<AppBaseConfig>()
    }

    var tokenCache: TokenRes = TokenRes()
        get() {
            // The stored copy is read on every access while the in-memory token is empty, so a
            // signed-out state keeps reading storage.
            if (field.accessToken.isEmpty()) {
                field = Hawk.get("token_cache", field)
            }
            return field
        }
    var accessTokenCache: String = ""

    val tokenLiveDataHolder by lazy {
        f0_2<TokenRes>()
    }

    val coinCounterHolder by lazy {
        CoinCounter(
            null
        )
    }
    val coinCounter by ::coinCounterHolder

    val depositCounterHolder by lazy {
        CoinCounter(
            null
        )
    }
    val depositCounter by ::depositCounterHolder

    // Expiry values are turned into absolute epoch seconds before caching
    fun saveToken(value: TokenRes) {
        // Saving any token, including the empty one from clearAll, resets the stored game version
        // to 0.
        setGameVersion(0)
        val nowSeconds = System.currentTimeMillis() / 1000L
        value.accessExpiresIn += nowSeconds
        value.refreshExpiresIn += nowSeconds
        tokenCache = value
        accessTokenCache = value.accessToken
        Hawk.put("header_token", accessTokenCache)
        Hawk.put("token_cache", value)
    }

    var userInfo: UserInfo = UserInfo()
        get() {
            // userLoaded limits the stored lookup to the first read. A later empty id stays empty
            // until clearAll or a save.
            if (!userLoaded && field.id.isEmpty()) {
                userLoaded = true
                // The default passed here reads the property itself; it is only reached after
                // userLoaded is true, so the getter does not run this branch again.
                field = Hawk.get("user_info", userInfo)
            }
            return field
        }

    val isLoggedIn: Boolean
        get() {
            // Either a cached access token or the user's own login flag counts as logged in.
            return tokenCache.accessToken.isNotEmpty() || currentUser().hasLogin()
        }

    var lastUserId: String = ""
    fun saveUserInfo(value: UserInfo) {
        userLiveData().j(value)
        // Storage is only rewritten when the user differs by equal(). The live value and
        // Crashlytics ids are updated every time.
        if (!value.equal(userInfo)) {
            Hawk.put("user_info", value)
        }
        userInfo = value
        Firebase.crashlytics.setUserId(value.id)
        Firebase.crashlytics.setCustomKey("user_id", currentUser().id)
    }

    fun currentUser(): UserInfo {
        return userInfo
    }

    val userLiveDataHolder by lazy {
        f0_2<UserInfo>()
    }

    fun userLiveData(): f0_2<UserInfo> {
        return userLiveDataHolder
    }

    var gameModeCache = 1

    val auditCheckEnabled: Boolean = true

    val isNotAuditor: Boolean
        get() {
            // These fixed phone numbers and emails always make this false. Every other user gets
            // auditCheckEnabled.
            if (currentUser().phone == "5550100001" || currentUser().phone == "5550100002" || currentUser().phone == "5550100003" ||
                currentUser().phone == "5550100004" || currentUser().email == "account1@mail.example" || currentUser().email == "account2@mail.example" ||
                currentUser().email == "account3@mail.example" || currentUser().email == "account4@mail.example") {
                return false
            }
            return auditCheckEnabled
        }

    fun setGameVersion(version: Int) {
        gameVersion = version
        Hawk.put("game_version", gameVersion)
    }

    var gameVersion = -1

    var retryCount = 0
    var firebaseTokenCache: String = ""

    val firebaseToken: String
        get() {
            if (firebaseTokenCache.isEmpty()) {
                firebaseTokenCache = Hawk.get("header_firebase_token", "")
            }
            return firebaseTokenCache
        }
    var dialogIndex = -1

    /**
     * This is formatted once when the object is first loaded. Keys that use it stay on that day
     * until the process restarts.
     */
    val todayDate: String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())

    val todayDateCopy: String = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())

    /**
     * While a user id exists, every read returns the stored per-user value (default 1). The
     * assigned field is only kept when there is no id.
     */
    var scratchGameModeCache = 1
        get() {
            if (!StringUtils.isEmpty(currentUser().id)) {
                field = Hawk.get(a_2.d("game_mode_scratch_", currentUser().id), 1)
            }
            return field
        }

    var appBaseConfig = AppBaseConfig()
        get() {
            // An empty birdRedirectUrl is taken to mean the config has not been loaded, which
            // triggers a read from storage.
            if (field.birdRedirectUrl.isEmpty()) {
                field = Hawk.get("app_config", field)
            }
            return field
        }

    var tradeGameInfo = TradeGameInfo()

    var gameRecords = arrayListOf<FSJOrderInfo>()

    var lastLotteryIndex = -1

    var secondaryToken: String = ""

    var tempGameList = arrayListOf<Game>()

    var tempList2 = arrayListOf<GameEntity>()
    var tempList3 = arrayListOf<GameEntity>()

    var invitationInfo = InvitationRes()

    var lastOrder: String = ""
    fun setScratchGameMode(mode: Int) {
        // Modes are stored per user, so nothing is saved without an id.
        if (StringUtils.isEmpty(currentUser().id)) return
        scratchGameModeCache = mode
        Hawk.put(a_2.d("game_mode_scratch_", currentUser().id), mode)
    }

    var adId: String = Hawk.get("header_adid", "")
    val bannerHolder by lazy {
        ArrayList<BannerItem>()
    }

    fun clearAll() {
        accessTokenCache = ""
        Hawk.put("header_token", "")
        loadGameList().clear()
        noticeList().clear()
        lotteryGameList().clear()
        // Saving an empty TokenRes still adds the current time to its expiry fields, so they are
        // not zero afterwards.
        saveToken(TokenRes())
        saveUserInfo(UserInfo())
        // Hawk.deleteAll runs after the token and user were saved, so those saved entries are
        // wiped too. Values written after this line survive.
        Logger.e("Clear all hawk cache res ---> ${Hawk.deleteAll()}")
        newUserPackCounter().value = null
        showGuide = false
        showNotice = false
        sessionCount = 0
        setGameVersion(0)
        canShowPack = true
        newUserPackReady = false
        newUserPackCounter().value = NewUserActivityPack()
        AppCacheData.loadingFlag.set(false)
        depositCounter.value = 0
        fastAccount = FastAccount()
        // This key is built after saveUserInfo(UserInfo()), so it uses the empty user's id, not
        // the id of the user who was signed in.
        Hawk.put("deposit_bonus_count_${currentUser().id}$todayDate", 0)
        hasDepositBonus = false
        isFirstOpen = false
        dialogShownHolder.clear()
        noticeList().clear()
    }

    var showGuide = false

    var sessionCount = 0

    var fastAccount = FastAccount()

    var showNotice = false

    var newUserPackReady = false

    var gameList: ArrayList<Game> = arrayListOf()

    fun loadGameList(): ArrayList<Game> {
        // An empty list is reloaded from storage on every call, so clearing it in memory does not
        // stop the next call from bringing it back.
        if (gameList.isEmpty()) {
            gameList = Hawk.get("game_list", gameList)
        }
        return gameList
    }

    val noticeList by lazy {
        ArrayList<Announcement>()
    }

    fun noticeList(): ArrayList<Announcement> {
        return noticeList
    }

    var lotteryList = arrayListOf<Lottery>()
    fun lotteryGameList(): ArrayList<Lottery> {
        // Decoding only happens while the in-memory list is empty. Entries are appended to the
        // existing list instead of replacing it.
        if (lotteryList.isEmpty()) {
            val listStr = Hawk.get<String>("lottery_list", "")
            if (listStr.isNotEmpty()) {
                val tempList = com.lanteno.dad.surplus.utils.AppUtils.gson()
                    .fromJson<List<Lottery>>(listStr, object : TypeToken<List<Lottery>>() {}.type)
                lotteryList.addAll(tempList)
            }
        }
        return lotteryList
    }

    fun payTypeListCache(): List<PayType>? {
        val listStr = Hawk.get<String>("pay_type", "")
        if (listStr.isNotEmpty()) {
            // If parsing fails, the previously cached list is returned. Null is returned only when
            // nothing is stored.
            try {
                val list = com.lanteno.dad.surplus.utils.AppUtils.gson()
                    .fromJson<ArrayList<PayType>>(listStr, object : TypeToken<ArrayList<PayType>>() {}.type)
                payTypeList = list
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return payTypeList
        } else {
            return null
        }
    }

    var isFirstOpen: Boolean = false
    var isInitialized: Boolean = false
    var isFirstRun = true
    var isDataReady = false
    var isAdShown = false
    var canShowPack = true

    var hasDepositBonus: Boolean = false
    val pairCounts = intArrayOf(0, 0)
    val loadingFlag = AtomicBoolean(false)
    var isPrivacyAccepted = false
    val dialogConfigKey = "dialog_show_config_for_day"

    val dialogConfig by lazy {
        val cache: List<DialogConfig>? = com.lanteno.dad.surplus.utils.AppUtils.gson()
            .fromJson(Hawk.get(dialogConfigKey, ""), DialogConfigListType().type)
        ArrayList<DialogConfig>().apply {
            if (cache != null) {
                addAll(cache)
            }
        }
    }

    val dialogShownHolder by lazy {
        HashMap<String, Boolean>()
    }

    fun requireLogin(block: () -> Unit) {
        // The login check is delegated. The block runs only when logged in; otherwise the login
        // dialog is queued.
        val loggedIn = a_2.j(this)
        if (loggedIn) {
            block()
        }
        if (!loggedIn) {
            showLoginDialog()
        }
    }

    var isLoginDialogShown: Boolean = false
    var isCheckingVersion: Boolean = false
    var lastRequestCode = 0
    fun showLoginDialog() {
        // Nothing is shown when no activity is on top of the stack.
        ActivityStack.topActivity?.let {
            DialogManager.enqueue(
                "LOGIN_DIALOG",
                ChoiceDialog(it, it.viewModel),
                -1
            )
            DialogManager.show("LOGIN_DIALOG")
        }
    }

    fun isTabShown(tabName: String): Boolean {
        return Hawk.get("${tabName}_${currentUser().id}_$todayDate", true)
    }

    var isAdShowing = false

    val newUserCounterHolder by lazy {
        CoinCounter(
            null
        )
    }

    fun newUserPackCounter(): CoinCounter {
        return newUserCounterHolder
    }

    val deviceFingerPrint = DeviceFingerPrint()

    var payTypeList: List<PayType>? = null

    // Empty or missing lists are stored as an empty string
    fun savePayTypeList(list: List<PayType>?) {
        payTypeList = list
        if (!list.isNullOrEmpty()) {
            Hawk.put("pay_type", AppUtils.gson().toJson(list))
            return
        }
        Hawk.put("pay_type", "")
    }

    var compensationConfig: CompensationConfig? = null


    fun gameMode(): Int {
        if (!StringUtils.isEmpty(currentUser().id)) {
            // The stored per-user mode overrides the cache on every call; 1 is used when nothing
            // is stored.
            gameModeCache = Hawk.get(a_2.d("game_mode_", currentUser().id), 1)
        }
        return gameModeCache
    }

    fun announcementHidden(): Boolean? {
        return Hawk.get("hide_announcement_today_${currentUser().id}$todayDate", false)
    }

    var lastOrderType = ""
    var isSyncing = false
    var userLoaded = false
    var pendingCount = 0
    fun saveDialogShow(key: String, show: Boolean) {
        // Keys are scoped by user id and day, so a setting made one day does not apply the next.
        val realKey = "${key}_${currentUser().id}_$todayDate"
        val config = dialogConfig.find { it.key == realKey }
        if (config == null) {
            dialogConfig.add(DialogConfig(realKey, show))
        } else {
            config.close = show
        }
        Logger.e("Save dialog show config for $realKey ---> $show")
        val json = com.lanteno.dad.surplus.utils.AppUtils.gson().toJson(dialogConfig)
        Hawk.put(dialogConfigKey, json)
    }

    fun markDialogShown(key: String) {
        dialogShownHolder[key] = true
    }

    fun isDialogNotShown(key: String): Boolean {
        // This only tracks the current process, unlike saveDialogShow, which persists.
        return dialogShownHolder[key] != true
    }

    fun shouldShowDialog(dialogName: String): Boolean {
        val realKey = "${dialogName}_${currentUser().id}_$todayDate"
        // Only an entry with close set to true hides the dialog. A missing entry means it is
        // shown.
        val show = dialogConfig.find { it.key == realKey }?.close != true
        Logger.e("Check dialog show config for $realKey ---> $show")
        return show
    }
}
