/*
 * Stand-in for the WebView support-library boundary interface of the same name (shipped inside
 * androidx.webkit, which is not on Maven Central): the WebView APK's static entry points, with the
 * one its callers ask (isMultiProcessEnabled).
 */
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
    boolean isMultiProcessEnabled();
}
