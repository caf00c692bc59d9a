/*
 * Finds the resource the locator points to in the reader's link index, reads it from the
 * publication container and parses it as HTML. It returns the markup of the first element matching
 * #fragmentId. A missing link, resource, parse result or element yields null. Any exception is
 * reported and also yields null.
 */
package unnamed

import org.readium.r2.navigator.R2BasicWebView

class FragmentResourceLoader(
    private val webView: R2BasicWebView,
    private val locator: Request,
    private val fragmentId: String
) {
    // Returns the markup of the element with id [fragmentId] in the resource of [locator].
    suspend operator fun invoke(): String? {
        try {
            // Get the navigator and current resource
            val navigator = webView.listener ?: return null
            // The casts expect a ReaderWrapper holding a ReaderHost. A mismatch throws
            // ClassCastException, which the catch turns into null.
            val viewModel = (navigator as ReaderWrapper).value as ReaderHost
            val currentResource = viewModel.state().linkIndex.linkFor(locator)

            // Get resource content
            val resource = if (currentResource != null) {
                val opMeta = viewModel.resourceHolder
                val link = ParcelableLink.urlOf(currentResource).resolved()
                val container = opMeta.container
                // If the resolved link is not in the container, its alternative form is tried.
                container.get(link) as ContentResource?
                    ?: container.get(link.alternative()) as ContentResource?
            } else {
                null
            } ?: return null

            // use closes the resource once the block ends. A read or decode failure becomes Failed
            // and ends as a null document.
            val document = resource.use {
                val text = when (val bytes = resource.read(null)) {
                    is Succeeded -> decodeText(bytes.value)
                    is Failed -> Failed(bytes.value)
                }
                val parsed = when (text) {
                    is Succeeded -> Succeeded(parseHtml(text.value))
                    is Failed -> Failed(text.value)
                }
                parsed.getOrNull()
            }
            // Only the first match is used, and no match gives null.
            return document?.select("#$fragmentId")?.first()?.markup()
        } catch (e: Exception) {
            ErrorLogger.report()
            return null
        }
    }
}
