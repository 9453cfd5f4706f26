/*
 * A base fragment that builds its data binding and view model by reflection from its two type
 * arguments, then routes the view model's loading, dismiss and toast events to a loading dialog
 * and toasts. onAttach stores the activity, and onCreateView inflates the binding, binds the view
 * model and calls initData. The first onResume after each view creation runs initEvent and
 * registers the observers. Subclasses hook into resume and pause, and into a one-time lazy load
 * driven by the visibility hint.
 */
package com.v.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.v.base.dialog.VBLoadingDialog
import com.v.base.utils.log
import com.v.base.utils.toast
import java.lang.reflect.ParameterizedType

abstract class VBFragment<VB : ViewDataBinding, VM : VBViewModel> : Fragment() {

    protected lateinit var mContext: Activity
    /**
     * Set back to true in onDestroyView, so a recreated view gets initEvent and its observers
     * again.
     */
    private var isFirstShow = true

    val loadDialog: VBLoadingDialog by lazy {
        // Built on first use, which must come after onAttach because it reads mContext.
        VBLoadingDialog(mContext).setCanceled(false)
    }

    private var isVisibleToUser = false
    private var isLoaded = false

    protected lateinit var mDataBinding: VB

    //通过第二个泛型参数反射创建ViewModel, viewModelSyn()为true时与Activity共享
    protected val mViewModel: VM by lazy {
        // Reads the type arguments of the direct superclass, so a subclass must extend VBFragment
        // directly with concrete types; index 1 is VM.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[1] as Class<VM>
        clazz.getDeclaredConstructor().apply { isAccessible = true }
        // With the activity as owner, fragments of the same activity asking for the same class get
        // one shared instance; otherwise the instance is scoped to this fragment.
        if (viewModelSyn()) {
            ViewModelProvider(requireActivity()).get(clazz)
        } else {
            ViewModelProvider(this).get(clazz)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mContext = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        //通过第一个泛型参数反射调用inflate创建DataBinding
        val type = javaClass.genericSuperclass as ParameterizedType
        // Calls the binding class's static inflate(inflater, parent, attachToParent) with a null
        // receiver; attachToParent is false because the fragment itself returns the root view.
        mDataBinding = (type.actualTypeArguments[0] as Class<*>)
            .getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .apply { isAccessible = true }(null, layoutInflater, container, false) as VB
        mDataBinding.lifecycleOwner = this
        // Must follow the assignment of mDataBinding; reading mViewModel here is what first
        // creates it.
        mDataBinding.setVariable(BR.viewModel, mViewModel)
        initData()
        return mDataBinding.root
    }

    override fun onResume() {
        super.onResume()
        this::class.java.log()

        if (isFirstShow) {
            isFirstShow = false
            initEvent()
            // The observers are tied to viewLifecycleOwner, so they are dropped with the view and
            // must be registered again after onDestroyView.
            registerUiChange()
        }

        onFragmentResume()
    }

    override fun onPause() {
        super.onPause()

        onFragmentPause()
    }

    open fun onFragmentResume() {}
    open fun onFragmentPause() {}

    protected open fun viewModelSyn(): Boolean {
        return false
    }

    open fun initEvent() {}

    override fun onDestroyView() {
        super.onDestroyView()
        mDataBinding.unbind()
        isFirstShow = true
    }

    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) {
            // A message that arrives while the dialog is already showing is ignored, and the shown
            // text is not updated.
            if (!loadDialog.isShowing) {
                loadDialog.show()
                loadDialog.setMsg(it)
            }
        }
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) {
            if (loadDialog.isShowing) {
                loadDialog.dismiss()
            }
        }
        //显示Toast
        mViewModel.loadingChange.showToast.observe(viewLifecycleOwner) {
            it.toast()
        }
    }

    protected abstract fun initData()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
        // isLoaded is never reset, so lazyLoad runs at most once per fragment instance, the first
        // time the hint becomes true.
        if (this.isVisibleToUser && !this.isLoaded) {
            lazyLoad()
            isLoaded = true
        }
    }

    open fun lazyLoad() {}
}
