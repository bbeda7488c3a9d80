/*
 * Shows a page of games as a row of root entries, a row of groups under the picked entry, and a
 * three-column grid of games, with a search box that filters games by name. On the first resume,
 * refreshGames loads the page by pageId. info() flattens its "C" entry into allGameList, and
 * update() builds the one root entry of rootGameList from its "R" entry. updateList() then
 * regroups the "E" games by gameClassify into the root's groupGames and copies them into
 * groupGameList and searchResultList for the adapters. Search actions, the clear and search
 * buttons, favourites loads and row clicks all go back through updateList, and helper classes read
 * the same lists through the alias members at the end of the class.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GameSearchBindingBase
import com.blankj.utilcode.util.BarUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog
import com.lanteno.dad.surplus.ui.widget.FieldTextWatcher
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.aldatra.surplus.ui.activity.GameScrollListener as ScrollListener

/**
 * Requests go through LotteryViewModel and views through GameSearchBindingBase; binding can be
 * null, so every view access here goes through binding?.
 */
class GameSecondaryActivity :
    BaseActivity<LotteryViewModel, GameSearchBindingBase>() {

    /**
     * Nonzero means a row entry was picked since the last rebuild: a first-row click sets 1 and a
     * second-row click sets 2. When updateList sees a nonzero value it scrolls the first row back
     * to position 0 and resets this to 0.
     */
    var pendingScrollTop = UNSET
    /**
     * Set only after refreshGames receives non-null data, so onResume retries the load after a
     * failed or empty response.
     */
    var hasLoaded = false
    /**
     * Read once from the "pageId" extra, empty when absent, and passed to requestGame.
     */
    private val pageId by lazy { intent.getStringExtra("pageId") ?: "" }
    private val gridRecycler by lazy { findViewById<RecyclerView>(R.id.rvTop) }
    /**
     * Receives the gameClassify of the loaded "R" entry, or empty text when none came back.
     */
    private val pageHeader by lazy { findViewById<TextView>(R.id.tvTitle) }

    var isAttached = true
    /**
     * Flat list of games built by info(); index 0 holds the synthetic "HOT" entry, and the root
     * entry made in update() uses this same list as its secondGames.
     */
    val allGameList by lazy { arrayListOf<AllGameBean>() }
    /**
     * After update() it holds exactly one root entry labelled allLabel; updateList returns early
     * while it is empty.
     */
    val rootGameList by lazy { arrayListOf<AllGameBean>() }
    /**
     * Contents of the second row: either the root's rebuilt groups or, after a first-row pick, the
     * root followed by the picked entry.
     */
    val groupGameList by lazy { arrayListOf<AllGameBean>() }
    /**
     * Backing list of both gridAdapter and searchAdapter, so a change here reaches both once each
     * is notified.
     */
    val searchResultList by lazy { arrayListOf<AllGameBean>() }
    /**
     * The hot games of allGameList, refilled by update().
     */
    private val gridGameList by lazy { arrayListOf<AllGameBean>() }
    /**
     * Cleared and refilled by each successful queryFavorGames.
     */
    val favorGameList by lazy { arrayListOf<AllGameBean>() }
    /**
     * This label doubles as the gameClassify of the root entry and of the "all" group, and
     * equality with it is how the "all" case is detected.
     */
    val allLabel by lazy { getString(R.string.str_all) }
    /**
     * Set to allLabel by initViews and by every refreshing rebuild, and to the picked entry's
     * gameClassify on a row click.
     */
    var currentTitle = ""
    /**
     * The allLabel entry goes through updateList(false), which with an empty search box rebuilds
     * the groups without touching the views. Any other entry makes the second row hold the root
     * followed by the picked entry.
     */
    val firstGroupAdapter by lazy {
        AllGameAdapter(rootGameList) {
            val bean = rootGameList[0]
            pendingScrollTop = 1
            if (allLabel == it.gameClassify) {
                updateList(false)
            } else {
                groupGameList.clear()
                groupGameList.add(bean)
                groupGameList.add(it)
                currentTitle = it.gameClassify ?: ""
                (binding?.firstGroupRec?.adapter as? AllGameAdapter)?.notifyDataSetChanged()

                groupGameAdapter.let {
                    it.notifyDataSetChanged()
                    binding?.apply {
                        // groupGameList has exactly two entries at this point, so this branch
                        // always leaves the row visible.
                        secondGroupRec.visibility =
                            if (groupGameList.size == 1 && groupGameList[0].secondGames.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                }
            }
        }
    }
    /**
     * A second-row click marks a pending scroll with 2, records the group's gameClassify as the
     * title, then redraws the first row.
     */
    val groupGameAdapter by lazy {
        GroupGameAdapter(this, groupGameList) {
            pendingScrollTop = 2
            currentTitle = it.gameClassify ?: ""
            (binding?.firstGroupRec?.adapter as? AllGameAdapter)?.notifyDataSetChanged()
        }
    }
    /**
     * Grid of the listed games in item_top_game cells; clicks go to GameItemClickListener, which
     * reads this activity's state.
     */
    val gridAdapter by lazy {
        HolderAdapter(this, searchResultList, R.layout.item_top_game, GameItemClickListener(this))
    }
    /**
     * Linear list over the same searchResultList, with item actions handled by
     * ItemActionHandler(this, 1).
     */
    val searchAdapter by lazy {
        GameSecondaryAdapter2(this, searchResultList, R.layout.game_secondary_search_item, ItemActionHandler(this, 1))
    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_FLAG = 0
        /**
         * Starting value of pendingScrollTop, which updateList treats as no scroll pending.
         */
        const val UNSET = 0
    }

    /** Runs [action] when signed in; otherwise the login dialog is shown instead. */
    fun requireLogin(action: () -> Any?) = AppCacheData.requireLogin { action() }

    override fun getLayoutId() = R.layout.activity_games_secondary

    override fun getTitleResId() = R.string.str_all_games

    override fun initViews() {
        currentTitle = allLabel
    }

    override fun initData() {
        binding?.apply {
            firstGroupRec.let {
                AppUtils.setLinearOrientation(it, true)
                it.adapter = firstGroupAdapter
            }
            secondGroupRec.let {
                AppUtils.setLinearOrientation(it, false)
                it.adapter = groupGameAdapter
            }
            searchResRec.let {
                AppUtils.setLinearOrientation(it, true)
                it.adapter = searchAdapter
            }
            filterGameRec.let {
                // Three game cells per grid row.
                val layoutManager = GridLayoutManager(this@GameSecondaryActivity, 3)
                it.layoutManager = layoutManager
                it.adapter = gridAdapter
            }

            firstGroupRec.addOnScrollListener(ScrollListener(this@GameSecondaryActivity))

            searchEdit.let { edt ->
                edt.addTextChangedListener(FieldTextWatcher(2, this, this@GameSecondaryActivity))
                // The search panel shows only while the box has focus and a root entry exists, and
                // the clear button shows whenever the box has focus.
                edt.setOnFocusChangeListener { view, b ->
                    searchLayout.isGone = !b || rootGameList.isEmpty()
                    clearSearchTv.isGone = !b

                    // On losing focus, leftover text keeps the clear button visible and hides the
                    // search icon, overriding the hide just above; for example, blurring with "po"
                    // typed shows the clear button and hides the icon.
                    if (!b) {
                        (view as? EditText)?.text?.apply {
                            clearSearchTv.isVisible = isNotEmpty()
                            searchIcon.isGone = isNotEmpty()
                        }
                    }
                }

                // Only the IME search action is consumed and triggers a refreshing rebuild; other
                // actions return false so the default handling still runs.
                edt.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        updateList(true)
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Loads favourites and then rebuilds with regrouping. Results that arrive while the activity
     * is finishing, or that carry null data, are dropped by the filters, and errors reaching
     * subscribe are printed.
     */
    fun queryFavorGames() {
        val observable = viewModel.getFavorGames()
        val disposable = CommonHelper.onError(
            RequestCallback(true, this, 1),
            CommonHelper.onSubscribe(RequestCallback(false, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter { !isFinishing }
            .filter { it.data != null }
            .map { it.data!! }
            .subscribe({
                // Cleared first so a reload replaces rather than appends.
                favorGameList.clear()
                it.let(favorGameList::addAll)

                updateList(true)
            }, Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /**
     * Of the returned entries, only the first "C" entry feeds info() and only the first "R" entry
     * feeds update(). info runs first because update builds the root from allGameList and ends
     * with updateList(true).
     */
    fun refreshGames() {
        val observable = viewModel.requestGame(pageId)
        val disposable = CommonHelper.onError(
            RequestCallback(true, this, 1),
            CommonHelper.onSubscribe(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(false, this))
        )
            .filter { !isFinishing }
            .filter { it.data != null }
            .map { it.data!! }
            .subscribe({
                it.let {
                    it.firstOrNull { that -> that.categoryType == "C" }?.let { that -> info(arrayListOf(that)) }
                    it.firstOrNull { that -> that.categoryType == "R" }?.let { that -> update(arrayListOf(that)) }
                    // Set even when no "R" entry came back, which stops onResume from reloading.
                    hasLoaded = true

                    pageHeader?.text = it.firstOrNull { that ->
                        that.categoryType == "R"
                    }?.gameClassify ?: ""
                }
            }, Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /**
     * With search text, isRegroup is ignored and the rows and list are always refreshed to the
     * name matches. With an empty box, the groups are rebuilt from every "E" game, but the views
     * refresh only when isRegroup is true.
     */
    fun updateList(isRegroup: Boolean) {
        hideSoftInput()
        binding?.searchLayout?.let { AppUtils.makeGone(it) }
        binding?.searchEdit?.clearFocus()

        // Trimmed, so a box holding only spaces takes the no-search branch.
        val input = binding?.searchEdit?.text?.trim()?.toString() ?: ""

        if (input.isNotEmpty()) {

            // Case-insensitive substring match on the name; for example, "sLot" matches "Lucky
            // Slots".
            val totalResult = allGameList.filter {
                it.name.contains(input, true)
            }

            // This needs update() to have filled rootGameList first; with it empty, nothing is
            // rebuilt.
            val root = rootGameList.firstOrNull() ?: return
            val typeResult = totalResult.filter { it.categoryType == "E" }
            // groupBy keeps first-seen key order. Matches under "Slots", "hot" and "Cards" in that
            // order get sort 1, 2 and 3, then the "hot" group (any case) moves to the front,
            // giving hot, Slots, Cards. The sort values keep the first-seen numbers, not the final
            // positions.
            val roots = typeResult.filter { it.gameClassify != allLabel }
                .groupBy { it.gameClassify }
                .run {
                    var i = 1
                    val result = arrayListOf<AllGameBean>()
                    keys.forEach {
                        this[it]?.takeIf { that -> that.isNotEmpty() }?.let { that ->
                            val groupHeader = that[0]
                            val bean = AllGameBean(
                                gameClassify = groupHeader.gameClassify,
                                parentId = groupHeader.parentId,
                                sort = i++
                            ).apply {
                                // Requires every grouped game to have a non-null gameClassify.
                                head = groupHeader.gameClassify!!
                                secondGames = arrayListOf()
                                secondGames?.addAll(that)
                            }
                            // "hot" groups go to the front
                            when (it?.lowercase()) {
                                "hot" -> result.add(0, bean)
                                else -> result.add(bean)
                            }
                        }
                    }
                    result
                }

            // The root's group list is emptied and refilled in place: "all" first, with each match
            // once per gameId, then the named groups, so "hot" lands at index 1.
            root.groupGames?.clear()
            root.groupGames?.let {
                it.add(AllGameBean(
                    gameClassify = allLabel
                ).apply {
                    head = allLabel
                    secondGames = arrayListOf()
                    secondGames?.addAll(typeResult.distinctBy { that -> that.gameId })
                })
            }
            root.groupGames?.addAll(roots)

            // A pick in either row since the last rebuild scrolls the first row back to the start.
            if (0 != pendingScrollTop) {
                pendingScrollTop = 0
                binding?.firstGroupRec?.smoothScrollToPosition(0)
            }
            currentTitle = allLabel

            firstGroupAdapter.notifyDataSetChanged()

            groupGameList.clear()
            // Relies on root.groupGames being non-null, which update() sets on the root it builds.
            groupGameList.addAll(root.groupGames!!)
            groupGameAdapter.notifyDataSetChanged()

            binding?.apply {
                // Hidden but still taking space when only "all" remains and it is empty; for
                // example, a search for "zzz" with no matches hides this row and shows tvEmpty.
                secondGroupRec.visibility = if (groupGameList.size == 1 && groupGameList[0].secondGames.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            }

            searchResultList.clear()
            // distinctBy keeps the first entry for each gameId, so a game listed under two groups
            // appears once.
            searchResultList.addAll(typeResult.distinctBy { it.gameId })
            gridAdapter.notifyDataSetChanged()

            binding?.apply {
                tvEmpty.run {
                    visibility = if (searchResultList.isEmpty()) View.VISIBLE else View.GONE
                    text = getString(R.string.str_no_matching_results)
                }
            }
        } else {

            val root = rootGameList.firstOrNull() ?: return

            root.groupGames?.clear()

            val typeResult = allGameList.filter { it.categoryType == "E" }
            val groups = typeResult
                .filter { it.gameClassify != allLabel }
                .groupBy { it.gameClassify }

            root.groupGames?.let {
                it.add(AllGameBean(
                    gameClassify = allLabel
                ).apply {
                    head = allLabel
                    secondGames = arrayListOf()
                    secondGames?.addAll(typeResult.distinctBy { that -> that.gameId })
                })
            }

            // Groups get sort 1, 2, 3 in first-seen key order, as in the search branch.
            groups.run {
                var i = 1
                keys.forEach {
                    this[it]?.takeIf { that -> that.isNotEmpty() }?.let { that ->
                        val groupHeader = that[0]
                        val bean = AllGameBean(
                            gameClassify = groupHeader.gameClassify,
                            parentId = groupHeader.parentId,
                            sort = i++
                        ).apply {
                            head = groupHeader.gameClassify!!
                            secondGames = arrayListOf()
                            secondGames?.addAll(that)
                        }
                        // "hot" groups go right after the "all" group
                        when (it?.lowercase()) {
                            "hot" -> root.groupGames?.add(1, bean)
                            else -> root.groupGames?.add(bean)
                        }
                    }
                }
            }

            // Without isRegroup, the data is rebuilt but no adapter is notified and nothing
            // scrolls.
            if (isRegroup) {
                if (0 != pendingScrollTop) {
                    pendingScrollTop = 0
                    binding?.firstGroupRec?.smoothScrollToPosition(0)
                }
                currentTitle = allLabel

                firstGroupAdapter.notifyDataSetChanged()

                groupGameList.clear()
                groupGameList.addAll(root.groupGames!!)
                groupGameAdapter.notifyDataSetChanged()

                binding?.apply {
                    secondGroupRec.visibility = if (groupGameList.size == 1 && groupGameList[0].secondGames.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }

                searchResultList.clear()
                // Index 0 is the "all" group, because it is added before any other group.
                searchResultList.addAll(root.groupGames!![0].secondGames!!)
                gridAdapter.notifyDataSetChanged()

                binding?.apply {
                    tvEmpty.run {
                        visibility = if (searchResultList.isEmpty()) View.VISIBLE else View.GONE
                        text = getString(R.string.str_nothing_here_yet)
                    }
                }
            }
        }
    }

    /**
     * An entry without children is added as is; otherwise its children are added, with their
     * gameClassify replaced by their categoryName except under "ActiveSpot". Entries are appended,
     * so earlier contents stay.
     */
    private fun info(data: ArrayList<AllGameBean>) {

        data.forEach {

            if (it.secondGames.isNullOrEmpty()) {
                allGameList.add(it)
            } else {
                val children = it.secondGames!!

                if (it.gameClassify != "ActiveSpot") {
                    children.forEach { that ->
                        that.gameClassify = that.categoryName
                    }
                }

                allGameList.addAll(children)
            }
        }

        // Runs after the loop so it sees every added game; for example, hot games with cpId 5, 5
        // and 7 give a "HOT" entry holding two games, inserted at index 0 ahead of the rest.
        allGameList.add(0, allGameList.filter { it.hot }.distinctBy { it.cpId }.run {
            AllGameBean(gameClassify = "HOT", sort = 0).apply {
                secondGames = ArrayList(this@run)
            }
        })

    }

    /**
     * Builds the single root entry. Its secondGames is allGameList itself, and its groupGames is
     * the root followed by one group per "R" entry, merging the children of the matching
     * allGameList entry with the "R" entry's own children; groups left empty are dropped. The
     * closing updateList(true) then clears and rebuilds groupGames from allGameList.
     */
    private fun update(data: ArrayList<AllGameBean>) {
        val filter = data.filter { it.categoryType == "R" }

        rootGameList.apply {
            clear()
            AllGameBean(gameClassify = allLabel, hot = true, cpId = -1).apply {
                head = allLabel
                secondGames = allGameList
                groupGames = filter.let {
                    val result = ArrayList<AllGameBean>()

                    val rootGame = this@apply
                    it.forEach { that ->
                        val currentList = that.secondGames ?: arrayListOf()
                        // Only the first allGameList entry with the same gameClassify contributes
                        // its games.
                        val headGame = rootGame.secondGames?.firstOrNull { one -> one.gameClassify == that.gameClassify }
                        val store = ArrayList<AllGameBean>().apply {
                            addAll(headGame?.secondGames ?: arrayListOf())
                            addAll(currentList)
                        }

                        if (store.isNotEmpty()) result.add(AllGameBean(gameClassify = that.gameClassify).apply {
                            secondGames = store
                        })
                    }

                    ArrayList<AllGameBean>().apply {
                        // this@apply here is the new list, so the root entry becomes the first
                        // element of its own groupGames.
                        this@apply.add(0, rootGame)
                        addAll(result)
                    }
                }
            }.let(this::add)
        }
        // Refilled after the root is built, from the same allGameList.
        gridGameList.clear()
        gridGameList.addAll(allGameList.filter { it.hot })

        updateList(true)
    }

    /**
     * The base class handles the click first; the clear button empties the box before regrouping,
     * so the empty-search branch restores every game.
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            R.id.clearSearchTv -> {
                binding?.searchEdit?.setText("")
                updateList(true)
            }
            R.id.searchIcon -> updateList(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off light status-bar mode, so the status bar icons are drawn light.
        BarUtils.setStatusBarLightMode(this, false)
        setNavigationBarColor2(Color.parseColor("#1B0029"))

    }

    /**
     * Runs the load on every resume until a response with data has been processed.
     */
    override fun onResume() {
        super.onResume()

        if (!hasLoaded) {
            refreshGames()
        }
    }

    // ---- The screen's state under the names its merged lambda classes read it by
    // (GameScrollListener, GameItemClickListener, ItemActionHandler, IndexUiUpdater,
    // GameDataCallback, GameSecondaryProvider, GameSecondaryListener, ...).

    /** The first row: the root entry ("all") that holds the groups. */
    val rootGroups: ArrayList<AllGameBean> get() = rootGameList
    val rootGroupAdapter: AllGameAdapter get() = firstGroupAdapter

    /**
     * Another name for rootGameList, as rootGroups is.
     */
    val categoryList: ArrayList<AllGameBean> get() = rootGameList
    val allGames: ArrayList<AllGameBean> get() = allGameList

    /** The second row: the groups of the picked root entry. */
    val secondGroupItems: ArrayList<AllGameBean> get() = groupGameList
    /**
     * menuList and secondGroupItems are both groupGameList, so writes through either show in the
     * second row once groupGameAdapter is notified.
     */
    val menuList: ArrayList<AllGameBean> get() = groupGameList
    val secondGroupAdapter: GroupGameAdapter get() = groupGameAdapter

    /** The games listed for the picked group or the search. */
    val searchResults: ArrayList<AllGameBean> get() = searchResultList
    /**
     * gameList and searchResults are both searchResultList.
     */
    val gameList: ArrayList<AllGameBean> get() = searchResultList

    /** The user's favourite games (filled by queryFavorGames). */
    val favoriteGames: Lazy<ArrayList<AllGameBean>> = lazy { favorGameList }

    /** The picked entry: of the first row (its index) and of the second row (its classify). */
    var selectedIndex: Int
        get() = pendingScrollTop
        set(value) {
            // A nonzero value makes the next refreshing rebuild scroll the first row to the start
            // and reset this to 0.
            pendingScrollTop = value
        }
    var selectedClassify: String
        get() = currentTitle
        set(value) {
            // Overwritten with allLabel by each refreshing rebuild.
            currentTitle = value
        }

    /** The root entry to open with ("firstId", "-1" for none) and its group ("secondName"). */
    val targetParentId: Lazy<String> = lazy { intent?.getStringExtra("firstId") ?: "-1" }
    /**
     * Read lazily from the "secondName" extra, empty when absent.
     */
    val targetGroupName: Lazy<String> = lazy { intent?.getStringExtra("secondName") ?: "" }

    /** Set once the games have been grouped. */
    var ready = false

    /**
     * A property such as rootGroups compiles to a JVM getter getRootGroups(), so a same-named
     * function would clash; each of these gets a distinct JVM name while Kotlin callers keep the
     * Kotlin name.
     */
    @JvmName("rootGroupList") fun getRootGroups() = rootGroups
    @JvmName("allGameItems") fun getAllGames() = allGames
    @JvmName("allLabelText") fun getAllLabel(): String = allLabel
    /**
     * Returns the same label as getAllLabel, under a name that needs no JVM rename.
     */
    fun allTitle(): String = allLabel
    @JvmName("secondGroupList") fun getSecondGroupItems() = secondGroupItems
    @JvmName("secondGroupAdapterOf") fun getSecondGroupAdapter() = secondGroupAdapter
    @JvmName("searchResultItems") fun getSearchResults() = searchResults
    @JvmName("gridAdapterOf") fun getGridAdapter() = gridAdapter
    @JvmName("gameListItems") fun getGameList() = gameList
    fun gameList() = gameList
    fun gameTypes() = groupGameList
    fun currentGames() = searchResultList
    /**
     * No rename is needed here, since the property is named favoriteGames.
     */
    fun getFavorGames() = favorGameList
    fun secondGameList() = searchResultList
    /**
     * Returns the list adapter, which shares searchResultList with gridAdapter.
     */
    fun secondGameAdapter() = searchAdapter

    /** The favourites are fetched again and the lists rebuilt (after a like changes). */
    fun refreshList() = queryFavorGames()

    /** The listed games are drawn again (their tags and likes changed). */
    fun refreshTags() = gridAdapter.notifyDataSetChanged()

    /** The lists are rebuilt for the search text; [regroup] as in updateList. */
    fun refreshPage(regroup: Boolean) = updateList(regroup)

}

// The views of activity_games_secondary under the ids this screen names them by.
val GameSearchBindingBase.firstGroupRec: RecyclerView get() = rvExtra
/**
 * secondGroupRec and classifyRv are the same rvTop view, just as filterGameRec and recyclerView
 * are both rvBottom.
 */
val GameSearchBindingBase.secondGroupRec: RecyclerView get() = rvTop
val GameSearchBindingBase.classifyRv: RecyclerView get() = rvTop
val GameSearchBindingBase.filterGameRec: RecyclerView get() = rvBottom
val GameSearchBindingBase.recyclerView: RecyclerView get() = rvBottom
val GameSearchBindingBase.searchResRec: RecyclerView get() = rvItems
val GameSearchBindingBase.searchEdit: EditText get() = etSearch
val GameSearchBindingBase.searchInput: EditText get() = etSearch
/**
 * Exposes the search box as a plain TextView, since EditText extends TextView.
 */
val GameSearchBindingBase.nameText: TextView get() = etSearch
val GameSearchBindingBase.searchLayout: View get() = layoutFilter
val GameSearchBindingBase.searchResLay: View get() = layoutFilter

/**
 * The clear-search control is the ivHeader view.
 */
val GameSearchBindingBase.clearSearchTv: View get() = ivHeader
val GameSearchBindingBase.searchIcon: View get() = ivSearchIcon
val GameSearchBindingBase.emptyTv: TextView get() = tvEmpty
