package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import net.lorlavan.knee.R

// Written from their caller (ShareCoverJob.runCover, the cover attached to a shared book link).

/** The book's stored artwork as an http(s) address, or null when it has none. */
fun resolveCoverUrl(artwork: String?): String? =
    artwork?.trim()?.takeIf { it.startsWith("https://", true) || it.startsWith("http://", true) }

/** The cover the app bundles (drawable acl_book_cover), decoded through the application's resources. */
fun renderBundledCover(): Bitmap? =
    BitmapFactory.decodeResource(ApiClientHolder.get().appContext.resources, R.drawable.acl_book_cover)

/** The bitmap as JPEG bytes. */
fun compressToJpeg(bitmap: Bitmap): ByteArray =
    ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

/** A file name that depends only on the source: its SHA-256 in hex. */
fun hashFileName(source: String): String =
    MessageDigest.getInstance("SHA-256").digest(source.toByteArray()).joinToString("") { "%02x".format(it) }
