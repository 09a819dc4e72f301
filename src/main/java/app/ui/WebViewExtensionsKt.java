package app.ui;

import android.webkit.WebView;

public abstract class WebViewExtensionsKt {

    public static final void addTradingViewBridge(
            WebView $this$addTradingViewBridge,
            ActionConsumer onRequest,
            BinaryInvoker onRequestWithResponse) {
        TradingViewJsInterface tradingViewJsInterface = new TradingViewJsInterface(onRequest, onRequestWithResponse);
        // Page scripts reach the bridge by this exact name, so it must match the name they call.
        $this$addTradingViewBridge.addJavascriptInterface(tradingViewJsInterface, "tradingViewJavaScriptInterface");
    }
}
