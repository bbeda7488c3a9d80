package com.lanteno.dad.surplus.utils

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.aldatra.surplus.ui.activity.AppBackgroundTask
import com.lanteno.dad.surplus.ui.base.BaseDialog
import java.util.concurrent.ArrayBlockingQueue

/**
 * 按 key 排队弹出 Dialog 的管理器
 */
object DialogManager {

    /**
     * Capacity is 10; add() throws IllegalStateException when an eleventh distinct key is queued
     * while ten are waiting.
     */
    @JvmStatic
    val queue: ArrayBlockingQueue<Pair<String, BaseDialog>> by lazy { ArrayBlockingQueue(10) }
    val keyPriorities: HashMap<String, Int> by lazy { hashMapOf() }

    val handler by lazy { Handler(Looper.getMainLooper()) }
    @JvmField
    var currentKey: String = ""
    @JvmField
    var currentDialog: Dialog? = null
    var dismissing: Boolean = false

    @JvmStatic
    fun promote(key: String) {
        val priority = keyPriorities[key]
        priority ?: return
        // A priority of -1 never bumps the counter, and keys that were never enqueued are ignored.
        if (priority != -1) {
            AdBannerTimeStore.setAdBannerTime(
                AdBannerTimeStore.getAdBannerTime(priority) + 1,
                priority
            )
        }
    }

    fun findEntry(key: String): Pair<String, BaseDialog>? {
        // enqueue drops any older entry first, so each key normally has one entry and the newest
        // wins.
        return queue.lastOrNull { it.first == key }
    }

    fun containsKey(key: String): Boolean {
        return queue.any { it.first == key }
    }

    fun enqueue(key: String, dialog: BaseDialog, priority: Int) {
        // 如果已存在，先移除旧的
        if (containsKey(key)) findEntry(key)?.let { queue.remove(it) }

        queue.add(Pair(key, dialog))
        keyPriorities[key] = priority
    }

    fun show(key: String) {
        // The dialog for this key is already on screen, so its queued copy is discarded instead of
        // being shown twice.
        if (key.isNotEmpty() && (key == currentKey) && (currentDialog?.isShowing == true)) {
            if (containsKey(key)) findEntry(key)?.let { queue.remove(it) }
            return
        }
        // ① 按 key 精确查找
        if (key.isNotEmpty() && containsKey(key)) {
            val entry = findEntry(key)
            // ★ 设置 currentKey
            currentDialog = entry?.second
            currentKey = key
            entry?.second?.show()
            entry?.let { queue.remove(it) }
            promote(key)
            return
        }

        // ② 有 Dialog 正在弹出
        if (dismissing || (currentDialog?.isShowing == true)) return

        // ③ 延迟 200ms 执行后续任务
        if (AppCacheData.isPopupBlocked) return
        // Clears every pending post on this handler, so repeated calls within 200 ms schedule only
        // one task.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(AppBackgroundTask(5), 200)
    }

    /**
     * The empty key skips the lookup in step ① and goes straight to the busy check and the delayed
     * task.
     */
    fun dismiss() = show("")

    /** The manager itself, for the callers that pass it along. */
    @JvmField
    val instance: DialogManager = this

    /** Set by the gift dialog: whether its gift was claimed. */
    var giftClaimed: Boolean = false

    /** The dialog on screen (or shown last). */
    val dialog: Dialog?
        get() = currentDialog

    /** Whether a managed dialog is on screen; setting false forgets the current one. */
    var isShowing: Boolean
        get() = currentDialog?.isShowing == true
        set(value) {
            if (!value) currentDialog = null
        }

    fun setCurrentTag(key: String) {
        currentKey = key
    }

    // The same queue under the names screens use: adding, showing by key, moving on.

    fun add(key: String, dialog: BaseDialog, priority: Int) = enqueue(key, dialog, priority)
    fun addDialog(key: String, dialog: BaseDialog, priority: Int) = enqueue(key, dialog, priority)
    fun register(key: String, dialog: BaseDialog, priority: Int) = enqueue(key, dialog, priority)

    fun showDialog(key: String) = show(key)
    fun flush(key: String) = show(key)
    fun dispatch(key: String) = show(key)
    fun finishLoading(key: String) = show(key)
    fun showNext(key: String = "") = show(key)

    fun dismiss(manager: DialogManager) = manager.dismiss()
    fun showNextDialog(manager: DialogManager) = manager.dismiss()
    fun checkPending() = dismiss()
    fun resumeQueue() = dismiss()
    fun onGiftDialogDismissed() = dismiss()
}

/** The same queue under the name some helpers use. */
typealias DialogQueue = DialogManager
