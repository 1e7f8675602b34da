/*
 * Base fragment that builds its binding in onCreateView, then creates and attaches the presenter,
 * registers on EventBus and calls initView in onViewCreated. loadData runs once per instance, on
 * the first onResume after the view exists, guarded by isViewInitiated and isDataLoaded. The
 * presenter is detached in onDestroy, while the EventBus registration and the activity reference
 * are released in onDetach.
 */
package com.qb.track.module.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.Delegates
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.MessageEvent

/**
 * Fragment基类
 */
abstract class BaseFragment<T : ViewBinding, V : BaseView, P : BasePresenter<V>> : Fragment() {

    private lateinit var _binding: T
    val binding: T
        get() = _binding

    private var mView: View? = null
    /**
     * Available from onViewCreated onward; reading it earlier throws IllegalStateException.
     */
    var mPresenter: P by Delegates.notNull()
    @JvmField
    protected var mActivity: Activity? = null

    /** 是否强制更新(刷新)数据 */
    var isForceUpdate = false

    /** View + Data is Initiated */
    private var isViewInitiated = false // 是否进行View初始化
    private var isVisibleToUser = false // 是否允许Fragment可见
    private var isDataLoaded = false    // 是否已加载数据

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host context is an Activity.
        mActivity = context as Activity?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getViewBinding receives no inflater, so the subclass inflates the binding itself.
        // Setting isViewInitiated here lets the next onResume load data.
        _binding = getViewBinding()
        mView = binding.root
        isViewInitiated = true
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* 初始化presenter */
        mPresenter = createPresenter()
        // EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registration needs the @Subscribe method declared below, and the check avoids
            // EventBus throwing on a second register.
            EventBus.getDefault().register(this)
        }
        mPresenter.onAttach(this as V)

        /* 先初始化布局 */
        initView(mView)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, but initLoadData returns early after the first successful load.
        initLoadData()
    }

    /**
     * 设置为 activity
     */
    fun setMActivity(activity: Activity?) {
        mActivity = activity
    }

    /**
     * @return 返回 Activity
     */
    fun getMActivity(): Activity? {
        return mActivity
    }

    /**
     * [初始化View]
     * @param view
     */
    abstract fun initView(view: View?)

    /**
     * 实例化Presenter
     */
    abstract fun createPresenter(): P

    /**
     * 初始化返回一个View的绑定对象
     */
    abstract fun getViewBinding(): T

    /**
     * [加载数据]，只能加载一次
     */
    abstract fun loadData()

    /**
     * [FragmentView]已初始化，数据只加载一次
     * Will load the data if it was not loaded before
     */
    private fun initLoadData() {
        // If not initiated, return
        if (!isViewInitiated) return
        // If already loaded, return
        if (isDataLoaded) return
        loadData()
        // Set only after loadData returns, so a throwing loadData leaves the flag false and the
        // next resume tries again.
        isDataLoaded = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: MessageEvent?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // isDataLoaded is not reset here, so loadData still will not run again for this instance.
        isViewInitiated = false
        mPresenter.onDetach()
    }

    override fun onDetach() {
        super.onDetach()
        mActivity = null
        // Registration happens in onViewCreated, but unregistering waits until the fragment leaves
        // its activity.
        EventBus.getDefault().unregister(this)
    }

}
