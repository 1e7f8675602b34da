/*
 * Shows the URL passed by start() in a WebView, with the passed title in the title bar. Without a
 * URL, the activity closes at once. While the page is navigating, links whose scheme starts with
 * weixin or pinduoduo go to an external app through ACTION_VIEW, and every other link stays in the
 * WebView. Back steps through the page history before it closes the activity, and onDestroy blanks
 * out and destroys the WebView.
 */
package com.qb.track.module.mine.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.qb.track.R
import com.qb.track.databinding.ActivityHtmlBinding
import com.qb.track.module.base.BaseActivity
import com.qb.track.module.base.BasePresenter
import com.qb.track.module.base.BaseView

class HtmlWebActivity : BaseActivity<ActivityHtmlBinding, BaseView, BasePresenter<BaseView>>(),BaseView {
    companion object {
        /**
         * The "title" and "url" keys set here are the ones initWebView reads, so both places must
         * use the same strings.
         */
        fun start(context: Context, title: String,url:String) {
            val starter = Intent(context, HtmlWebActivity::class.java)
            starter.putExtra("title",title)
            starter.putExtra("url",url)
            context.startActivity(starter)
        }
    }

    override fun getViewBinding(): ActivityHtmlBinding {
        return ActivityHtmlBinding.inflate(layoutInflater)
    }
    override fun createPresenter():  BasePresenter<BaseView> {
        return BasePresenter()
    }

    /**
     * This is set in initWebView and nulled in onDestroy. Every use goes through ?., so a call
     * made after destroy does nothing.
     */
    private var webView: WebView? = null



    override fun showLoading() {

    }

    override fun showError() {

    }

    override fun hideLoading() {

    }

    /**
     * While the WebView can go back, back goes one page back and the activity stays open.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateFollow(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(R.color.color_f8f8f8)
            .statusBarDarkFont(true).autoDarkModeEnable(true).fitsSystemWindows(true).init()
        initWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        webView = binding.webView
        val title =  intent.getStringExtra("title")
        val uri =  intent.getStringExtra("url")
        // A null or empty URL ends the activity before any settings are applied or anything is
        // loaded.
        if(uri.isNullOrEmpty()){
            finish()
            return
        }
        setTitleText(title);


        webView?.settings?.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            // This lets an https page load http resources.
            setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
            cacheMode = WebSettings.LOAD_DEFAULT //加载缓存
            // Text is rendered at exactly 100 percent, whatever the text zoom default would
            // otherwise be.
            textZoom = 100
            // If this throws, the error is only logged and the rest of the setup still runs.
            try {
                setDatabaseEnabled(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        webView?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true tells the WebView not to load the URL itself.
                if (openExternalScheme(request.url)) return true
                return super.shouldOverrideUrlLoading(view, request)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (openExternalScheme(Uri.parse(url))) return true
                return super.shouldOverrideUrlLoading(webView, url)
            }
            private fun openExternalScheme(uri: Uri): Boolean {
                // 微信、拼多多的链接交给外部应用打开
                var backInterceptFlag = false
                val scheme = uri.scheme!!
                // The match is a prefix test on the scheme. For example, "weixin" or
                // "pinduoduo..." matches, while "https" does not and loads normally.
                if (scheme.startsWith("weixin") || scheme.startsWith("pinduoduo")) {
                    // The flag is set before the launch. If no app can handle the link, the user
                    // gets a toast and the WebView still does not try to load the scheme.
                    backInterceptFlag = true
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = uri
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            this@HtmlWebActivity,"无法跳转",Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                return backInterceptFlag
            }
        }

        //加载地址
        webView?.loadUrl(uri!!)

        webView?.isLongClickable = true
        // The listener consumes every long press, so the WebView's own long-press handling never
        // runs.
        webView?.setOnLongClickListener { true }
    }
    override fun onDestroy() {
        super.onDestroy()
        webView?.setWebChromeClient(null)
        // Loading blank content before destroy() stops the current page from running any further.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.destroy()
        webView = null
    }
}
