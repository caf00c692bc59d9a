package unnamed

/**
 * Written from its callers (ImageValidator.validateImage, EmbeddedResourceScanner): an image
 * fetched or decoded for an offline book, its MIME type and its bytes.
 */
class DownloadedImage(@JvmField val contentType: String?, @JvmField val bytes: ByteArray)
