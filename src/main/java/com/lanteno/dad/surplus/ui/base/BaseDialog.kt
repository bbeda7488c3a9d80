package com.lanteno.dad.surplus.ui.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.dpToPx
import io.reactivex.disposables.Disposable

abstract class BaseDialog(
    context: Context, themeResId: Int,
) : Dialog(context, themeResId), ClickHandler {

    // 构造时传入的原始 context（Dialog.getContext() 返回的是包装后的 context）
    val mContext: Context = context

    lateinit var mBinding: ViewDataBinding

    // Not named activity: several dialogs keep their own activity under that name.
    var dialogActivity: BaseActivity<*, *>? = null

    abstract fun getLayoutId(): Int

    /** The binding of this dialog's layout, once onCreate has inflated it. */
    fun getBinding(): ViewDataBinding = mBinding

    /** The same binding, for callers that read it as a property. */
    @get:JvmName("bindingValue")
    val binding: ViewDataBinding
        get() = mBinding

    /** The binding of this dialog's layout as the generated class the caller names. */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = mBinding as T

    fun addDisposable(disposable: Disposable) {
        val baseActivity = mContext as? BaseActivity<*, *>
        baseActivity?.addDisposableSafe(disposable)
    }

    override fun onClick(v: View) {
    }

    fun runOnActivity(callback: (BaseActivity<*, *>) -> Unit) {
        // Throws ClassCastException when the dialog was built with a context that is not a
        // BaseActivity.
        callback(mContext as BaseActivity<*, *>)
    }

    final override fun showLoading() {
        dialogActivity?.showLoading()
    }

    /**
     * Left empty, unlike showLoading, so a loader shown through the dialog stays until the
     * activity hides it.
     */
    final override fun hideLoading() {

    }

    final override fun showToast(msg: String) {
        dialogActivity?.showToast(msg)
    }

    /**
     * 更新window 属性参数
     * @param gravity int
     * @param marginDp Float
     * @param width Int
     * @param height Int
     * @param animStyle Int
     */
    protected fun updateWindow(
        gravity: Int = Gravity.CENTER,
        marginDp: Float = 0f,
        width: Int = mContext.resources.displayMetrics.widthPixels,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
        animStyle: Int = R.style.dialog_window_anim_modal_in_out,
    ) {
        val lp = window!!.attributes
        // Margin is taken off both sides: 1080px wide with marginDp 16 at density 3 gives 1080 -
        // 48*2 = 984px.
        lp.width = width - mContext.dpToPx(marginDp) * 2
        lp.height = height
        lp.gravity = gravity
        window!!.attributes = lp
        window?.setWindowAnimations(animStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated from the constructor context rather than getContext(), which is a wrapped
        // context.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false)
        // 数据绑定变量 15 绑定为当前对象
        mBinding.setVariable(15, this)
        mBinding.executePendingBindings()
        // Requires mContext to be a BaseActivity; showLoading and showToast go through this field
        // and do nothing while it is null.
        dialogActivity = mContext as BaseActivity<*, *>
        mBinding.setLifecycleOwner(dialogActivity)
        setContentView(mBinding.root)

        setCanceledOnTouchOutside(true)
        val window = window!!
        val wm = window.windowManager
        val d = wm.defaultDisplay // 获取屏幕宽、高
        val p = window.attributes // 获取对话框当前的参数值
        // Overrides any earlier width; subclasses call updateWindow after this to change it.
        p.width = d.width - mContext.dpToPx(20f) * 2 // 宽度为屏幕宽度减去两侧各 20dp
        p.gravity = Gravity.CENTER
        window.attributes = p // 设置生效
        window?.setWindowAnimations(R.style.dialog_window_anim_modal_in_out)
    }
}
