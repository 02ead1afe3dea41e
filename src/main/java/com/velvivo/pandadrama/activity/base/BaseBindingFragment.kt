/*
 * Gives fragments a ViewBinding inflated by reflection from the subclass's generic type argument,
 * plus initView, initData and releaseViews hooks. onCreateView inflates the binding and returns
 * its root. onViewCreated then runs initView before initData. onDestroyView calls releaseViews
 * while the binding is still set and only then clears it, so views are reachable only between
 * those two callbacks.
 */
package com.velvivo.pandadrama.activity.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velvivo.pandadrama.ui.fragment.base.BaseEventFragment
import java.lang.reflect.ParameterizedType

/**
 * fragment 基类binding
 */
abstract class BaseBindingFragment<T : ViewBinding> : BaseEventFragment() {
    var _binding: T? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    val binding: T get() = _binding!!

    val mContext: Context get() = context
    val mActivity: Activity get() = activity

    abstract fun initView()

    abstract fun initData()

    abstract fun releaseViews()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reads the direct superclass, so only a class that directly extends this one with a
        // concrete binding type, e.g. BaseBindingFragment<FooBinding>, takes the reflective path.
        return when (val superClass = javaClass.genericSuperclass) {
            // getClass().getGenericSuperclass()可以获取运行时类的带有泛型的父类。
            // 将Type的实例通过强制类型转换为ParameterizedType的实例，可以获取运行时类的带有泛型的父类的泛型参数(<T>，参数中的T)。
            is ParameterizedType -> {
                // The first type argument is the binding class; its static inflate(LayoutInflater,
                // ViewGroup, boolean) is called with attach false, so the fragment manager adds
                // the root.
                val instance = superClass.actualTypeArguments[0]
                // 解析实例类型为ViewBinding
                val viewBinding = (instance as Class<T>).getMethod(
                    "inflate", LayoutInflater::class.java, ViewGroup::class.java,
                    Boolean::class.java
                ).invoke(null, inflater, container, false)
                _binding = viewBinding as T
                binding.root
            }
            else -> {
                // Without a parameterized superclass no binding is created, and reading binding
                // later throws.
                super.onCreateView(inflater, container, savedInstanceState)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
        // Cleared after releaseViews so subclasses can still use binding inside that hook.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reassigns the inherited context from the created view before the init hooks run.
        context = LayoutInflater.from(view.context).context
        initView()
        initData()
    }
}
