/*
 * Shows a web page inside the activity, built from the path and title passed in the launching
 * intent. init loads the page and sets the title bar, and addListener wires the WebView's
 * navigation, file-chooser and settings, then exposes a JavaScript bridge named "Android".
 * dispatchKeyEvent makes Escape step back through the web history before it closes the screen.
 * Both intent extras are read under the companion keys.
 */
package com.zalsano.phone.view

import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import com.zalsano.general.base.BaseActivity
import com.zalsano.general.net.ServerUrl
import com.zalsano.general.utils.Logger
import com.zalsano.phone.databinding.ActivityWebBinding
import com.tencent.smtt.export.external.interfaces.HttpAuthHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class WebActivity : BaseActivity<ActivityWebBinding>() {

    override fun init() {
        // The URL extra is a path joined directly onto a fixed host prefix. A value such as "/a/b"
        // yields the prefix followed by "/a/b", and a missing extra is inserted as the text "null"
        // by the string template.
        val webUrl = intent.getStringExtra(URL)
        val title = intent.getStringExtra(TITLE)
        Logger.d("webUrl: $webUrl")
        mViewBinding.webView.loadUrl(ServerUrl.of("https://www.shop.example$webUrl"))
        // A null or empty title hides the whole title bar, so pages opened without a title use the
        // full height.
        if (title.isNullOrEmpty()) {
            mViewBinding.titleBar.visibility = View.GONE
        } else {
            mViewBinding.titleBar.visibility = View.VISIBLE
            mViewBinding.titleTv.text = title
        }
    }

    override fun callback() {

    }

    override fun addListener() {
        mViewBinding.backBtn.setOnClickListener { finish() }
        mViewBinding.webView.webViewClient = object : WebViewClient() {

            override fun onReceivedHttpAuthRequest(
                webView: WebView,
                httpAuthHandler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
            }

            // The request-based overload loads the requested URL into this same WebView and then
            // returns whatever the superclass decides.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?
            ): Boolean {

                webView?.loadUrl(webResourceRequest?.url.toString())
                return super.shouldOverrideUrlLoading(webView, webResourceRequest)
            }

            // The string-based overload returns true, which marks every navigation that reaches it
            // as handled by the app.
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                url: String?
            ): Boolean {
                return true
            }
        }

        mViewBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams)
            }
        }

        //处理改变字体的问题
        val setting: WebSettings = mViewBinding.webView.settings
        val extensionSettings = mViewBinding.webView.settingsExtension
        // Pinning textZoom to 100 keeps page text at its designed size regardless of the system
        // font scale.
        setting.textZoom = 100
        setting.loadsImagesAutomatically = true
        setting.blockNetworkImage = false
        setting.allowFileAccess = true
        setting.setAppCacheEnabled(true)
        setting.builtInZoomControls = false
        // JavaScript must be enabled for the page to reach the bridge registered below.
        setting.javaScriptEnabled = true
        setting.domStorageEnabled = true
        setting.databaseEnabled = true
        // Pages can call only the @JavascriptInterface methods of WebAppInterface, through the
        // global name "Android".
        mViewBinding.webView.addJavascriptInterface(
            WebAppInterface(this),
            "Android"
        )
    }

    class WebAppInterface(context: Context) {

        @JavascriptInterface
        fun userLogin() {
        }
    }

    /**
     * Only the key-up of Escape is handled, and it is consumed by returning true. Every other key
     * and action falls through to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        //拦截Esc键 web返回上一页
        if (event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if (mViewBinding.webView.canGoBack()) {
                mViewBinding.webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getViewBinding(): Class<ActivityWebBinding> {
        return ActivityWebBinding::class.java
    }

    companion object {
        const val URL = "url"
        const val TITLE = "title"
    }

}
