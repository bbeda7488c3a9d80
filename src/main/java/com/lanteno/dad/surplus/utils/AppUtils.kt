package com.lanteno.dad.surplus.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.aldatra.surplus.ui.activity.SelfServiceUtrActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.api.ApiUtils
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.data.beans.enumerate.ActivityTypeEnum
import com.aldatra.surplus.ui.activity.DailyGiftActivity

import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.fragment.EnvelopClickListener
import com.lanteno.dad.surplus.ui.widget.TypefaceCache
import com.lanteno.dad.surplus.ui.widget.ValueSupplier
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The app's shared helpers. Many screens call the same helper under different names; each
 * group below has one implementation and the other names delegate to it.
 */
@Suppress("UNCHECKED_CAST", "unused", "MemberVisibilityCanBePrivate")
object AppUtils {

    // =====================================================================================
    // Intent extras and shared values
    // =====================================================================================

    /** The extra that carries the scratch card type to ScratchcardsPlayActivity. */
    const val DATA_INFO = "type"

    /** The app's Gson, made on first use. */
    @JvmField
    val sharedLazy: Lazy<Gson> = lazy { ValueSupplier(17).invoke() as Gson }

    @JvmField
    val gsonHolder: Lazy<Gson> = sharedLazy

    @get:JvmName("gsonInstance")
    val gson: Gson by sharedLazy

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun jsonConverter(): Gson = gson

    /** A copy of [value] made through JSON, so nothing is shared with the original. */
    @JvmStatic
    fun <T : Any> deepCopy(value: T): T = gson.fromJson(gson.toJson(value), value.javaClass)

    // =====================================================================================
    // UI events
    // =====================================================================================

    /**
     * Puts an event on AppCacheData's UI event bus. On the main thread it is delivered at once;
     * from any other thread it is posted to the main thread.
     */
    @JvmStatic
    @JvmOverloads
    fun postEvent(type: Type, data: Any? = null) {
        val event = UiEvent(type, data = data)
        val bus = AppCacheData.getUiEventLiveData()
        if (Looper.myLooper() == Looper.getMainLooper()) bus.value = event else bus.postValue(event)
    }

    @JvmStatic @JvmOverloads fun sendUiEvent(type: Type, data: Any? = null) = postEvent(type, data)
    @JvmStatic @JvmOverloads fun sendEvent(type: Type, data: Any? = null) = postEvent(type, data)
    @JvmStatic @JvmOverloads fun postUiEvent(type: Type, data: Any? = null) = postEvent(type, data)
    @JvmStatic @JvmOverloads fun sendUserEvent(type: Type, data: Any? = null) = postEvent(type, data)
    @JvmStatic @JvmOverloads fun postEventWithCache(type: Type, data: Any? = null) = postEvent(type, data)

    // =====================================================================================
    // Request signing
    // =====================================================================================

    /**
     * Stamps [request] with the current time and its signature, and returns it. The signature is
     * the upper-case MD5 of the request's fields (its JSON names, without `sign` itself, which
     * ApiUtils.DATE_GSON leaves out) sorted by name and joined as `name=value&...`, with empty
     * values left out. No secret is mixed in: the tree carries none.
     */
    @JvmStatic
    fun <T : BaseRequest> signRequest(request: T): T {
        request.requestTime = System.currentTimeMillis()
        request.sign = signatureOf(request)
        return request
    }

    /** The sorted `name=value&...` text that [signRequest] digests. */
    @JvmStatic
    fun signText(request: BaseRequest): String {
        val params = TreeMap<String, String>()
        for ((key, value) in ApiUtils.DATE_GSON.toJsonTree(request).asJsonObject.entrySet()) {
            params[key] = when {
                value.isJsonNull -> ""
                value.isJsonPrimitive -> value.asString
                else -> value.toString()
            }
        }
        val text = StringBuilder()
        val entries = params.entries.iterator()
        while (entries.hasNext()) ApiUtils.appendQueryParam(text, entries as Iterator<*>, text.isNotEmpty())
        return text.toString()
    }

    @JvmStatic
    fun signatureOf(request: BaseRequest): String = LottoCardCodec.md5Hex(signText(request))

    @JvmStatic fun <T : BaseRequest> prepareRequest(request: T): T = signRequest(request)
    @JvmStatic fun <T : BaseRequest> fillRequest(request: T): T = signRequest(request)
    @JvmStatic fun <T : BaseRequest> buildRequest(request: T): T = signRequest(request)
    @JvmStatic fun <T : BaseRequest> wrapRequest(request: T): T = signRequest(request)
    @JvmStatic fun <T : BaseRequest> toReq(request: T): T = signRequest(request)
    @JvmStatic fun <T : BaseRequest> encodeRequest(request: T): T = signRequest(request)

    // =====================================================================================
    // Response fields: the fields the server sends encrypted
    // =====================================================================================

    /**
     * Names of the response fields that the server sends AES-encrypted (phone, email, bank
     * account, ...). Response filters decrypt each one present with [decryptAes].
     */
    @JvmField
    val signFieldNames: List<String> = ValueSupplier(20).invoke() as List<String>

    @JvmField val fieldNames: List<String> = signFieldNames
    @JvmField val appKeys: List<String> = signFieldNames
    @JvmField val transformKeys: List<String> = signFieldNames

    @JvmStatic fun getSignFieldNames(): List<String> = signFieldNames
    @JvmStatic fun fieldNames(): List<String> = signFieldNames
    @JvmStatic fun getFieldNames(): List<String> = signFieldNames
    @JvmStatic fun sensitiveKeys(): List<String> = signFieldNames
    @JvmStatic fun getSensitiveKeys(): List<String> = signFieldNames
    @JvmStatic fun sensitiveFields(): List<String> = signFieldNames
    @JvmStatic fun getSensitiveFields(): List<String> = signFieldNames
    @JvmStatic fun encodedFieldNames(): List<String> = signFieldNames
    @JvmStatic fun getKeyList(): List<String> = signFieldNames
    @JvmStatic fun fieldKeys(): List<String> = signFieldNames
    @JvmStatic fun stringKeys(): List<String> = signFieldNames
    @JvmStatic fun getDecodeKeys(): List<String> = signFieldNames

