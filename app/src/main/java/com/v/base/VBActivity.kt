/*
 * A base activity that builds its page from two reflected type arguments. onCreate inflates a root
 * layout, calls the binding class's static inflate into the root's content container, and shows or
 * hides the title bar by @PageTitle. It then sets the status bar, binds the lazily made ViewModel
 * to the layout's viewModel variable, and subscribes to its loading events. initData runs last.
 * The loading dialog and the toasts are driven only by the ViewModel's loadingChange events.
 */
package com.v.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.v.base.annotaion.PageTitle
import com.v.base.databinding.VbRootActivityBinding
import com.v.base.dialog.VBLoadingDialog
import com.v.base.utils.log
import com.v.base.utils.toast
import java.lang.reflect.ParameterizedType

/**
 * Type arguments are read by index, binding first and ViewModel second, so subclass directly with
 * concrete types. A page annotated with @PageTitle gets the vb_layout_title bar above its content
 * (back button on the left); a page without it draws its own header.
 */
abstract class VBActivity<VB : ViewDataBinding, VM : VBViewModel> : AppCompatActivity() {

    protected lateinit var mContext: Context

    protected lateinit var mDataBinding: VB

    //通过第二个泛型参数反射创建ViewModel
    protected val mViewModel: VM by lazy {
        // ViewModelProvider(this) scopes the model to this activity, so it is kept across
        // configuration changes; it is first created at onCreate's setVariable.
        val type = javaClass.genericSuperclass as ParameterizedType
        ViewModelProvider(this).get(type.actualTypeArguments[1] as Class<VM>)
    }

    val loadDialog: VBLoadingDialog by lazy {
        VBLoadingDialog(this).setCanceled(false)
    }

    private lateinit var rootBinding: VbRootActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        javaClass.log()
        rootBinding = VbRootActivityBinding.inflate(layoutInflater)
        //通过第一个泛型参数反射调用inflate创建DataBinding
        val type = javaClass.genericSuperclass as ParameterizedType
        // Giving layoutContent as the parent with attachToParent false lets the root get that
        // container's layout params; the next line attaches it by hand.
        mDataBinding = (type.actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, rootBinding.layoutContent, false) as VB
        rootBinding.layoutContent.addView(mDataBinding.root)
        val pageTitle = javaClass.getAnnotation(PageTitle::class.java)
        rootBinding.layoutTitle.root.visibility = if (pageTitle == null) View.GONE else View.VISIBLE
        if (pageTitle != null) {
            setTitle(pageTitle.pageTitle)
            rootBinding.layoutTitle.tvLeft.setOnClickListener { finish() }
        }
        setContentView(rootBinding.root)
        statusBarColor(VBConfig.options.statusBarColor, true)
        // The lifecycle owner lets LiveData used in the layout update the views. The layout
        // variable must be named viewModel, or setVariable returns false and the model is not
        // bound.
        mDataBinding.lifecycleOwner = this
        mDataBinding.setVariable(BR.viewModel, mViewModel)
        registerUiChange()
        initData()
    }

    /**
     * Status bar colour ("#rrggbb") and font; the default is VBConfig.options.statusBarColor.
     */
    open fun statusBarColor(color: String, isDarkFont: Boolean) {
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(isDarkFont)
            .fitsSystemWindows(true).init()
    }

    fun setTitle(title: String) {
        rootBinding.layoutTitle.tvTitle.text = title
    }

    /**
     * hideIcon true removes the back arrow; onClick replaces the default finish().
     */
    fun setLeftTitle(text: String, hideIcon: Boolean, onClick: () -> Unit) {
        rootBinding.layoutTitle.tvLeft.run {
            this.text = text
            // Clearing all four compound drawables removes the arrow, which is drawn as a drawable
            // on tvLeft.
            if (hideIcon) setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            setOnClickListener { onClick() }
        }
    }

    fun setRightIcon(@DrawableRes icon: Int, onClick: () -> Unit) {
        rootBinding.layoutTitle.tvRight.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
            visibility = View.VISIBLE
            setOnClickListener { onClick() }
        }
    }

    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(this) {
            // A second showDialog while one is open neither reopens it nor changes its text.
            if (!loadDialog.isShowing) {
                loadDialog.show()
                loadDialog.setMsg(it)
            }
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(this) {
            if (loadDialog.isShowing) {
                loadDialog.dismiss()
            }
        }
        //显示Toast
        mViewModel.loadingChange.showToast.observe(this) {
            it.toast()
        }
    }

    protected abstract fun initData()
}
