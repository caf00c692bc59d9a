/*
 * Stand-in for the WebView support-library boundary interface of the same name (shipped inside
 * androidx.webkit, which is not on Maven Central): converts framework WebView objects to their
 * support-library handlers. Its callers only hold it.
 */
package org.chromium.support_lib_boundary;

public interface WebkitToCompatConverterBoundaryInterface {
}
