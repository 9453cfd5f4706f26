/*
 * Base fragment that builds its data binding and view model by reflection and calls loadData at
 * most once per fragment instance, once it has a view and is visible. The binding class is the
 * first type argument of the direct superclass and the view model class is the second.
 * onCreateView inflates the binding, binds the viewModel variable and calls initData. The first
 * onResume after each view creation calls initEvent and observes the view model's loadingChange
 * streams. loadData runs from whichever of onResume or setUserVisibleHint first sees the view
 * created, the fragment visible and isDataLoaded false. isDataLoaded is never set back to false.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.v.base.dialog.VBLoadingDialog
import com.v.base.utils.log
import com.v.base.utils.toast
import java.lang.reflect.ParameterizedType

abstract class LazyVB2Fragment<VB : ViewDataBinding, VM : VBViewModel> : Fragment() {

    private var isViewCreated = false//控件是否已经创建，控件未创建时不能加载数据
    private var isDataLoaded = false//该页面数据是否已加载
    lateinit var mDataBinding: VB
        protected set
    lateinit var mContext: Activity
        protected set

    /**
     * The type argument is read from the direct generic superclass, so a subclass must extend this
     * class directly with concrete types or the casts fail. Activity scope, chosen by
     * viewModelSyn, lets sibling fragments share one instance.
     */
    val mViewModel: VM by lazy {
        val type = javaClass.genericSuperclass as ParameterizedType
        val viewModelClass = type.actualTypeArguments[1] as Class<VM>
        viewModelClass.getDeclaredConstructor().isAccessible = true
        if (viewModelSyn()) {
            ViewModelProvider(requireActivity()).get(viewModelClass)
        } else {
            ViewModelProvider(this).get(viewModelClass)
        }
    }
    /**
     * The dialog is built on first use from mContext, so it must not be touched before onAttach
     * has received an Activity.
     */
    val loadDialog: VBLoadingDialog by lazy {
        VBLoadingDialog(mContext).setCanceled(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mContext = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<*>
        // Looks up the binding class's static inflate(LayoutInflater, ViewGroup, boolean) method,
        // which is why invoke is given a null receiver.
        val method = clazz.getDeclaredMethod(
            "inflate", *arrayOf(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        ).apply { isAccessible = true }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDataBinding = method.invoke(null, *arrayOf(layoutInflater, container, false)) as VB
        mDataBinding.setLifecycleOwner(this)
        mDataBinding.setVariable(com.v.base.BR.viewModel, mViewModel)
        // The flag is raised before initData, so loads triggered from there or later can pass the
        // isViewCreated check.
        isViewCreated = true
        initData()
        return mDataBinding.root
    }

    private var isFirstShow = true
    override fun onResume() {
        super.onResume()
        javaClass.log()
        // onDestroyView resets this flag, so a recreated view gets fresh observers bound to its
        // new viewLifecycleOwner.
        if (isFirstShow) {
            isFirstShow = false
            initEvent()
            registerUiChange()
        }
        // For example, a page first shown in a pager loads here on resume. After that,
        // isDataLoaded blocks every later resume and hint change.
        if (isVisibleToUser() && isViewCreated && !isDataLoaded) {
            loadData()
            isDataLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDataBinding.unbind()
        isFirstShow = true
        isViewCreated = false
    }

    /**
     * Override to return true to scope the view model to the host activity instead of this
     * fragment.
     */
    protected open fun viewModelSyn(): Boolean {
        return false
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped with the view. A show request
     * that arrives while the dialog is already open leaves its message unchanged.
     */
    private fun registerUiChange() {
        //显示弹窗
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner, Observer {
            if (!loadDialog.isShowing) {
                loadDialog.show()
                loadDialog.setMsg(it)
            }
        })
        //关闭弹窗
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner, Observer {
            if (loadDialog.isShowing) {
                loadDialog.dismiss()
            }
        })
        mViewModel.loadingChange.showToast.observe(viewLifecycleOwner, Observer {
            it.toast()
        })
    }

    /*
     * 加载数据
     */
    protected abstract fun loadData()

    open fun initEvent() {

    }

    /*init*/
    protected abstract fun initData()

    /**
     * Pagers call this, sometimes before onCreateView. In that case isViewCreated is still false
     * and loading waits for onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isViewCreated && !isDataLoaded) {
            loadData()
            isDataLoaded = true
        }
    }

    /*
       判断当前Fragment是否显示
       @Description: isVisible()会判断isAdded()和视图是否已创建，再结合userVisibleHint，保证加载数据的时候视图已经创建。
     */
    private fun isVisibleToUser(): Boolean {
        return isVisible && userVisibleHint
    }
}
