/*
 * A Serializable game or category entry that Gson fills from JSON. Its helper methods turn numeric
 * and string flags into View visibility constants, drawable ids and display strings for list
 * items. Fields marked @Transient hold list-screen state and are left out of serialization.
 * Assigning extras, or calling setExtras, overwrites six JSON-filled fields with fetched values.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AllGameBean(
    @SerializedName("appId")
    var appId: Int = 0,
    @SerializedName("categoryId")
    var categoryId: Int = 0,
    @SerializedName("categoryName")
    var categoryName: String = "",
    @SerializedName("categoryType")
    var categoryType: String = "",
    @SerializedName("countdown")
    var countdown: Int = 0,
    @SerializedName("expire")
    var expire: Long = 0,
    @SerializedName("gameGroup")
    var gameGroup: String = "",
    @SerializedName("gameId")
    var gameId: Int = 0,
    @SerializedName("gameName")
    var gameName: String = "",
    @SerializedName("gameStatus")
    var gameStatus: Int = 0,
    @SerializedName("gameSubhead")
    var gameSubhead: String = "",
    @SerializedName("gameTitle")
    var gameTitle: String = "",
    @SerializedName("gameType")
    var gameType: String = "",
    @SerializedName("gameUrlAddress")
    var gameUrlAddress: String = "",
    @SerializedName("isFrame")
    var isFrame: Int = 0,
    @SerializedName("orderNum")
    var orderNum: Int = 0,
    @SerializedName("parentId")
    var parentId: Int = 0,
    @SerializedName("path")
    var path: String = "",
    @SerializedName("selectFlag")
    var selectFlag: Int = 0,
    @SerializedName("showLight")
    var showLight: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("statusMsg")
    var statusMsg: String = "",
    @SerializedName("tagFlag")
    var tagFlag: Int = 0,

    @SerializedName("likes")
    var likes: Boolean = false,
    @SerializedName("ua")
    var ua: String = "",
    @SerializedName("manufacturer")
    var manufacturer: String = "",
    @SerializedName("degree")
    var degree: Int = 0,
    @SerializedName("goldDegree")
    var goldDegree: Int = 0,
    @SerializedName("visible")
    var visible: String = "",
    @SerializedName("tagUrl")
    var tagUrl: String = "",
    @SerializedName("highIcon")
    var highIcon: String = "",
    @SerializedName("lowIcon")
    var lowIcon: String = "",
    @SerializedName("gameIconUrl")
    var gameIconUrl: String = "",
    @SerializedName("addDate")
    var addDate: Long = 0L,
    @SerializedName("homeFlag")
    var homeFlag: Int = 0,
    @SerializedName("tags")
    var tags: List<GameTagsBean>? = emptyList(),

    @Transient
    var redDot: Int = 0,
    @Transient
    var index: Int = 0,
    @Transient
    var countdownStr: String = "00:00",
    @Transient
    var groupGames: ArrayList<AllGameBean>? = null,
    var secondGames: ArrayList<AllGameBean>? = null,
    @Transient
    var bigWinList: ArrayList<BigWin>? = null,
    @Transient
    var showAnim: Boolean = false,
    @Transient
    var allShown: Boolean = false,
    @Transient
    var recommend: Boolean = false,
    @Transient
    var itemType: Int = 1,
    @Transient
    var bigWinIcon: Int = 0,
    @Transient
    var bigWinIconSelected: Int = 0,

    @SerializedName("pageLink")
    val pageLink: String? = "",
    @SerializedName("doubleJump")
    val doubleJump: String? = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("iconUrl")
    var iconUrl: String? = "",
    @SerializedName("gameClassify")
    var gameClassify: String? = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("sort")
    val sort: Int = 0,
    @SerializedName("support")
    val support: String = "",
    @SerializedName("gameCode")
    val gameCode: String = "",
    @SerializedName("proId")
    val proId: String? = "",

    @Transient
    var parentName: String = "",
    @SerializedName("bgColor")
    var bgColor: String = "",
    @SerializedName("priceTitle")
    var priceTitle: String = "",
    @SerializedName("imgTag")
    var imgTag: String = "",
    @SerializedName("hot")
    var hot: Boolean = false,
    @SerializedName("cpId")
    var cpId: Int = 0,
) : Serializable {
    /** The label a group entry shows above its games (the secondary page's "All" entry). */
    @Transient
    var head: String = ""

    fun selected(): Boolean {
        return selectFlag == 1
    }

    fun borderVisibility(): Int {
        // The test is inverted: showLight 1 hides the border, and any other value, including the
        // default 0, shows it.
        return if (showLight == 1) View.GONE else View.VISIBLE
    }

    fun degreeVisibility(): Int {
        return if (degree > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun degreeBg(): Int {
        return if (degree > 0) {
            R.drawable.ic_scratch_num
        } else {
            R.drawable.ic_scratch_num_zero
        }
    }

    fun degreeIcon(): Int {
        return if (degree > 0) {
            R.drawable.ic_stock
        } else {
            R.drawable.ic_stock_gray
        }
    }

    fun degreeDes(): String {
        return degree.toString()
    }


    fun isValidGameTab(): Boolean {
        // The flags are compared as strings, so status and visible must be exactly "0"; an empty
        // string from a missing key fails.
        return parentId == 0 && status == "0" && visible == "0" && categoryType == "C"
    }

    fun onlineGroupVisibility(): Int {
        return if (categoryType == "C") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun onlineGameVisibility(): Int {
        return if (categoryType == "E") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun favorDate(): String {
        // addDate is multiplied by 1000 before formatting; for example, 1700000000 becomes
        // 1700000000000, the millisecond value formatDate receives.
        val timestampMs = addDate * 1000
        return AppUtils.formatDate(timestampMs)
    }

    fun loadMoreVisibility(): Int {
        // The button is hidden once allShown is set, when there are no group games, or when there
        // are 12 or fewer. For example, 13 games with allShown false shows it. The !! runs only
        // after isNullOrEmpty has ruled out null.
        return if (allShown || groupGames.isNullOrEmpty() || groupGames!!.size <= 12) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun lottIconUrl(): String {
        return if (selected()) {
            highIcon
        } else {
            lowIcon
        }
    }

    fun filterGroup(parentId: Int): Boolean {
        // Unlike isValidGameTab, this skips the status check and matches any given parent. The
        // parameter shadows the property, hence this.parentId.
        return this.parentId == parentId && visible == "0" && categoryType == "C"
    }

    fun filterGame(parentId: Int): Boolean {
        // This differs from filterGroup only in requiring categoryType "E" instead of "C".
        return this.parentId == parentId && visible == "0" && categoryType == "E"
    }

    fun isLottery(): Boolean {
        // Any positive parentId qualifies, so top-level entries (parentId 0) are never lotteries.
        return gameGroup == "1" && visible == "0" && parentId > 0 && categoryType == "E"
    }

    fun maxRewardDes(): String {
        // Commas are stripped before formatting, so "1,500" becomes "1500". An empty ua falls back
        // to a fixed amount, and the result is prefixed with the rupee sign.
        return "₹" + AppUtils.formatAmount(ua.replace(",", "").ifEmpty { "1000000" })
    }

    fun tagsVisible(): Boolean {
        // A null list and an empty list both give false.
        return !tags.isNullOrEmpty()
    }

    fun showAllVisibility(): Int {
        // doubleJump is nullable; null does not equal "1", so it yields GONE.
        return if (doubleJump == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun pricePerTicket(): String {
        // "₹10/Ticket" lowercases to "₹10/ticket", then loses the suffix to give "₹10". The whole
        // string is lowercased, not just the suffix. An empty result becomes "0".
        return priceTitle.lowercase().replace("/ticket", "").ifEmpty { "0" }
    }

    fun lotteryBgColor(): String {
        // An empty bgColor falls back to a fixed colour string; a non-empty one is returned
        // unchecked.
        return bgColor.ifEmpty { "#4291EB" }
    }

    /** The catalogue's sort value, under the name the check-in page's sorter reads. */
    val gameSort: Int get() = sort

    /** When the game was added to the favourites or played (addDate), as the favourites list sorts it. */
    val addAt: Long get() = addDate

    /** The order within a group (orderNum), under the name the check-in page's group sorter reads. */

    val append: Int get() = orderNum

    /** The extras fetched for this game; assigning them copies their values in (see setExtras). */
    @Transient
    @set:JvmName("attachExtras")
    var extras: GameExtraInfo? = null
        set(value) {
            // The JvmName keeps this setter from clashing with setExtras(GameExtraInfo) on the
            // JVM. Assigning null stores null but leaves previously copied values in place.
            field = value
            value?.let { setExtras(it) }
        }

    // This can be called without going through the extras property, in which case extras stays
    // null while the fields still change. It overwrites whatever the JSON supplied for degree,
    // expire, goldDegree, likes, ua and tags, so the degree and reward helpers reflect the fetched
    // values afterwards.
    fun setExtras(info: GameExtraInfo) {
        degree = info.degree
        expire = info.expire
        goldDegree = info.goldDegree
        likes = info.likes
        ua = info.ua
        tags = info.gameTags
    }
}
