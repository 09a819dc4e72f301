/*
 * Routes requests from a TradingView chart, by name, to a TradingViewHandler. handleRequest covers
 * notifications that return nothing: it decodes the JSON content into the matching request type
 * and calls the handler, or does nothing when no handler is set or the name is unknown.
 * parseRequest covers requests that need a ResponseToTradingView: it calls the handler's
 * suspending methods with the caller's continuation and passes the suspension marker back to the
 * caller. Unlike handleRequest, parseRequest throws when no handler is set or the name is
 * unsupported. The two methods match different names, so a request must reach the one that knows
 * its name.
 */
package app.ui;

import com.fenvetro.aurora.mobile.common.tradingview.requests.CssPropertiesRequest;
import com.fenvetro.aurora.mobile.common.tradingview.requests.InitialSettingsRequest;
import com.fenvetro.aurora.mobile.common.tradingview.requests.PositionIndicatorsRequest;
import com.fenvetro.aurora.mobile.common.tradingview.requests.ThemeColorsRequest;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TradingViewRequestParser {
    /**
     * Set through setHandler and may be null. Both entry points read it at call time.
     */
    public TradingViewHandler handler;

    public final void handleRequest(TradingViewRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Java's switch on a String throws NullPointerException when getName() returns null.
        switch (request.getName()) {
            case "handleNewOrderButtonClick": {
                TradingViewHandler handler = this.handler;
                if (handler != null) {
                    Json json = Json.Default;
                    String content = request.getContent();
                    json.getSerializersModule();
                    // Content is decoded with the default Json configuration. Malformed JSON or a
                    // shape mismatch throws SerializationException out of handleRequest.
                    handler.handleNewOrderButtonClick((NewOrderClickRequest) json.decodeFromString(NewOrderClickRequest.Companion.serializer(), content));
                }
                break;
            }
            case "resolutionChanged": {
                TradingViewHandler handler = this.handler;
                if (handler != null) {
                    Json json = Json.Default;
                    String content = request.getContent();
                    json.getSerializersModule();
                    handler.onResolutionChanged((ResolutionChangeRequest) json.decodeFromString(ResolutionChangeRequest.Companion.serializer(), content));
                }
                break;
            }
            case "setSettingsValue": {
                TradingViewHandler handler = this.handler;
                if (handler != null) {
                    Json json = Json.Default;
                    String content = request.getContent();
                    json.getSerializersModule();
                    handler.setSettingsValue((SettingsValueChange) json.decodeFromString(SettingsValueChange.Companion.serializer(), content));
                }
                break;
            }
            case "removeSettingsValue": {
                TradingViewHandler handler = this.handler;
                if (handler != null) {
                    Json json = Json.Default;
                    String content = request.getContent();
                    json.getSerializersModule();
                    handler.removeSettingsValue((RemoveSettingsValueRequest) json.decodeFromString(RemoveSettingsValueRequest.Companion.serializer(), content));
                }
                break;
            }
            // This request carries no content to decode, so the handler receives the
            // PositionIndicatorsRequest singleton.
            case "positionIndicatorsRequest": {
                TradingViewHandler handler = this.handler;
                if (handler != null) {
                    handler.onPositionIndicatorsRequest(PositionIndicatorsRequest.INSTANCE);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Works as a hand-written suspend function. Each branch returns either the COROUTINE_SUSPENDED
     * marker, in which case the handler later resumes the continuation with the response, or the
     * response itself.
     */
    public final Object parseRequest(TradingViewRequest request, Continuation<? super ResponseToTradingView> continuation) {

        TradingViewHandler handler = this.handler;
        if (handler != null) {
            String str = request.getName();
            switch (str) {
                case "requestHistory": {
                    Json json = Json.Default;
                    String content = request.getContent();
                    json.getSerializersModule();
                    Object result = handler.requestHistory((HistoryRequest) json.decodeFromString(HistoryRequest.Companion.serializer(), content), continuation);
                    // The marker must be returned unchanged. Casting it to ResponseToTradingView
                    // would throw ClassCastException and break the suspension.
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return (ResponseToTradingView) result;
                }
                // getThemeColors, getCSSProperties and getInitialSettings carry no content, so
                // each passes its request singleton.
                case "getThemeColors": {
                    Object result = handler.getThemeColors(ThemeColorsRequest.INSTANCE, continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return (ResponseToTradingView) result;
                }
                case "getCSSProperties": {
                    Object result = handler.getCssProperties(CssPropertiesRequest.INSTANCE, continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return (ResponseToTradingView) result;
                }
                case "getInitialSettings": {
                    Object result = handler.getInitialSettings(InitialSettingsRequest.INSTANCE, continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return (ResponseToTradingView) result;
                }
                case "resolveSymbol": {
                    Json json = Json.Default;
                    String content = request.getContent();
                    json.getSerializersModule();
                    Object result = handler.resolveSymbol((ResolveSymbolRequest) json.decodeFromString(ResolveSymbolRequest.Companion.serializer(), content), continuation);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    return (ResponseToTradingView) result;
                }
                default:
                    break;
            }
            // Reached for any name outside the five cases, including names that handleRequest
            // accepts, such as resolutionChanged.
            throw new UnsupportedOperationException("Unsupported request " + request.getName() + " in TradingView request parser");
        }
        // A missing handler fails here, where handleRequest would silently skip the request.
        throw new IllegalStateException("Parser received request but is missing a handler".toString());
    }

    /**
     * Passing null detaches the handler, after which handleRequest ignores requests and
     * parseRequest throws.
     */
    public final void setHandler(TradingViewHandler handler) {
        this.handler = handler;
    }
}
