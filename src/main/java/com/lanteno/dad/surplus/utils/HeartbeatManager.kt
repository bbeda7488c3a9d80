package com.lanteno.dad.surplus.utils

import android.content.Context
import android.os.Looper
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.FakeVip
import com.aldatra.surplus.ui.activity.GameCardAdapter
import logging.Logger2 as LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object HeartbeatManager {

    var recyclerView: RecyclerView? = null
    var avatarTimer: Disposable? =null
    var avatarIndex: Int = 0
    var avatarAdapter: GameCardAdapter? = null

    /**
     * 头像
     */
    val fakeVipList by lazy { (1..99).toCollection(ArrayList()) }

    /** The avatar drawables (ValueSupplier kind 26: the pool the row binds as image resources). */
    @Suppress("UNCHECKED_CAST")
    val avatarPool by lazy { com.lanteno.dad.surplus.ui.widget.ValueSupplier(26).invoke() as ArrayList<Int> }
    val visibleAvatars by lazy { arrayListOf<Int>() }
    /** The avatar pool under the name ValueSupplier's id 27 reads. */
    @JvmStatic val avatarList: ArrayList<Int> get() = avatarPool

    val slideOffset = -LogHelper.toPx(17).toFloat() // 向左滑入距离

    val handler by lazy { HeartbeatHandler(Looper.getMainLooper()) }

    fun getAdapter(context: Context): GameCardAdapter {
        if(avatarAdapter == null) {
            visibleAvatars.clear()
            val start =  avatarPool.size - 3
            val end = avatarPool.size - 1
            visibleAvatars.addAll(avatarPool.subList(start, end + 1))
            avatarAdapter = GameCardAdapter(context, R.layout.anim_avatar_item, visibleAvatars)

        }
        return avatarAdapter!!
    }

    /**
     * 假用户
     */
    @JvmStatic
    fun buildFakeVips(): ArrayList<FakeVip> {
        val ids = ArrayList<Int>()
        val list = ArrayList<FakeVip>()
        while (ids.size < fakeVipList.size) {
            val id = fakeVipList.random()
            if (!ids.contains(id)) {
                ids.add(id)
            }
        }
        val vipList = mutableListOf<Int>().apply { repeat(fakeVipList.size) { add((1..12).random()) } }
        return list.apply {
            ids.forEachIndexed { index, position ->
                add(FakeVip(position, "${vipList[index]}V"))
            }
        }
    }

    /**
     * 开始头像动画
     */
    fun startAvatarAnim(recyclerView: RecyclerView) {
        HeartbeatManager.recyclerView = recyclerView
        if(avatarTimer == null) {
            avatarIndex = 0
            avatarTimer = Observable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            try {
                                visibleAvatars.removeAt(0)
                                visibleAvatars.add(0, avatarPool[(avatarPool.size - 4 + avatarIndex++) % avatarPool.size])
                                avatarAdapter?.notifyDataSetChanged()
                                if(HeartbeatManager.recyclerView?.visibility == GONE) HeartbeatManager.recyclerView?.visibility = VISIBLE
                                handler.sendEmptyMessage(0)
                            }catch (e: Exception) {
                                e.printStackTrace()
                            }
                }, {
                    handler.removeCallbacksAndMessages(null)
                    avatarTimer?.dispose()
                    avatarIndex = 0
                })
        }
    }

    /** The lottery page's marquee: the same made-up VIP players. */
    fun createMarqueeList(): ArrayList<FakeVip> = buildFakeVips()

    /** The avatars on screen, the ones still to slide in, and their adapter, as the slide listener names them. */
    val showingList: ArrayList<Int>
        get() = visibleAvatars

    /** Taken in turn by the slide listener; once all are taken, the pool's avatars come round again. */
    val pendingList: ArrayList<Int>
        get() = pendingAvatars.apply { if (isEmpty()) addAll(avatarPool) }
    private val pendingAvatars = arrayListOf<Int>()

    val adapter: GameCardAdapter?
        get() = avatarAdapter

    fun createAdapter(context: Context): GameCardAdapter = getAdapter(context)

    /** Redraws a list that a banner page brings back on screen (the recharge page's RecordPageListener). */
    @JvmStatic
    fun refresh(recyclerView: RecyclerView) {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** Stops the avatar animation. */
    fun stop() {
        avatarTimer?.dispose()
        avatarTimer = null
        avatarIndex = 0
        handler.removeCallbacksAndMessages(null)
    }
}

typealias MarqueeHelper = HeartbeatManager
