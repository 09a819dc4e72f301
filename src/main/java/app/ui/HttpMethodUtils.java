/*
 * Classifies HTTP method names by testing them against fixed names through Intrinsics.c.
 */
package app.ui;

public final class HttpMethodUtils {
    public static final HttpMethodUtils instance = new HttpMethodUtils();

    public static final boolean isMethodWithBody(String method) {
        Intrinsics.h(method, "method");
        // Returns false only for GET and HEAD, so every other name, including unknown ones, counts
        // as allowing a body.
        return (Intrinsics.c(method, "GET") || Intrinsics.c(method, "HEAD")) ? false : true;
    }

    public static final boolean requiresRequestBody(String method) {
        Intrinsics.h(method, "method");
        // True for POST, PUT, PATCH, PROPPATCH and REPORT only.
        return Intrinsics.c(method, "POST") || Intrinsics.c(method, "PUT") || Intrinsics.c(method, "PATCH") || Intrinsics.c(method, "PROPPATCH") || Intrinsics.c(method, "REPORT");
    }

    public final boolean isNotPropfind(String method) {
        Intrinsics.h(method, "method");
        return !Intrinsics.c(method, "PROPFIND");
    }

    public final boolean isPropfind(String method) {
        Intrinsics.h(method, "method");
        return Intrinsics.c(method, "PROPFIND");
    }
}
