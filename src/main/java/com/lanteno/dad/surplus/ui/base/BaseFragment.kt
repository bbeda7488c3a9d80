/*
 * Base class for fragments that inflate their layout, with data binding where possible, and hand
 * loading, toast and red-dot calls to a host that must be a BaseActivity. onCreateView reads the
 * subclass's second type argument and picks between a data-binding inflate that fills binding and
 * a plain inflate that leaves it null. onViewCreated then registers the optional view model on the
 * fragment lifecycle, runs initView, and may fire onFirstVisible. onResume makes the same check,
 * and firstResume keeps onFirstVisible to one call per instance. Rx subscriptions gathered by
 * addDisposable or request live until onDestroy.
 */
package com.lanteno.dad.surplus.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import logging.Logger2
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), ClickHandler {

    /**
     * Null until onCreateView takes the data-binding path; stays null when DB is ViewDataBinding
     * itself.
     */
    @JvmField
    var binding: DB? = null

    /**
     * The host activity; read before the fragment is attached, or from a host that is not a
     * BaseActivity, the cast throws on first access.
     */
    @get:JvmName("requireBaseActivity")
    val baseActivity: BaseActivity<*, *> by lazy {
        activity as BaseActivity<*, *>
    }

    /** The host activity, under the names the fragments and their lambda classes call it by. */
    fun getBaseActivity(): BaseActivity<*, *> = baseActivity
    fun baseActivity(): BaseActivity<*, *> = baseActivity
    fun hostActivity(): BaseActivity<*, *> = baseActivity
    @JvmName("baseActivityRequired") fun requireBaseActivity(): BaseActivity<*, *> = baseActivity


    /**
     * Created on first use; once onDestroy disposes it, RxJava disposes any later additions
     * immediately instead of holding them.
     */
    private val disposables by lazy {
        CompositeDisposable()
    }

    private var firstResume = true

    /**
     * Uses requireActivity, so it throws when the fragment is detached or the host is not a
     * BaseActivity.
     */
    fun queryRedDot(doRedDot:Boolean = true, setBadge:Boolean = false) {
        (requireActivity() as BaseActivity<*, *>).queryRedDot(doRedDot, setBadge)
    }

    override fun onClick(v: View) {

    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Sends the request off the main thread and hands the response to [onResult] on the main
     * thread; on a network error [onResult] gets null.
     */
    fun <T> Observable<BaseResponse<T>>.request(onResult: (BaseResponse<T>?) -> Unit) {
        // The subscription is tied to the fragment's onDestroy, not its view, so onResult can run
        // after onDestroyView.
        addDisposable(subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onResult(it) }, { it.printStackTrace(); onResult(null) }))
    }

    fun getColor(@ColorRes colorId: Int): Int {
        // The host theme is null when detached, in which case the color is resolved without a
        // theme.
        return this.resources.getColor(
            colorId, this@BaseFragment.activity?.theme
        )
    }

    /**
     * Called on every onViewCreated; a non-null result is added as an observer of the fragment's
     * own lifecycle.
     */
    open fun createViewModel(): BaseViewModel? {
        return null
    }

    /**
     * 初始化视图，在 onViewCreated 中调用
     */
    open fun initView() { 

    }

    /**
     * 第一次可见. 总会比initView慢
     */
    open fun onFirstVisible() {

    }

    /**
     * All three delegate to the lazy host cast, so they throw if the host is not a BaseActivity.
     */
    final override fun showLoading() {
        baseActivity?.showLoading()
    }

    final override fun hideLoading() {
        baseActivity?.hideLoading()
    }

    final override fun showToast(msg: String) {
        baseActivity?.showToast(msg)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Index 1 is DB. The cast needs the subclass to extend BaseFragment directly with concrete
        // type arguments, or it throws ClassCastException.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        // Example: BaseFragment<VM, FragmentHomeBinding> takes the data-binding path;
        // BaseFragment<VM, ViewDataBinding> takes the plain inflate below.
        return if (ViewDataBinding::class.java != type && ViewDataBinding::class.java.isAssignableFrom(
                (type as Class<*>)
            )
        ) {
            // 创建 binding 对象
            val layoutId = getLayoutId()
            binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            // 数据绑定变量 15 绑定为当前对象
            binding?.setVariable(15, this)
            binding?.executePendingBindings()
            binding?.root
        } else {
            return inflater.inflate(getLayoutId(), container, false)
        }
    }

    // 回收操作
    override fun onDestroy() {
        super.onDestroy()
        // Runs only on fragment destruction, so subscriptions survive view recreation in the back
        // stack.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger2.log("TTT => Fragment[${javaClass.simpleName}] onDestroyView ---------->")
    }

    override fun onPause() {
        super.onPause()
        Logger2.log("TTT => Fragment[${javaClass.simpleName}] onPause ---------->")
    }

    override fun onResume() {
        super.onResume()
        // During onResume the lifecycle still reports STARTED, because RESUMED is set after the
        // callback returns; this is what lets the first resume trigger onFirstVisible.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstResume) {
            onFirstVisible()
            firstResume = false
        }
        Logger2.log("TTT => Fragment[${javaClass.simpleName}] onResume ---------->")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createViewModel()?.let {
            lifecycle.addObserver(it)
        }

        initView()

        // Fires here only if the lifecycle has already reached STARTED; otherwise the first
        // onResume makes the call.
        if (lifecycle.currentState == Lifecycle.State.STARTED && firstResume) {
            onFirstVisible()
            firstResume = false
        }
    }

    abstract fun getLayoutId(): Int

    companion object {
        /** The Java form of the pages' loading switch (RechargeFragmentAction): shows or hides the loading dialog. */
        @JvmStatic
        fun setLoading(fragment: BaseFragment<*, *>, loading: Boolean, mask: Int) =
            if (loading) fragment.showLoading() else fragment.hideLoading()
    }
}