    /**
     * The AES key of the encrypted response fields. The tree does not carry it, so it is unset
     * and [decryptAes] hands values back unchanged; a deployment that has the key sets it here.
     */
    @JvmStatic
    var responseKey: ByteArray? = null

    /**
     * Decrypts one Base64 AES/ECB/PKCS5 field value with [responseKey]. Without a key, or when
     * the value is not such a ciphertext (a plain value), the value comes back unchanged.
     */
    @JvmStatic
    fun decryptAes(value: String): String {
        val key = responseKey ?: return value
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            value
        }
    }

    @JvmStatic fun transformValue(value: String): String = decryptAes(value)
    @JvmStatic fun convertValue(value: String): String = decryptAes(value)
    @JvmStatic fun maskValue(value: String): String = decryptAes(value)
    @JvmStatic fun encodeValue(value: String): String = decryptAes(value)
    @JvmStatic fun decodeValue(value: String): String = decryptAes(value)
    @JvmStatic fun encode(value: String): String = decryptAes(value)
    @JvmStatic fun decode(value: String): String = decryptAes(value)
    @JvmStatic fun sanitize(value: String): String = decryptAes(value)
    @JvmStatic fun wrapValue(value: String): String = decryptAes(value)
    @JvmStatic fun toFieldValue(value: String): String = decryptAes(value)
    @JvmStatic fun decodeFieldValue(value: String): String = decryptAes(value)

    private fun findField(type: Class<*>, name: String): Field? {
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            val field = current.declaredFields.firstOrNull { it.name == name && !Modifier.isStatic(it.modifiers) }
            if (field != null) {
                field.isAccessible = true
                return field
            }
            current = current.superclass
        }
        return null
    }

    private fun JsonElement.plain(): Any? = when {
        isJsonNull -> null
        isJsonPrimitive -> asJsonPrimitive.let { if (it.isString) it.asString else it.toString() }
        else -> this
    }

    /** Whether [data] (a bean, a Map or a JsonObject) has the field or key [name]. */
    @JvmStatic
    fun hasField(data: Any?, name: String): Boolean = when (data) {
        null -> false
        is Map<*, *> -> data.containsKey(name)
        is JsonObject -> data.has(name)
        else -> findField(data.javaClass, name) != null
    }

    @JvmStatic fun hasKey(data: Any?, name: String): Boolean = hasField(data, name)
    @JvmStatic fun containsKey(data: Any?, name: String): Boolean = hasField(data, name)

    /** Whether [data] has at least one of [names]. */
    @JvmStatic
    fun hasAnyField(data: Any?, names: Collection<String>): Boolean = names.any { hasField(data, it) }

    @JvmStatic fun containsAnyKey(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun containsAnyField(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun hasFields(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun isMatchingType(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun matchesKeys(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun isDataWithKeys(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun containsKeys(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun containsAny(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)
    @JvmStatic fun isListed(data: Any?, names: Collection<String>): Boolean = hasAnyField(data, names)

    /** The value of field or key [name] of [data], or null when it has none. */
    @JvmStatic
    fun getFieldValue(data: Any?, name: String): Any? = when (data) {
        null -> null
        is Map<*, *> -> data[name]
        is JsonObject -> data.get(name)?.plain()
        else -> findField(data.javaClass, name)?.get(data)
    }

    @JvmStatic fun getField(data: Any?, name: String): Any? = getFieldValue(data, name)
    @JvmStatic fun getValue(data: Any?, name: String): Any? = getFieldValue(data, name)
    @JvmStatic fun readField(data: Any?, name: String): Any? = getFieldValue(data, name)
    @JvmStatic fun getValueByKey(data: Any?, name: String): Any? = getFieldValue(data, name)
    @JvmStatic fun getKeyValue(data: Any?, name: String): Any? = getFieldValue(data, name)
    @JvmStatic fun getValueOf(data: Any?, name: String): Any? = getFieldValue(data, name)

    @JvmStatic
    @JvmName("getValueOfTyped")
    fun <T> getValueOf(data: Any?, name: String): T? = getFieldValue(data, name) as T?

    /**
     * Sets field or key [name] of [data] to [value] and returns [data] (the same object). A
     * String field gets the text of the value, a number field the number parsed from it. A field
     * or key that [data] lacks is left alone.
     */
    @JvmStatic
    fun <T> withFieldValue(data: T, name: String, value: Any?): T {
        when (data) {
            null -> Unit
            is MutableMap<*, *> -> if (data.containsKey(name)) (data as MutableMap<String, Any?>)[name] = value
            is JsonObject -> if (data.has(name)) data.add(name, if (value == null) null else JsonPrimitive(value.toString()))
            else -> findField((data as Any).javaClass, name)?.let { field -> field.set(data, convertFor(field.type, value)) }
        }
        return data
    }

    private fun convertFor(type: Class<*>, value: Any?): Any? {
        if (value == null || type.isInstance(value)) return value
        val text = value.toString()
        return when (type) {
            String::class.java -> text
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> text.toBigDecimal().toInt()
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> text.toBigDecimal().toLong()
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> text.toDouble()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> text.toFloat()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> text.toBoolean()
            else -> gson.fromJson(text, type)
        }
    }

    @JvmStatic fun <T> setField(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> setFieldValue(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> putValue(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> setValue(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> writeField(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> replaceValue(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> setValueByKey(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)
    @JvmStatic fun <T> setKeyValue(data: T, name: String, value: Any?): T = withFieldValue(data, name, value)

    /** Replaces each encrypted field of [data] that holds a non-empty value by its plain text. */
    @JvmStatic
    fun <T> decryptFields(data: T): T {
        if (data == null || !hasAnyField(data, signFieldNames)) return data
        var result = data
        for (name in signFieldNames) {
            if (!hasField(result, name)) continue
            val value = getFieldValue(result, name)?.toString() ?: ""
            if (value.isNotEmpty()) result = withFieldValue(result, name, decryptAes(value))
        }
        return result
    }

    /**
     * The check every request chain runs on a response: a failure that is not about the login
     * is toasted on [host]; a 401 asks for a token refresh and a 403 logs the user out (and
     * clears the cache); the encrypted fields of the data are decrypted. True for a success.
     */
    @JvmStatic
    @JvmOverloads
    fun checkResponse(host: ClickHandler?, response: BaseResponse<*>, showError: Boolean = true): Boolean {
        if (showError && !response.isSuccess && !response.needShowLogin() && !response.needRefreshToken() &&
            !response.message.isNullOrEmpty()
        ) {
            host?.showToast(response.message)
        }
        if (response.needRefreshToken()) {
            postEvent(Type.REFRESH_TOKEN, null)
        } else if (response.needShowLogin()) {
            postEvent(Type.USER_LOG_OUT, null)
            CommonHelper.clearAppCache(AppCacheData)
        }
        (response as BaseResponse<Any?>).data = decryptFields(response.data)
        return response.isSuccess
    }

    // =====================================================================================
    // Number and amount formatting
    // =====================================================================================

    private val symbols = DecimalFormatSymbols(Locale.ENGLISH)

    private fun decimal(value: Any?): BigDecimal? = when (value) {
        null -> null
        is BigDecimal -> value
        is Number -> value.toString().toBigDecimalOrNull()
        else -> value.toString().replace(",", "").trim().toBigDecimalOrNull()
    }

    /**
     * An amount with thousands separators and at most two decimals, e.g. "1234567" gives
     * "1,234,567" and 1234.5 gives "1,234.5". Text that is not a number comes back unchanged.
     */
    @JvmStatic
    fun formatAmount(value: Any?): String {
        val number = decimal(value) ?: return value?.toString() ?: ""
        return DecimalFormat("#,##0.##", symbols).apply { roundingMode = RoundingMode.DOWN }.format(number)
    }

    @JvmStatic fun formatNumber(value: Any?): String = formatAmount(value)
    @JvmStatic fun formatWithCommas(value: Any?): String = formatAmount(value)
    @JvmStatic fun formatThousands(value: Any?): String = formatAmount(value)
    @JvmStatic fun formatDigits(value: Any?): String = formatAmount(value)
    @JvmStatic fun formatAmount2(value: Any?): String = formatAmount(value)

    /** A price with separators and exactly two decimals, e.g. 72345.6 gives "72,345.60". */
    @JvmStatic
    fun formatPrice(value: Any?): String {
        val number = decimal(value) ?: return value?.toString() ?: ""
        return DecimalFormat("#,##0.00", symbols).apply { roundingMode = RoundingMode.HALF_UP }.format(number)
    }

    /**
     * At most two decimals without separators, ties toward zero (the "#.##" format of
     * ValueSupplier 23): 2.5 gives "2.5", 0.125 gives "0.12", 3.0 gives "3".
     */
    @JvmStatic
    fun formatDecimal(value: Any?): String {
        val number = decimal(value) ?: return value?.toString() ?: ""
        return (ValueSupplier(23).invoke() as DecimalFormat).format(number)
    }

    @JvmStatic fun formatBonus(value: Any?): String = formatDecimal(value)
    @JvmStatic fun formatBonusValue(value: Any?): String = formatDecimal(value)
    @JvmStatic fun formatReward(value: Any?): String = formatDecimal(value)

    /** Two decimals at most, cut (not rounded) so the amount never exceeds the value: 1.239 gives "1.23". */
    @JvmStatic
    fun keepTwoDecimals(value: Any?): String {
        val number = decimal(value) ?: return value?.toString() ?: ""
        return DecimalFormat("0.##", symbols).apply { roundingMode = RoundingMode.DOWN }.format(number)
    }

    /** Percent text with at most one decimal (ValueSupplier 24). */
    @JvmField
    val percentFormat: Lazy<DecimalFormat> = lazy { ValueSupplier(24).invoke() as DecimalFormat }

    // =====================================================================================
    // Dates and countdowns
    // =====================================================================================

    @JvmField val dateTimeFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    @JvmField val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)
    @JvmField val drawDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)
    @JvmField val periodDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    @JvmField val dayMonthYearFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    /** The day as "yyyy-MM-dd" (ValueSupplier 22): the key of per-day records and claim dates. */
    @JvmField val dateKeyFormat = ValueSupplier(22).invoke() as SimpleDateFormat

    @JvmStatic fun getDateKeyFormat(): SimpleDateFormat = dateKeyFormat
    @JvmStatic fun dayFormat(): SimpleDateFormat = dateKeyFormat
    @JvmStatic fun dateFormatter(): SimpleDateFormat = dateKeyFormat

    /** Whether [day] ("yyyy-MM-dd") is today on the device clock. */
    @JvmStatic
    fun isToday(day: String?): Boolean = day == dateKeyFormat.format(Date())

    /** The date of epoch milliseconds [time] as "dd/MM/yyyy". */
    @JvmStatic
    fun formatDate(time: Long): String = periodDateFormat.format(Date(time))

    /** The date and time of epoch milliseconds [time] as "dd/MM/yyyy HH:mm:ss". */
    @JvmStatic
    fun formatTime(time: Long): String = dateTimeFormat.format(Date(time))

    @JvmStatic fun formatDateTime(time: Long): String = formatTime(time)

    /** A countdown of [seconds] as a clock ("05:09", "01:00:05", "1d 00:00:01"); see TimeUtils. */
    @JvmStatic
    fun formatCountdown(seconds: Long): String = TimeUtils.formatTime(seconds)

    @JvmStatic fun formatCountdown(seconds: Int): String = formatCountdown(seconds.toLong())
    @JvmStatic fun formatCountDown(seconds: Long): String = formatCountdown(seconds)
    @JvmStatic fun formatCountDown(seconds: Int): String = formatCountdown(seconds.toLong())
    @JvmStatic fun formatRemainingTime(seconds: Long): String = formatCountdown(seconds)
    @JvmStatic fun formatRemainingTime(seconds: Int): String = formatCountdown(seconds.toLong())
    @JvmStatic fun formatShortDuration(seconds: Long): String = formatCountdown(seconds)

    // =====================================================================================
    // Per-day dialog records
    // =====================================================================================

    /** Whether the user ticked "do not show again today" on the dialog stored under [key]. */
    @JvmStatic
    fun isNotToday(key: String?): Boolean = Hawk.get("${key}_not_today", false)

    /** Stores how often the dialog under [key] (which names the day) has been shown. */
    @JvmStatic
    fun saveShowCount(count: Int, key: String) {
        Hawk.put(key, count)
    }

    // =====================================================================================
    // Text checks
    // =====================================================================================

    private val emailPattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    @JvmStatic
    fun isValidEmail(text: String?): Boolean = text != null && emailPattern.matches(text.trim())

    /** Whether [text] has at least one letter and at least one digit. */
    @JvmStatic
    fun hasLetterAndDigit(text: String?): Boolean =
        text != null && text.any { it.isLetter() } && text.any { it.isDigit() }

    @JvmStatic fun isLettersAndDigits(text: String?): Boolean = hasLetterAndDigit(text)

    // =====================================================================================
    // Units
    // =====================================================================================

    /** [dp] in pixels of [context]'s screen, rounded. */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics) + 0.5f).toInt()
    }

    /** [dp] in pixels of the device screen, for callers without a context. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = dpToPx(ActivityStack.appContext?.get(), dp)

    @JvmStatic fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)
    @JvmStatic fun dpToPixel(dp: Number): Float = dpToPx(dp.toFloat()).toFloat()

    /** [sp] in pixels of [context]'s screen (font scale included), rounded. */
    @JvmStatic
    fun sp2px(context: Context?, sp: Float): Int {
        val metrics = (context?.resources ?: Resources.getSystem()).displayMetrics
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics) + 0.5f).toInt()
    }

    @JvmStatic fun spToPx(context: Context?, sp: Float): Int = sp2px(context, sp)

    // =====================================================================================
    // Views
    // =====================================================================================

    @JvmStatic
    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic fun makeGone(view: View?) = gone(view)
    @JvmStatic fun hide(view: View?) = gone(view)
    @JvmStatic fun hideView(view: View?) = gone(view)

    @JvmStatic
    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic fun makeVisible(view: View?) = visible(view)
    @JvmStatic fun show(view: View?) = visible(view)
    @JvmStatic fun showView(view: View?) = visible(view)

    @JvmStatic
    fun isVisible(view: View?): Boolean = view?.visibility == View.VISIBLE

    /** A hint in a smaller size (14sp) than the text the field holds. */
    @JvmStatic
    fun setSmallHint(editText: TextView?, hint: CharSequence?) {
        editText ?: return
        val text = SpannableString(hint ?: "")
        text.setSpan(AbsoluteSizeSpan(14, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.hint = text
    }

    @JvmStatic fun setInputHint(editText: TextView?, hint: CharSequence?) = setSmallHint(editText, hint)

    @JvmStatic
    fun moveCursorToEnd(editText: EditText?) {
        editText?.setSelection(editText.text?.length ?: 0)
    }

    private val runningAnimators = WeakHashMap<View, Animator>()

    /** Makes [view] breathe: a scale of 1 to 1.08 and back, repeated until it is reset. */
    @JvmStatic
    fun startPulseAnimation(view: View?) {
        view ?: return
        if (runningAnimators[view]?.isRunning == true) return
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f)
        ).apply {
            duration = 600
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
        runningAnimators[view] = animator
        animator.start()
    }

    /** Stops any animation on [view] and puts its scale and offset back. */
    @JvmStatic
    fun resetViewAnimation(view: View?) {
        view ?: return
        runningAnimators.remove(view)?.cancel()
        view.animate().cancel()
        view.clearAnimation()
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
    }

    @JvmStatic fun cancelAnimations(view: View?) = resetViewAnimation(view)
    @JvmStatic fun clearViews(view: View?) = resetViewAnimation(view)
    @JvmStatic fun resetView(view: View?) = resetViewAnimation(view)

    /** Pulses [view] while it is shown and stops it otherwise. */
    @JvmStatic
    fun updateView(view: View?) {
        if (isVisible(view)) startPulseAnimation(view) else resetViewAnimation(view)
    }

    @JvmStatic fun updateViewState(view: View?) = updateView(view)

    /** A short sideways shake that draws the eye to a field to fix. */
    @JvmStatic
    fun shakeView(view: View?) {
        view ?: return
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, dpToPx(view.context, 6f).toFloat()).apply {
            duration = 400
            interpolator = CycleInterpolator(3f)
            start()
        }
    }

    // =====================================================================================
    // The fast-click guard
    // =====================================================================================

    /** Taps on the same view closer together than this are repeats. */
    const val FAST_CLICK_INTERVAL = 500L

    private val lastClicks = WeakHashMap<View, Long>()

    /**
     * True when [view] was tapped less than [FAST_CLICK_INTERVAL] ms ago (the tap is then a
     * repeat to drop); otherwise records this tap and returns false. Each view has its own clock;
     * a null view is never a repeat.
     */
    @JvmStatic
    fun isFastClick(view: View?): Boolean {
        view ?: return false
        val now = android.os.SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        if (last != null && now - last in 0 until FAST_CLICK_INTERVAL) return true
        lastClicks[view] = now
        return false
    }

    // =====================================================================================
    // Typefaces
    // =====================================================================================

    /** The face the app sets on amounts and tickers (Rubik Bold, from assets). */
    @JvmStatic
    fun getNumberTypeface(context: Context?): Typeface {
        val ctx = context ?: ActivityStack.appContext?.get() ?: return Typeface.DEFAULT
        return TypefaceCache.getTypeface(ctx, "fonts/Rubik-Bold.ttf")
    }

    @JvmStatic fun typeface(context: Context?): Typeface = getNumberTypeface(context)
    @JvmStatic fun loadTypeface(context: Context?): Typeface = getNumberTypeface(context)
    @JvmStatic fun getTypeface(context: Context?): Typeface = getNumberTypeface(context)
    @JvmStatic fun getRubikTypeface(context: Context?): Typeface = getNumberTypeface(context)
    @JvmStatic fun getAppTypeface(context: Context?): Typeface = getNumberTypeface(context)

    /**
     * [text] drawn in [textSize] px, [color] and [typeface] on a transparent bitmap with
     * [padding] px around it, turned a quarter to read bottom to top (for the sides of a card).
     */
    @JvmStatic
    fun createRotatedTextBitmap(text: String, textSize: Int, color: Int, typeface: Typeface?, padding: Int): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = textSize.toFloat()
            this.color = color
            this.typeface = typeface
        }
        val width = (paint.measureText(text) + padding * 2).toInt().coerceAtLeast(1)
        val metrics = paint.fontMetrics
        val height = (metrics.descent - metrics.ascent + padding * 2).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.rotate(-90f)
        canvas.translate(-width.toFloat(), 0f)
        canvas.drawText(text, padding.toFloat(), padding - metrics.ascent, paint)
        return bitmap
    }

    @JvmStatic
    fun textToBitmap(text: String, textSize: Int, color: Int, typeface: Typeface?, padding: Int): Bitmap =
        createRotatedTextBitmap(text, textSize, color, typeface, padding)

    // =====================================================================================
    // Lists and refresh
    // =====================================================================================

    /** A vertical ([vertical] true) or horizontal LinearLayoutManager on [recyclerView]. */
    @JvmStatic
    @JvmOverloads
    fun setLinearOrientation(recyclerView: RecyclerView?, vertical: Boolean = true) {
        recyclerView ?: return
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context,
            if (vertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
            false
        )
    }

    @JvmStatic @JvmOverloads fun initRecyclerView(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setupRecycler(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setupRecyclerView(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setupList(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun initRecycler(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setLinearLayoutManager(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setLinearLayout(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setupLinear(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun setupLinearLayout(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun initLinearLayout(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun bindLayoutManager(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)
    @JvmStatic @JvmOverloads fun leftShow(rv: RecyclerView?, vertical: Boolean = true) = setLinearOrientation(rv, vertical)

    /** A grid of [spanCount] columns (the lottery number grids). */
    @JvmStatic fun initRecyclerView(rv: RecyclerView?, spanCount: Int) = setGridLayout(rv, spanCount)

    /** A grid of [spanCount] columns on [recyclerView]. */
    @JvmStatic
    fun setGridLayout(recyclerView: RecyclerView?, spanCount: Int) {
        recyclerView ?: return
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }

    @JvmStatic
    fun setFixedSize(recyclerView: RecyclerView?, fixed: Boolean) {
        recyclerView?.setHasFixedSize(fixed)
    }

    /** Turns the list's own (nested) scrolling off, so an outer scroll view moves it. */
    @JvmStatic
    fun setNestedScroll(recyclerView: RecyclerView?, enabled: Boolean) {
        recyclerView?.isNestedScrollingEnabled = enabled
    }

    @JvmStatic fun setNoScroll(recyclerView: RecyclerView?, noScroll: Boolean) = setNestedScroll(recyclerView, !noScroll)

    /** Hands [list] to [adapter]: it replaces the rows on a refresh and is appended for the next page. */
    @JvmStatic
    fun setupAdapter(adapter: app.adapter.BaseItemAdapter, list: List<*>?, loadMore: Boolean) {
        if (loadMore) adapter.addData(list ?: emptyList<Any>()) else adapter.setData(list ?: emptyList<Any>())
    }

    /**
     * Pull-to-refresh and load-more on [layout]: [onLoad] gets false for a refresh and true for
     * the next page.
     */
    @JvmStatic
    fun setupRefresh(layout: SmartRefreshLayout?, onLoad: (Boolean) -> Unit) {
        layout ?: return
        layout.setOnRefreshListener { onLoad(false) }
        layout.setOnLoadMoreListener { onLoad(true) }
    }

    /**
     * [listener] on [layout], whatever shape it has: SmartRefresh listeners are set as they are,
     * a one-argument function is called as in [setupRefresh], a function without arguments on
     * refresh only.
     */
    @JvmStatic
    fun setRefreshListener(layout: SmartRefreshLayout?, listener: Any?) {
        layout ?: return
        var handled = false
        if (listener is OnRefreshListener) {
            layout.setOnRefreshListener(listener); handled = true
        }
        if (listener is OnLoadMoreListener) {
            layout.setOnLoadMoreListener(listener); handled = true
        }
        if (handled) return
        when (listener) {
            is Function1<*, *> -> setupRefresh(layout) { (listener as (Any?) -> Any?).invoke(it) }
            is Function0<*> -> layout.setOnRefreshListener { listener.invoke() }
        }
    }

    @JvmStatic fun setupRefreshLayout(layout: SmartRefreshLayout?, listener: Any?) = setRefreshListener(layout, listener)
    @JvmStatic fun setRefreshCallback(layout: SmartRefreshLayout?, listener: Any?) = setRefreshListener(layout, listener)

    // =====================================================================================
    // Opening screens
    // =====================================================================================

    private fun putExtra(intent: Intent, key: String, value: Any?) {
        when (value) {
            null -> Unit
            is String -> intent.putExtra(key, value)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> intent.putExtra(key, value.toString())
        }
    }

    /**
     * Opens [target] from [context] with the extra [key] = [value] (none when [key] is null), and
     * finishes the calling activity when [finish] is true. From a context that is not an activity
     * the screen opens in a new task.
     */
    @JvmStatic
    fun startActivityWithExtra(context: Context?, target: Class<*>, key: String?, value: Any?, finish: Boolean) {
        context ?: return
        val intent = Intent(context, target)
        if (key != null) putExtra(intent, key, value)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        if (finish && context is Activity) context.finish()
    }

    @JvmStatic
    @JvmOverloads
    fun startActivitySimple(context: Context?, target: Class<*>, finish: Boolean = false) =
        startActivityWithExtra(context, target, null, null, finish)

    @JvmStatic @JvmOverloads fun startActivity(context: Context?, target: Class<*>, finish: Boolean = false) = startActivitySimple(context, target, finish)
    @JvmStatic @JvmOverloads fun launchActivity(context: Context?, target: Class<*>, finish: Boolean = false) = startActivitySimple(context, target, finish)
    @JvmStatic @JvmOverloads fun openActivity(context: Context?, target: Class<*>, finish: Boolean = false) = startActivitySimple(context, target, finish)
    @JvmStatic @JvmOverloads fun launch(context: Context?, target: Class<*>, finish: Boolean = false) = startActivitySimple(context, target, finish)

    @JvmStatic fun startActivity(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) = startActivityWithExtra(context, target, key, value, finish)
    @JvmStatic fun launchActivity(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) = startActivityWithExtra(context, target, key, value, finish)
    @JvmStatic fun launch(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) = startActivityWithExtra(context, target, key, value, finish)
    @JvmStatic fun startActivityWithData(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) = startActivityWithExtra(context, target, key, value, finish)
    @JvmStatic fun launchActivityWithExtra(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) = startActivityWithExtra(context, target, key, value, finish)
    @JvmStatic fun openActivityWithExtra(context: Context?, target: Class<*>, key: String, value: Any?, finish: Boolean) = startActivityWithExtra(context, target, key, value, finish)

    /** Opens [url] in the app's web page. */
    @JvmStatic
    fun openLink(context: Context?, url: String?) {
        if (url.isNullOrEmpty()) return
        startActivityWithExtra(context, WebViewActivity::class.java, "routeUrl", url, false)
    }

    /** Opens [url] in the device's browser. */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Follows an app route: a web address opens in the app's web page; "/all-games" opens the
     * all-games page of a category, its query ("?pageId=400") as the page's extras; any other route
     * names a page ("deposit", "SHOW_DEPOSIT", "/vip-privileges", ...) and is posted as the matching
     * SHOW_* event. Unknown routes do nothing.
     */
    @JvmStatic
    fun openRoute(route: String?) {
        if (route.isNullOrBlank()) return
        if (route.startsWith("http://") || route.startsWith("https://")) {
            openLink(ActivityStack.currentActivity ?: ActivityStack.topActivity, route)
            return
        }
        val uri = Uri.parse(route.trim())
        if (uri.path?.trim('/') == "all-games") {
            val context = ActivityStack.currentActivity ?: ActivityStack.topActivity ?: return
            val intent = Intent(context, com.aldatra.surplus.ui.activity.GameSecondaryActivity::class.java)
            uri.queryParameterNames.forEach { intent.putExtra(it, uri.getQueryParameter(it)) }
            context.startActivity(intent)
            return
        }
        val name = route.trim().trim('/').uppercase(Locale.ROOT).replace(Regex("[^A-Z0-9]+"), "_")
        val type = Type.values().firstOrNull { it.name == name || it.name == "SHOW_$name" } ?: return
        postEvent(type, null)
    }

    /** Opens the app page that the inner path [path] names ("activity_daily_sign_view", ...). */
    @JvmStatic
    fun jumpToInnerPath(activity: Activity?, path: String?) = EnvelopClickListener(path ?: "", activity, 10).invoke()

    /**
     * Opens the page of activity [activityId] of [type] (a push message's link): the daily first
     * deposit (2) has its own page; other activities open their page [bannerUrl] when there is
     * one, and the activities tab otherwise.
     */
    @JvmStatic
    fun loadActivityDetail(activityId: Int, type: Int, activity: Activity?, bannerUrl: String?) {
        when {
            type == ActivityTypeEnum.DAILY_FIRST_CHARGE.value ->
                startActivityWithExtra(activity, DailyGiftActivity::class.java, "activityId", activityId, false)
            !bannerUrl.isNullOrBlank() -> openLink(activity, bannerUrl)
            else -> postEvent(Type.SHOW_DAILY_ACTIVITIES, null)
        }
    }

    @JvmStatic fun navigateRoute(route: String?) = openRoute(route)

    @JvmStatic fun handleAppRoute(route: String?) = openRoute(route)
    @JvmStatic fun goTo(route: String?) = openRoute(route)

    /** The page that lets the user link a phone number ([phone] true) or an email to the account. */
    @JvmStatic
    fun openBindInfo(context: Context?, phone: Boolean) =
        startActivityWithExtra(context, BasicInfoActivity::class.java, "", if (phone) 0 else 1, false)

    @JvmStatic fun bindPhone(context: Context?, phone: Boolean) = openBindInfo(context, phone)
    @JvmStatic fun navigateBind(context: Context?, phone: Boolean) = openBindInfo(context, phone)
    @JvmStatic fun showLinkAccount(context: Context?, phone: Boolean) = openBindInfo(context, phone)

    /** The self-service page for a deposit that has not arrived (the order number may be empty). */
    @JvmStatic
    fun openUtrDetail(context: Context?, orderNo: String?) =
        startActivityWithExtra(context, SelfServiceUtrActivity::class.java, "orderNo", orderNo ?: "", false)

    @JvmStatic fun openOrderDetail(context: Context?, orderNo: String?) = openUtrDetail(context, orderNo)
    @JvmStatic fun openNotReceived(context: Context?, orderNo: String?) = openUtrDetail(context, orderNo)

    /** Opens the customer-service chat (tapping [view] again at once does nothing). */
    @JvmStatic
    @JvmOverloads
    fun openCustomerService(context: Context?, view: View? = null) {
        if (context == null || isFastClick(view)) return
        ChatManager.showChat(context, "", "")
    }

    @JvmStatic @JvmOverloads fun showCustomerService(context: Context?, view: View? = null) = openCustomerService(context, view)
    @JvmStatic @JvmOverloads fun contactService(context: Context?, view: View? = null) = openCustomerService(context, view)
    @JvmStatic @JvmOverloads fun openSupportPage(context: Context?, view: View? = null) = openCustomerService(context, view)

    // =====================================================================================
    // Games
    // =====================================================================================

    /**
     * Opens [game] when the user taps it: a visitor is asked to sign in first, and the wallet
     * balance is moved into the games before the game opens (GameClickHandler then picks the
     * quiz, trade, scratch card or web game). A repeat tap on [view] is dropped only with
     * [checkClick]: a listener that filters its taps first (the lobby's lottery rows) calls this
     * with the same view, and a second check of that tap would drop it.
     */
    @JvmStatic
    @JvmOverloads
    fun openGame(activity: Activity?, view: View?, game: AllGameBean, checkClick: Boolean = false) {
        activity ?: return
        if (checkClick && isFastClick(view)) return
        AppCacheData.requireLogin {
            val handler = GameClickHandler(game, activity, 0)
            if (activity is BaseActivity<*, *>) activity.userTransferWallet(true, true) { handler.invoke(it) } else handler.invoke(true)
        }
    }

    @JvmStatic fun openGame(activity: Activity?, game: AllGameBean) = openGame(activity, null, game, false)
    @JvmStatic fun openGamePage(activity: Activity?, game: AllGameBean) = openGame(activity, null, game, false)
    @JvmStatic fun launchGame(activity: Activity?, view: View?, game: AllGameBean) = openGame(activity, view, game)
    @JvmStatic fun trackClick(activity: Activity?, view: View?, game: AllGameBean) = openGame(activity, view, game, false)
    @JvmStatic fun openSelfGame(activity: Activity?, view: View?, game: AllGameBean) = openGame(activity, view, game, false)

    /** Plays [game] (whose address is known) in the app's web page, full screen with the lobby. */
    @JvmStatic
    fun playGameInWebView(activity: Activity?, game: AllGameBean) {
        activity ?: return
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("gameId", game.gameId)
        intent.putExtra("gameSaved", game.likes)
        intent.putExtra("gameType", game.gameType)
        intent.putExtra("gameReport", true)
        intent.putExtra("showTitle", false)
        intent.putExtra("showLobby", true)
        intent.putExtra("showFullScreen", true)
        intent.putExtra("useCache", true)
        intent.putExtra("routeUrl", game.gameUrlAddress)
        activity.startActivity(intent)
        AppCacheData.gameLaunched = true
        logging.Logger2.log("Go play game => gameId=${game.gameId},gameType=${game.gameType},gameUrl=${game.gameUrlAddress}")
    }

    @JvmStatic fun openNativeGame(activity: Activity?, game: AllGameBean) = playGameInWebView(activity, game)

    /** Loads [game] in [webView] when its address is known, and opens it the usual way otherwise. */
    @JvmStatic
    fun loadGameInWebView(activity: Activity?, webView: android.webkit.WebView?, game: AllGameBean) {
        if (webView != null && game.gameUrlAddress.isNotEmpty()) webView.loadUrl(game.gameUrlAddress)
        else openGame(activity, game)
    }

    /**
     * Follows a tapped banner (a repeat tap on [view] is dropped): its redirect page, its game,
     * or its activity page, in that order of preference.
     */
    @JvmStatic
    fun handleAdBanner(activity: Activity?, banner: AdBanner, view: View?) {
        if (activity == null || isFastClick(view)) return
        when {
            banner.hasRedirect() -> openLink(activity, banner.redirectUrl.trim())
            banner.gameType.isNotEmpty() || banner.gameUrl.isNotEmpty() ->
                openGame(activity, AllGameBean(gameId = banner.gameId(), gameType = banner.gameType, gameUrlAddress = banner.gameUrl))
            banner.activityJoinUrl.isNotEmpty() -> openLink(activity, banner.activityJoinUrl)
        }
    }

    @JvmStatic fun handleBannerClick(activity: Activity?, banner: AdBanner, view: View?) = handleAdBanner(activity, banner, view)

    /**
     * Claims the reward of task [rewardId] of activity type [activityType], then hands the
     * server's answer (the reward text) to [onClaimed].
     */
    @JvmStatic
    fun claimTaskReward(activity: BaseActivity<*, *>, rewardId: Int, activityType: Int, onClaimed: (Any?) -> Any?) {
        val observable = activity.viewModel.api.claimTaskReward(signRequest(GetTaskRewardRequest(rewardId, activityType)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        CommonHelper.attach(RequestCallback(true, activity, RequestCallback.ERROR), CommonHelper.attach(RequestCallback(true, activity, RequestCallback.START), observable))
            .doOnTerminate(TerminateAction(true, activity))
            .filter { checkResponse(activity, it) }
            .subscribe({ onClaimed(it.data) }, { ClaimActivityRewardErrorPrinter(it) })
            .also { activity.addDisposable(it) }
    }

    // =====================================================================================
    // Messages and dialogs
    // =====================================================================================

    private fun runCallback(callback: Any?, value: Any?) {
        when (callback) {
            is Function0<*> -> callback.invoke()
            is Function1<*, *> -> (callback as (Any?) -> Any?).invoke(value)
            is Runnable -> callback.run()
        }
    }

    /** A toast with [message]; [callback] runs right after. */
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context?, message: String?, callback: (() -> Any?)? = null) {
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        callback?.invoke()
    }

    /**
     * A message box with [message] and an OK button; [callback] runs when it closes. Shown only
     * while [activity] is alive. [flags] is kept for the callers' argument lists and not read.
     */
    @JvmStatic
    @JvmOverloads
    fun showRewardDialog(activity: Activity?, message: String?, callback: Any? = null, flags: Int = 0) {
        if (activity == null || activity.isFinishing) {
            runCallback(callback, null)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message ?: "")
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { runCallback(callback, null) }
            .show()
    }

    @JvmStatic @JvmOverloads fun showBonusDialog(activity: Activity?, message: Any?, callback: Any? = null, flags: Int = 0) = showRewardDialog(activity, message?.toString(), callback, flags)
    @JvmStatic @JvmOverloads fun showTimedDialog(activity: Activity?, message: String?, callback: Any? = null, flags: Int = 0) = showRewardDialog(activity, message, callback, flags)
    @JvmStatic @JvmOverloads fun showConfirmDialog(activity: Activity?, message: String?, callback: Any? = null, flags: Int = 0) = showRewardDialog(activity, message, callback, flags)

    /** Shows [dialog] through [fragmentManager]. */
    @JvmStatic
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
        dialog.show(fragmentManager, dialog.javaClass.simpleName)
    }

    /** Shows a plain [dialog] (it has its own window; the page's [fragmentManager] is not needed). */
    @JvmStatic
    fun showDialog(dialog: android.app.Dialog, fragmentManager: FragmentManager) {
        dialog.show()
    }

    /**
     * A tip under [anchor] for a deposit that has not arrived; tapping it opens the self-service
     * page.
     */
    @JvmStatic
    fun showPopupWindow(activity: Activity?, anchor: View?) {
        if (activity == null || anchor == null) return
        val text = TextView(activity).apply {
            setText(R.string.str_deposit_not_received)
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.parseColor("#CC000000"))
            val pad = dpToPx(activity, 8f)
            setPadding(pad, pad, pad, pad)
        }
        val popup = PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        text.setOnClickListener {
            popup.dismiss()
            openNotReceived(activity, "")
        }
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    /**
     * Loads the image at [url]; [onLoaded] gets the Bitmap, [onFailed] runs when it cannot be
     * loaded. Each callback may be a function of the Bitmap or a function without arguments.
     */
    @JvmStatic
    fun loadImage(activity: Activity?, url: String?, onFailed: Any?, onLoaded: Any?) {
        if (activity == null || activity.isFinishing || url.isNullOrEmpty()) {
            runCallback(onFailed, null)
            return
        }
        Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = runCallback(onLoaded, resource)
            override fun onLoadFailed(errorDrawable: Drawable?) = runCallback(onFailed, null)
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    /** An image popup: the picture at [url] in a message box, [onDismiss] when it closes. */
    @JvmStatic
    fun showImagePopup(activity: Activity?, url: String?, onShown: Any?, onDismiss: Any?) {
        loadImage(activity, url, onDismiss, { bitmap: Bitmap ->
            val image = android.widget.ImageView(activity).apply { setImageBitmap(bitmap); adjustViewBounds = true }
            AlertDialog.Builder(activity).setView(image).setOnDismissListener { runCallback(onDismiss, null) }.show()
            runCallback(onShown, bitmap)
        })
    }

    /** Copies [text] to the clipboard and toasts [message]. */
    @JvmStatic
    fun copyText(context: Context?, text: String?, message: String?) {
        context ?: return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        if (!message.isNullOrEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic fun copyToClipboard(context: Context?, text: String?, message: String?) = copyText(context, text, message)

    /** The text on the clipboard (a referral code copied from the invitation page), or "". */
    @JvmStatic
    fun readClipboard(context: Context?): String {
        context ?: return ""
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return ""
        val clip = clipboard.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString()?.trim() ?: ""
    }

    // =====================================================================================
    // Screens' own switches
    // =====================================================================================

    private val phoneModes = WeakHashMap<Activity, Boolean>()

    /** Remembers whether [activity]'s code was sent to a phone (true) or an email. */
    @JvmStatic
    fun setPhoneMode(activity: Activity?, phone: Boolean) {
        if (activity != null) phoneModes[activity] = phone
    }

    @JvmStatic fun setSubmitEnabled(activity: Activity?, phone: Boolean) = setPhoneMode(activity, phone)

    @JvmStatic
    fun isPhoneMode(activity: Activity?): Boolean = activity != null && phoneModes[activity] == true

    /** The success of a password request: the page goes back to where it was opened from. */
    @JvmStatic
    fun onRequestSuccess(activity: Activity?, flag: Boolean) {
        activity?.finish()
    }

    /** The result of a response for a dialog: [cancel] learns whether the dialog may close. */
    @JvmStatic
    fun obtainResultFromResponse(response: Any?, cancel: (Boolean) -> Unit): Boolean {
        val success = (response as? BaseResponse<*>)?.isSuccess ?: (response != null)
        cancel(success)
        return success
    }
}

/** The list helpers under the name the bindings import. */
typealias RecyclerViewUtils = AppUtils

/** The callback a gift dialog runs when its gift is claimed. */
typealias ClaimCallback = () -> Any?
