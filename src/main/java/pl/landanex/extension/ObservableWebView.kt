package pl.landanex.extension

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView that reports every scroll position change to its callback.
 */
class ObservableWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    private var onScrollChangedCallback: OnScrollChangedCallback? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChangedCallback?.onScroll(l, t, oldl, oldt)
    }

    fun setOnScrollChangedCallback(onScrollChangedCallback: OnScrollChangedCallback?) {
        this.onScrollChangedCallback = onScrollChangedCallback
    }

    interface OnScrollChangedCallback {
        /**
         * l and t are the new horizontal and vertical scroll origin, oldl and oldt the previous.
         */
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)
    }
}
