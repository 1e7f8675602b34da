/*
 * Base screen that sets up its view binding, toolbar and presenter in a fixed order in onCreate,
 * then passes control to the subclass through onCreateFollow. The subclass must itself implement
 * V, because the activity is cast to V when the presenter is attached. In onDestroy it releases
 * the presenter, the EventBus and ActivityTracker registrations and the loading dialog. It also
 * hides the soft keyboard when a touch lands outside the focused EditText, reports resume and
 * pause to MobclickAgent, and serves resources at the default configuration whenever the font
 * scale is not 1.
 */
package com.qb.track.module.base

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.qb.track.R
import com.qb.track.utils.TrackLogger
import com.umeng.analytics.MobclickAgent
import kotlin.properties.Delegates
import manager.ActivityTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import state.MessageEvent

abstract class BaseActivity<T : ViewBinding, V : BaseView, P : BasePresenter<V>> : AppCompatActivity() {

    /**
     * Delegates.notNull throws IllegalStateException if this is read before createPresenter runs
     * in onCreate.
     */
    var mPresenter: P by Delegates.notNull()

    /**
     * Set from getViewBinding in onCreate; reading binding before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: T
    val binding: T
        get() = _binding

    private var mToolbar: Toolbar? = null
    private var mToolbarTitle: TextView? = null

    /** 加载弹窗 */
    private var mLoadingDialog: Dialog? = null

    /**
     * Read in onStart; subclasses return false to keep the toolbar without a back arrow.
     */
    open fun isShowBacking() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TrackLogger.error("onCreate")
        setWindowFlag()
        // Order matters: the binding must exist before setContentView, and initToolbar can only
        // find the toolbar once the content view is set.
        _binding = getViewBinding()
        setContentView(binding.root)
        initToolbar()
        mPresenter = createPresenter()
        // Unchecked cast that relies on the concrete activity implementing V.
        mPresenter.onAttach(this as V)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ActivityTracker.register(this)
        onCreateFollow(savedInstanceState)
    }

    abstract fun createPresenter(): P

    open fun setWindowFlag() {}

    abstract fun getViewBinding(): T

    abstract fun onCreateFollow(savedInstanceState: Bundle?)

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEventMainThread(event: MessageEvent?) {
    }

    /**
     * Layouts without R.id.toolbar skip this. When a toolbarTitleTv view exists, it shows the
     * activity title and the action bar's own title is hidden so the title is not shown twice.
     */
    private fun initToolbar() {
        mToolbar = findViewById(R.id.toolbar)
        if (mToolbar != null) {
            mToolbarTitle = findViewById(R.id.toolbarTitleTv)
            setSupportActionBar(mToolbar)
            mToolbarTitle?.let {
                it.text = title
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /** 触摸点是否落在当前输入框之外 */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding; any other focused view yields false.
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are strict: for an EditText at left 100 with width 200, x 150 is inside,
            // while x 100 or x 350 count as outside and hide the keyboard.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }


    override fun onStart() {
        super.onStart()
        TrackLogger.error("start")
        // The back arrow is only added when a toolbar was found.
        getToolbar()?.let {
            if (isShowBacking()) {
                showBack()
            }
        }
    }

    private fun showBack() {
        getToolbar()?.setNavigationIcon(R.drawable.ic_back_black)
        getToolbar()?.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * 关闭软键盘
     */
    open fun closeSoftInput() {
        val mInput: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view there is no window token to hide the keyboard from.
        if (currentFocus != null) {
            mInput.hideSoftInputFromWindow(
                currentFocus!!.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Checking only ACTION_DOWN tests each gesture once; the event is still passed on below,
        // so the touch reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                closeSoftInput()
                if (v != null) v.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        TrackLogger.error("onResume")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        TrackLogger.error("onPause")
        MobclickAgent.onPause(this)
    }

    /**
     * Prefers the custom title view and falls back to the toolbar's own title.
     */
    open fun setTitleText(title: CharSequence?) {
        if (mToolbarTitle != null)
            mToolbarTitle!!.text = title
        else setToolBarTitle(title)
    }

    open fun setToolBarTitle(title: CharSequence?) {
        getToolbar()?.title = title
        setSupportActionBar(getToolbar())
    }

    /**
     * Sets the title colour to white on every call, as a side effect of fetching the toolbar.
     */
    open fun getToolbar(): Toolbar? {
        if (mToolbar != null) {
            mToolbar!!.setTitleTextColor(ContextCompat.getColor(this, R.color.white))
        }
        return mToolbar
    }

    override fun onDestroy() {
        super.onDestroy()
        TrackLogger.error("onDestroy")
        // Dismisses the dialog before the window goes away, so it is not left attached to a
        // destroyed activity.
        hideLoadingDialog()
        mPresenter.onDetach()
        ActivityTracker.unregister(this)
        EventBus.getDefault().unregister(this)
    }

    /**
     * For example, a system font scale of 1.3 makes this return resources from a context built on
     * a default Configuration, so text is laid out at scale 1; a new context is created on each
     * call while the scale is not 1.
     */
    override fun getResources(): Resources {
        var res: Resources = super.getResources()
        if (res.configuration.fontScale != 1.0f) {  // 非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults()   // 设置默认
            res = createConfigurationContext(newConfig).resources
        }
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // The read goes through getResources above, which replaces the scaled configuration.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * 显示加载弹窗
     */
    fun showLoadingDialog(){
        // One loading dialog at a time: a showing one would otherwise be lost and never dismissed.
        mLoadingDialog?.dismiss()
        val loadingView = LayoutInflater.from(this).inflate(R.layout.dialog_loading,null)
        // The dialog is built on a view inflated without a parent, using R.style.DialogTheme.
        mLoadingDialog = AlertDialog.Builder(this, R.style.DialogTheme)
            .setView(loadingView).create()
        val lottie = loadingView.findViewById<LottieAnimationView>(R.id.loadingLottie)
        mLoadingDialog?.apply {
            // Stops the Lottie animation however the dialog is closed. Touches outside do not
            // close it, but the back key can still cancel it.
            setOnDismissListener { lottie.cancelAnimation() }
            setCanceledOnTouchOutside(false)
        }
        mLoadingDialog?.show()
    }

    /**
     * 隐藏加载弹窗
     */
    fun hideLoadingDialog(){
        // Does nothing when no dialog was ever shown; the reference is kept after dismissal.
        mLoadingDialog?.dismiss()
    }

}
