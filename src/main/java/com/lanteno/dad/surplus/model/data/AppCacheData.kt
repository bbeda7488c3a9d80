package com.lanteno.dad.surplus.model.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes as Announcement
import com.lanteno.dad.surplus.model.data.beans.AllGameBean as Game
import com.lanteno.dad.surplus.model.data.beans.AllGameBean as GameEntity
import com.lanteno.dad.surplus.model.data.beans.AppBaseConfig
import com.lanteno.dad.surplus.model.data.beans.BannerBean as BannerItem
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.DeviceFingerPrint
import com.lanteno.dad.surplus.model.data.beans.DialogConfig
import com.lanteno.dad.surplus.model.data.beans.FastAccount
import com.lanteno.dad.surplus.model.data.beans.HomeTab
import com.lanteno.dad.surplus.model.data.beans.MineFunction
import com.lanteno.dad.surplus.model.data.beans.InvitationRes
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.DepositAmount
import com.lanteno.dad.surplus.model.data.beans.LotteryGameBean as Lottery
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder as FSJOrderInfo
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean as PayType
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
import logging.Logger2 as Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object AppCacheData {
    val configLiveDataHolder by lazy {
        MutableLiveData<AppBaseConfig>()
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
        MutableLiveData<TokenRes>()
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
        @JvmName("userInfoCache") get() {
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
        @JvmName("userInfoCache") set

    fun isLoggedIn(): Boolean {
            // Either a cached access token or the user's own login flag counts as logged in.
            return tokenCache.accessToken.isNotEmpty() || currentUser().hasLogin()
    }

    var lastUserId: String = ""
    fun saveUserInfo(value: UserInfo) {
        // Storage is only rewritten when the user differs by equal(). The live value and
        // Crashlytics ids are updated every time; the live value's observers read the user kept here.
        if (!value.equal(userInfo)) {
            Hawk.put("user_info", value)
        }
        userInfo = value
        // Published once the cache holds the new user, so observers that read it see this one.
        userLiveData().value = value
        Firebase.crashlytics.setUserId(value.id)
        Firebase.crashlytics.setCustomKey("user_id", currentUser().id)
    }

    fun currentUser(): UserInfo {
        return userInfo
    }

    val userLiveDataHolder by lazy {
        MutableLiveData<UserInfo>()
    }

    fun userLiveData(): MutableLiveData<UserInfo> {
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

    @set:JvmName("gameVersionValue")
    var gameVersion = -1

    var retryCount = 0
    var firebaseTokenCache: String = ""

    var firebaseToken: String
        get() {
            if (firebaseTokenCache.isEmpty()) {
                firebaseTokenCache = Hawk.get("header_firebase_token", "")
            }
            return firebaseTokenCache
        }
        set(value) {
            firebaseTokenCache = value
            Hawk.put("header_firebase_token", value)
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
                field = Hawk.get("game_mode_scratch_" + currentUser().id, 1)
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
        Hawk.put("game_mode_scratch_" + currentUser().id, mode)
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
        val loggedIn = isLogin()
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
        MutableLiveData<NewUserActivityPack?>(
            null
        )
    }

    fun newUserPackCounter(): MutableLiveData<NewUserActivityPack?> {
        return newUserCounterHolder
    }

    val deviceFingerPrint = DeviceFingerPrint()

    @get:JvmName("payTypeListValue")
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
            gameModeCache = Hawk.get("game_mode_" + currentUser().id, 1)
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

    // ---------------------------------------------------------------------------------------
    // Session: tokens and login
    // ---------------------------------------------------------------------------------------

    /** The token pair of the signed-in user (Hawk `token_cache`); empty when signed out. */
    @JvmStatic
    fun getTokenInfo(): TokenRes = tokenCache
    fun tokenInfo(): TokenRes = tokenCache
    fun session(): TokenRes = tokenCache
    fun getLoginInfo(): TokenRes = tokenCache

    /** The bare access token, as the `header_token` Hawk entry keeps it. */
    @JvmStatic
    fun getToken(): String = tokenCache.accessToken

    /** The access token that the web-socket and header code send; read back from Hawk when empty. */
    var headerToken: String
        get() {
            if (accessTokenCache.isEmpty()) {
                accessTokenCache = Hawk.get("header_token", "")
            }
            return accessTokenCache
        }
        set(value) {
            accessTokenCache = value
        }

    fun updateToken(value: TokenRes) = saveToken(value)

    /** Drops the token only (a refresh that could not be read); the user info stays. */
    fun clearToken() {
        // Storage first: the getter reads the stored copy back while the token is empty.
        Hawk.put("token_cache", TokenRes())
        tokenCache = TokenRes()
        accessTokenCache = ""
        Hawk.put("header_token", "")
    }

    /** Only one token refresh runs at a time. */
    @JvmField
    val refreshingToken = AtomicBoolean(false)

    /** Signed in: an access token is cached. */
    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    /** A user record has been loaded or saved. */
    fun hasUserInfo(): Boolean = userInfo.id.isNotEmpty()

    /** Runs block when signed in; otherwise queues the login dialog (see requireLogin). */
    fun runIfLoggedIn(block: () -> Any?) = requireLogin { block() }
    fun whenLogin(block: () -> Any?) = requireLogin { block() }
    fun executeAction(block: () -> Any?) = requireLogin { block() }
    fun runTask(block: () -> Any?) = requireLogin { block() }

    /** The several names under which callers ask for the login dialog. */
    fun toLogin() = showLoginDialog()
    fun showLogin() = showLoginDialog()
    fun requestLogin() = showLoginDialog()
    fun promptLogin() = showLoginDialog()
    fun handleNotLoggedIn() = showLoginDialog()
    @JvmStatic
    fun refreshCache() = showLoginDialog()

    /** Signs the user out: token, user info and the per-user caches (see clearAll). */
    @JvmStatic
    fun clearUserData() = clearAll()
    fun clearUserCache() = clearAll()
    fun clearCache() = clearAll()

    /** Resets the per-session flags that clearAll leaves alone. */
    fun resetState() {
        refreshingToken.set(false)
        homePopupShown = false
        floatBannerShown = false
        newUserPackShown = false
        initialTabSet = false
        isTabInitialized = false
        tabsLoaded = false
        sessionFlag = false
        redDotLiveData.postValue(RedDot())
    }

    /** Set once a session has been restored after start-up; reset on sign-out. */
    @JvmField
    var sessionFlag = false

    /** The object itself, for helpers that take it as an argument. */
    val instance: AppCacheData
        get() = this

    // ---------------------------------------------------------------------------------------
    // User
    // ---------------------------------------------------------------------------------------

    @JvmStatic
    fun getUserInfo(): UserInfo = userInfo
    fun userInfo(): UserInfo = userInfo
    @JvmStatic
    fun getUser(): UserInfo = userInfo
    fun getGamerInfo(): UserInfo = userInfo
    fun vipInfo(): UserInfo = userInfo
    fun userData(): UserInfo = userInfo
    /** The trade game's account choice (diamond or coin). */
    val accountInfo: TradeGameInfo
        get() = tradeGameInfo

    @JvmStatic
    fun setUserInfo(value: UserInfo) = saveUserInfo(value)

    /** Live copy of the user info; saveUserInfo publishes every save. */
    fun userInfoLiveData(): MutableLiveData<UserInfo> = userLiveDataHolder
    /** Whether the user is signed in (not a guest), following the user info while observed (the about page's observer reads a Boolean). */
    @get:JvmName("userInfoLiveDataValue")
    val userInfoLiveData: LiveData<Boolean> by lazy {
        object : MutableLiveData<Boolean>() {
            private val follow = Observer<UserInfo?> { value = it?.realLogin() == true }
            override fun onActive() = userLiveDataHolder.observeForever(follow)
            override fun onInactive() = userLiveDataHolder.removeObserver(follow)
        }
    }
    fun getUserInfoLiveData(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun getUserLiveData(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun userInfoLive(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun getInfoLiveData(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun walletLive(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun vipLive(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun getBalanceLiveData(): MutableLiveData<UserInfo> = userLiveDataHolder
    val homeConfigData: MutableLiveData<UserInfo>
        get() = userLiveDataHolder
    val balanceChanged: MutableLiveData<UserInfo>
        get() = userLiveDataHolder
    val homeRefreshEvent: MutableLiveData<UserInfo>
        get() = userLiveDataHolder

    fun currentVipLevel(): Int = userInfo.currentVipLevel
    fun isVipUser(): Boolean = userInfo.currentVipLevel > 0

    /** Guest user id, for the web socket and its login check. */
    val userId: String
        get() = userInfo.id

    /** The saved account the user signed up with (see FastAccount). */
    @get:JvmName("loginAccount")
    val loginInfo: FastAccount
        get() = fastAccount
    @JvmField
    val userDataHolder = UserDataHolder()

    /** Reads the saved account (FastAccount) for Java callers. */
    class UserDataHolder {
        fun getUerData() = fastAccount.uerData
    }

    /** Freshchat restore and external ids, kept so a reinstall finds the same conversation. */
    var restoreId: String?
        get() = Hawk.get("freshchat_restore_id", "")
        set(value) {
            Hawk.put("freshchat_restore_id", value ?: "")
        }
    var externalId: String?
        get() = Hawk.get("freshchat_external_id", "")
        set(value) {
            Hawk.put("freshchat_external_id", value ?: "")
        }

    /** The privacy agreement was accepted once (survives restarts). */
    var agreementAccepted: Boolean
        get() = Hawk.get("agreement_accepted", false)
        set(value) {
            Hawk.put("agreement_accepted", value)
        }

    // ---------------------------------------------------------------------------------------
    // Audit: reviewers get the reduced (coin-only) app
    // ---------------------------------------------------------------------------------------

    /** The request field `audit` is 0 for the real package and 1 for the reviewers' build. */
    fun isRealPackage(): Boolean = isNotAuditor
    fun isAuditOn(): Boolean = !isNotAuditor
    fun isAuditOpen(): Boolean = !isNotAuditor
    fun isAuditMode(): Boolean = !isNotAuditor
    fun isRegistered(): Boolean = isNotAuditor
    fun depositEnabled(): Boolean = isNotAuditor
    @JvmStatic
    fun isDiamondEnabled(): Boolean = isNotAuditor
    fun isDiamondGame(): Boolean = isNotAuditor
    fun isDiamondGameEnabled(): Boolean = isNotAuditor
    fun isDiamondModeEnabled(): Boolean = isNotAuditor
    @JvmStatic
    fun isModeSwitchEnabled(): Boolean = isNotAuditor
    fun isSwitchOpen(): Boolean = isNotAuditor
    fun isNoticeEnabled(): Boolean = isNotAuditor
    fun showAllActivities(): Boolean = isNotAuditor
    @JvmStatic
    fun isClickEnabled(): Boolean = isNotAuditor
    fun getSwitchConfig(): Boolean = isNotAuditor

    // ---------------------------------------------------------------------------------------
    // Game and coin modes: 1 is the coin (points) game, 2 the diamond game
    // ---------------------------------------------------------------------------------------

    fun getGameMode(): Int = gameMode()
    fun currentGameMode(): Int = gameMode()
    fun isGameMode(): Boolean = gameMode() == 1
    var cachedGameMode: Int
        get() = gameModeCache
        set(value) {
            gameModeCache = value
        }

    /** Stores the game mode per user, like setScratchGameMode. */
    fun updateGameMode(mode: Int) {
        gameModeCache = mode
        if (StringUtils.isEmpty(currentUser().id)) return
        Hawk.put("game_mode_" + currentUser().id, mode)
    }

    fun getScratchGameMode(): Int = scratchGameModeCache
    fun defaultGameMode(): Int = scratchGameModeCache

    /** The coin that scratch-card purchases and records use. */
    fun currentCoin(): Int = scratchGameModeCache
    fun currencyType(): Int = scratchGameModeCache
    fun getCurrencyMode(): Int = scratchGameModeCache
    fun getRechargeType(): Int = scratchGameModeCache

    /** The coin of the lottery and quiz games. */
    fun rechargeMode(): Int = gameMode()
    fun coinType(): Int = gameMode()

    /** The currency sign shown before amounts. */
    fun prevCurrencySign(): String = "\u20b9"

    /** The game list version that the stored game list belongs to. */
    var cachedGameVersion: Int
        get() = gameVersion
        set(value) {
            gameVersion = value
        }
    fun updateGameVersion(version: Int) = setGameVersion(version)

    // ---------------------------------------------------------------------------------------
    // Games, lotteries and tabs
    // ---------------------------------------------------------------------------------------

    @JvmStatic
    fun getAllGames(): ArrayList<Game> = loadGameList()
    fun allGames(): ArrayList<Game> = loadGameList()
    fun allGameList(): ArrayList<Game> = loadGameList()

    /** Game list changes (a new list from home/game/list/basic). */
    @JvmField
    val gameListLiveData = MutableLiveData<ArrayList<Game>>()
    fun gameListLiveData(): MutableLiveData<ArrayList<Game>> = gameListLiveData

    fun lotteryGames(): ArrayList<Lottery> = lotteryGameList()
    fun getLotteryGameList(): ArrayList<Lottery> = lotteryGameList()
    @get:JvmName("lotteryGameListValue")
    val lotteryGameList: ArrayList<Lottery>
        get() = lotteryGameList()

    /** The home tabs built from the game categories. */
    @JvmField
    val homeTabs = arrayListOf<HomeTab>()
    fun homeTabs(): ArrayList<HomeTab> = homeTabs
    fun getHomeTabs(): ArrayList<HomeTab> = homeTabs

    var newHotGameId = 0
    var currentGameId = 0
    var selectedGameId = 0
    var gameLaunched = false
    var innerGameOpened = false
    var isGamePlaying = false
    var lotteryPlaying = false
    var scratchcardAnimState = 0
    var winTradeGuideState = -1

    /** 1 while the game web view is open. */
    private val gameWebViewState = AtomicInteger(0)
    @JvmStatic
    fun getGameWebViewState(): AtomicInteger = gameWebViewState

    // ---------------------------------------------------------------------------------------
    // Config
    // ---------------------------------------------------------------------------------------

    var appConfigLoaded = false
    var appConfig: AppBaseConfig
        @JvmName("appConfigValue") get() = appBaseConfig
        set(value) {
            appBaseConfig = value
            appConfigLoaded = true
        }
    fun appConfig(): AppBaseConfig = appBaseConfig
    fun getAppConfig(): AppBaseConfig = appBaseConfig
    fun getAppSetting(): AppBaseConfig = appBaseConfig
    fun getConfig(): AppBaseConfig = appBaseConfig
    fun config(): AppBaseConfig = appBaseConfig

    /** The CMS settings have not been fetched in this process yet. */
    fun isConfigStale(): Boolean = !appConfigLoaded
    val appConfigLiveData: MutableLiveData<AppBaseConfig>
        get() = configLiveDataHolder

    /** A backup server address was read (after the main host could not be resolved). */
    var backupDomainLoaded = false

    /** The install referrer / channel the app came from (Hawk `client_url`), sent as `client`. */
    var clientUrl: String
        get() = Hawk.get("client_url", "")
        set(value) {
            Hawk.put("client_url", value)
        }
    var appChannel: String = ""
    var cachedString: String = ""
    var language: String = ""
    var userAgent: String = ""

    /** Glide signature: the day, so cached splash and promo images are refreshed daily. */
    val resourceVersion: String
        get() = todayDate
    val imageCacheKey: String
        get() = todayDate
    val keySuffix: String
        get() = todayDate

    // Push identifiers
    var fcmToken: String
        get() = firebaseToken
        set(value) {
            firebaseToken = value
        }
    val isFcmTokenCached: Boolean
        get() = firebaseToken.isNotEmpty()
    var firebaseTokenReady = false
    var firebaseInstanceId: String
        get() = Hawk.get("firebase_instance_id", "")
        set(value) {
            Hawk.put("firebase_instance_id", value)
        }
    val isFirebaseIdCached: Boolean
        get() = firebaseInstanceId.isNotEmpty()
    var appInstanceId: String
        get() = firebaseInstanceId
        set(value) {
            firebaseInstanceId = value
        }
    val deviceToken: String
        get() = firebaseToken
    val deviceFingerprint: DeviceFingerPrint
        get() = deviceFingerPrint

    // System bars and layout
    var statusBarHeight = 0
    var navBarHeight = 0
    @JvmField
    var cachedHeight = 0
    @JvmField
    var cutoutHeight = 0
    var cachedDp40 = 0
    @JvmField
    val windowLocation = IntArray(2)

    // ---------------------------------------------------------------------------------------
    // UI event bus (UiEvent) and the other live data
    // ---------------------------------------------------------------------------------------

    /** Every UiEvent goes through here: page switches, refresh requests, the one-second ticker. */
    @JvmField
    val uiEvent = MutableLiveData<UiEvent>()
    @JvmStatic
    fun getUiEventLiveData(): MutableLiveData<UiEvent> = uiEvent
    fun uiEvent(): MutableLiveData<UiEvent> = uiEvent
    fun uiEvents(): MutableLiveData<UiEvent> = uiEvent
    fun uiEventBus(): MutableLiveData<UiEvent> = uiEvent
    fun eventBus(): MutableLiveData<UiEvent> = uiEvent
    @JvmStatic
    fun getEventBus(): MutableLiveData<UiEvent> = uiEvent
    @JvmStatic
    fun getBus(): MutableLiveData<UiEvent> = uiEvent
    fun getUiEventData(): MutableLiveData<UiEvent> = uiEvent
    fun getUiEvent(): MutableLiveData<UiEvent> = uiEvent
    fun getTicker(): MutableLiveData<UiEvent> = uiEvent
    fun countdownLiveData(): MutableLiveData<UiEvent> = uiEvent
    fun gameUpdates(): MutableLiveData<UiEvent> = uiEvent
    fun get(): MutableLiveData<UiEvent> = uiEvent
    fun refreshLiveData(): MutableLiveData<UiEvent> = uiEvent
    fun refreshEvent(): MutableLiveData<UiEvent> = uiEvent
    fun getRefreshLiveData(): MutableLiveData<UiEvent> = uiEvent
    val popupEvent: MutableLiveData<UiEvent>
        get() = uiEvent
    val floatViewEvent: MutableLiveData<UiEvent>
        get() = uiEvent

    /** Posts an event from any thread. */
    fun postUiEvent(type: Type, data: Any? = null) {
        uiEvent.postValue(UiEvent(type, data = data))
    }

    /** Asks the main screen to switch to a tab (1: the coin tab, where coins are earned). */
    @JvmField
    val mainTabLiveData = MutableLiveData<Int>()
    fun getRechargeLiveData(): MutableLiveData<Int> = mainTabLiveData
    fun rechargeEvent(): MutableLiveData<Int> = mainTabLiveData
    fun getNavigator(): MutableLiveData<Int> = mainTabLiveData
    fun getWallet(): MutableLiveData<Int> = mainTabLiveData
    fun getMainTabSwitcher(): MutableLiveData<Int> = mainTabLiveData
    fun getCoinTabLiveData(): MutableLiveData<Int> = mainTabLiveData
    fun accountEvent(): MutableLiveData<Int> = mainTabLiveData
    fun mainTabEvent(): MutableLiveData<Int> = mainTabLiveData
    fun setMainTabIndex(index: Int) = mainTabLiveData.postValue(index)

    /** Rewarded ads watched; observers continue the game or reload the page. */
    val coinCount: Lazy<CoinCounter>
        get() = lazyOf(coinCounter)
    val cacheEvents: CoinCounter
        get() = coinCounter

    /** Red dots of the menus (user/red/dot). */
    @JvmField
    val redDotLiveData = MutableLiveData<RedDot>()
    fun redDotData(): MutableLiveData<RedDot> = redDotLiveData
    @get:JvmName("redDotDataValue")
    val redDotData: MutableLiveData<RedDot>
        get() = redDotLiveData
    fun getRedDotLiveData(): MutableLiveData<RedDot> = redDotLiveData
    var redDotCount = 0

    /** Online and winner numbers (numbers endpoint). */
    @JvmField
    val numberCache = MutableLiveData<NumbersRes>()
    fun getNumbersLiveData(): MutableLiveData<NumbersRes> = numberCache
    fun getNumbersData(): MutableLiveData<NumbersRes> = numberCache

    /** VIP levels and deposit amounts of the recharge page. */
    val vipLevels: Lazy<MutableLiveData<List<VipLevelBean>>> = lazy { MutableLiveData<List<VipLevelBean>>() }
    fun vipLevelLiveData(): MutableLiveData<List<VipLevelBean>> = vipLevels.value
    @JvmField
    val depositAmountsLiveData = MutableLiveData<List<DepositAmount>>()
    fun depositAmountsLiveData(): MutableLiveData<List<DepositAmount>> = depositAmountsLiveData
    @JvmField
    val openCardTabLiveData = MutableLiveData<Boolean>()
    fun openCardTabLiveData(): MutableLiveData<Boolean> = openCardTabLiveData

    /** The new-user pack (welcome tasks); null until loaded. */
    fun newUserActivityPack(): MutableLiveData<NewUserActivityPack?> = newUserPackCounter()
    fun newUserActPackData(): MutableLiveData<NewUserActivityPack?> = newUserPackCounter()
    fun newUserPackLiveData(): MutableLiveData<NewUserActivityPack?> = newUserPackCounter()
    fun newUserActivityState(): MutableLiveData<NewUserActivityPack?> = newUserPackCounter()
    fun newUserActivityPackData(): MutableLiveData<NewUserActivityPack?> = newUserPackCounter()
    fun newUserActivityPackHolder(): MutableLiveData<NewUserActivityPack?> = newUserPackCounter()

    /** Unread customer-service messages (Freshchat). */
    var unreadCount = 0
    @JvmField
    val unreadCountLiveData = MutableLiveData<Int>()
    fun getUnreadCountData(): MutableLiveData<Int> = unreadCountLiveData

    /** Server messages for the main screen (market pushes, deposits received). */
    @JvmField
    val messageLiveData = MutableLiveData<Any?>()
    @JvmField
    val noticeLiveData = MutableLiveData<Any?>()
    fun noticeData(): MutableLiveData<Any?> = noticeLiveData
    fun noticesLiveData(): MutableLiveData<Any?> = noticeLiveData

    /** Bonus page functions and other lists that screens share. */
    @JvmField
    val mineFunctionLiveData = MutableLiveData<List<MineFunction>>()
    @JvmField
    val listLiveData = MutableLiveData<Any?>()
    @JvmField
    val requestResultLiveData = MutableLiveData<Any?>()
    fun requestResultData(): MutableLiveData<Any?> = requestResultLiveData
    /** The user's data as the card detail page follows it (it reads a UserInfo). */
    fun getCacheLiveData(): MutableLiveData<UserInfo> = userLiveDataHolder
    fun getBonusItems(): List<Any?> = cacheList

    /** The last non-empty list of a shared query, kept for the screens that show it later. */
    @JvmField
    var cacheList: List<Any?> = arrayListOf()
    /** The pay methods a screen loaded (ErrorLogger kind 25), kept where the pay buttons read them. */
    fun saveDataList(list: List<*>) = savePayTypeList(list.filterIsInstance<PayType>())
    fun updateCacheList(list: List<Any?>) {
        cacheList = ArrayList(list)
    }

    // ---------------------------------------------------------------------------------------
    // Banners, notices, activities, invitations, pay methods
    // ---------------------------------------------------------------------------------------

    /**
     * The ad banners of the three pages, each a list of positions by noticeCode: home
     * (HOME_BANNER, CT, XFK_1..3, SYTP), deposit (CZ, DEPOSIT_EVENT) and invite (INVI).
     */
    var homeDataList: List<Announcement> = arrayListOf()
    var depositDataList: List<Announcement> = arrayListOf()
        set(value) {
            field = value
            noticeLiveData.postValue(value)
        }
    @JvmField
    var adBannerResList: List<Announcement> = arrayListOf()
    var inviteDataList: List<Announcement>
        get() = adBannerResList
        set(value) {
            adBannerResList = value
        }
    val adBanners: List<Announcement>
        get() = homeDataList
    val notices: List<Announcement>
        get() = depositDataList

    /** The activity tasks (user/activity/detail). */
    var activityList: List<ActivityDetailBean> = arrayListOf()
    var activityId = 8
    var browseTaskId = -1

    /**
     * The named activity (e.g. "Cash Rain") is open: by the bonus page's list once it has been
     * loaded, before that for everyone but reviewers.
     */
    fun isActivityOpen(name: String): Boolean {
        val functions = mineFunctionLiveData.value ?: return isNotAuditor
        return functions.any { it.name == name && it.status == 1 }
    }

    @JvmField
    var invitation: InvitationRes = InvitationRes()
    var invitationRes: InvitationRes
        get() = invitation
        set(value) {
            invitation = value
            invitationInfo = value
        }
    val invitationData: InvitationRes
        get() = invitation

    fun payMethods(): ArrayList<PayType> {
        val list = payTypeList ?: payTypeListCache()
        if (list !is ArrayList<PayType>) {
            payTypeList = ArrayList(list ?: emptyList())
        }
        return payTypeList as ArrayList<PayType>
    }
    fun getPayMethodList(): ArrayList<PayType> = payMethods()
    fun getPayTypes(): ArrayList<PayType> = payMethods()
    fun getPayTypeList(): ArrayList<PayType> = payMethods()
    fun savePayMethods(list: List<PayType>?) = savePayTypeList(list)

    // ---------------------------------------------------------------------------------------
    // Dialogs and one-time flags
    // ---------------------------------------------------------------------------------------

    /** The user ticked "don't show again today" for this dialog (see saveDialogShow). */
    @JvmStatic
    fun putBoolean(dialogName: String, checked: Boolean) = saveDialogShow(dialogName, checked)
    fun isDialogEnabled(dialogName: String): Boolean = shouldShowDialog(dialogName)
    fun canShowDialog(dialogName: String): Boolean = shouldShowDialog(dialogName)
    fun canShow(dialogName: String): Boolean = shouldShowDialog(dialogName)
    fun isNotShowing(key: String): Boolean = isDialogNotShown(key)
    fun markShown(key: String) = markDialogShown(key)

    /** A menu tab shows its dot until it is opened once a day. */
    fun isTabDotVisible(tabName: String): Boolean = isTabShown(tabName)
    fun shouldShowTabDot(tabName: String): Boolean = isTabShown(tabName)

    fun isAnnouncementMuted(): Boolean? = announcementHidden()
    var isAnnouncementBlocked = false
    fun onBigWinBoardSkipped() {
        isAnnouncementBlocked = false
    }

    @JvmField
    var dialogsEnabled = true
    var isPopupBlocked = false
    var hasPendingDialog = false
    var showPendingPopup = false
    var homePopupShown = false
    var floatBannerShown = false
    var newUserPackShown = false
    var showCashRain = false
    var vipPagePending = false
    var lotteryRecordPending = false
    var lotteryRecordRequested = false
    var skipActTabSelect = false
    var initialTabSet = false
    var isTabInitialized = false
    var tabsLoaded = false
    var resumeBlocked = false
    var soundEnabled = true
    var zeroFrameEnabled = true
    @JvmField
    var isHomeTabSelected = false
    var countdownIndex = -1
    var rewardsCountDown = -1

    /** A request that shows the loading dialog is running. */
    @JvmField
    val isRequesting: AtomicBoolean = loadingFlag

    /** Splash loading progress: 0 when a load starts. */
    private var loadStateValue = 0
    val loadState: Int
        get() = loadStateValue
    fun setLoadState(state: Int) {
        loadStateValue = state
    }
}
