/*
 * Base fragment that builds its data binding and view model by reflection, like its sibling class,
 * but reloads data each time it becomes visible. The binding type comes from the first type
 * argument of the direct superclass and the view model type from the second. onCreateView inflates
 * the binding, binds the viewModel variable and calls initData. The first onResume after each view
 * creation calls initEvent and observes loadingChange. With no loaded flag, loadData runs on every
 * visible onResume and on every hint change to true once the view exists.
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

abstract class LazyVBFragment<VB : ViewDataBinding, VM : VBViewModel> : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var isViewCreated = false//控件是否已经创建，控件未创建时不能加载数据
    lateinit var mDataBinding: VB
        protected set
    lateinit var mContext: Activity
        protected set

    /**
     * The casts depend on the subclass extending this class directly with concrete type arguments.
     * Activity scope lets fragments share one view model.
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
     * Built lazily from mContext, which onAttach sets only when the context is an Activity.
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
        // Reflectively fetches the static inflate(LayoutInflater, ViewGroup, boolean) method, so
        // invoke needs no receiver.
        val method = clazz.getDeclaredMethod(
            "inflate", *arrayOf(
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        ).apply { isAccessible = true }
        // Passing false leaves attaching the root to the fragment manager.
        mDataBinding = method.invoke(null, *arrayOf(layoutInflater, container, false)) as VB
        mDataBinding.setLifecycleOwner(this)
        mDataBinding.setVariable(com.v.base.BR.viewModel, mViewModel)
        isViewCreated = true
        initData()
        return mDataBinding.root
    }

    private var isFirstShow = true
    override fun onResume() {
        super.onResume()
        javaClass.log()
        // Re-armed by onDestroyView, so observers are registered again for each new view
        // lifecycle.
        if (isFirstShow) {
            isFirstShow = false
            initEvent()
            registerUiChange()
        }
        // For example, returning to this screen from another activity resumes the fragment and
        // reloads, even if it loaded before.
        if (isVisibleToUser()) {
            loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDataBinding.unbind()
        isFirstShow = true
        isViewCreated = false
    }

    protected open fun viewModelSyn(): Boolean {
        return false
    }

    /**
     * Observers stop with viewLifecycleOwner. A dialog that is already showing keeps its first
     * message.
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each time a pager selects this page after its view exists, loadData runs again. Before
        // onCreateView, loading is left to onResume.
        if (isVisibleToUser && isViewCreated) {
            loadData()
        }
    }

    /*
       判断当前Fragment是否显示
       @Description: isVisible()会判断isAdded()和视图是否已创建，再结合userVisibleHint，保证加载数据的时候视图已经创建。
     */
    protected fun isVisibleToUser(): Boolean {
        return isVisible && userVisibleHint
    }
}
