/*
 * Creates a TradingViewJsInterface from the two callbacks and adds it to the WebView's JavaScript
 * under the name tradingViewJavaScriptInterface, so page scripts can call into it.
 */
package app.ui;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WebViewExtensionsKt {

    public static final void addTradingViewBridge(
            WebView $this$addTradingViewBridge,
            Function1<? super TradingViewRequest, Unit> onRequest,
            Function2<? super TradingViewRequest, ? super String, Unit> onRequestWithResponse) {
        TradingViewJsInterface tradingViewJsInterface = new TradingViewJsInterface(onRequest, onRequestWithResponse);
        // The WebView exposes an added interface to pages only from the next page load on, so this
        // call should come before loading content.
        $this$addTradingViewBridge.addJavascriptInterface(tradingViewJsInterface, "tradingViewJavaScriptInterface");
    }
}
