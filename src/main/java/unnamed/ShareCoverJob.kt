/*
 * Groups three suspend tasks: sending a message through a view model's repository, preparing a
 * shareable cover image, and folding session changes through a renderer. The cover task loads a
 * resolved URL at size 320 through the shared image loader, or a bundled cover for known book
 * keys. It writes the image as JPEG into a cache subfolder and returns a FileProvider content URI,
 * or null on any failure.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.FileProvider

import coil3.SingletonImageLoader
import unnamed.LoadRequest as ImageRequest
import unnamed.SuccessResult
import coil3.toBitmap

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import net.lorlavan.knee.R

class ShareCoverJob {

    suspend fun runSubmit(
        viewModel: SubmissionViewModel,
        fullName: String,
        email: String,
        subject: String,
        message: String,
        details: String
    ) {
        val state = viewModel.uiState
        // A failed submit becomes an error message in the state, and both outcomes clear
        // isSubmitting.
        runCatching {
            viewModel.repository.submit(fullName, email, subject, message, details)
        }.onSuccess {
            state.update { it.copy(isSubmitting = false, isSent = true) }
        }.onFailure { e ->
            state.update { it.copy(isSubmitting = false, error = viewModel.errorMessage(e)) }
        }
    }

    suspend fun runCover(
        bookArtwork: String?,
        context: Context,
        bookKey: String,
        bookLocale: String
    ): Any? = runCatching {
        // A resolved URL takes priority, and the bundled covers are used only when it is null.
        val storedUrl = resolveCoverUrl(bookArtwork)
        // Bitmaps handed out by the image loader stay owned by its cache and are not recycled here.
        var ownsBitmap = true
        val bitmap: Bitmap? = if (storedUrl != null) {
            ownsBitmap = false
            val result = SingletonImageLoader.get(context)
                .execute(
                    ImageRequest.Builder(context)
                        .data(storedUrl)
                        .size(320)
                        .build()
                )
            (result as? SuccessResult)?.image?.toBitmap()
        } else when {
            bookKey == "acl" -> BitmapFactory.decodeResource(context.resources, R.drawable.acl_book_cover)
            bookKey == "acl-en" ||
                bookLocale == "acl" -> renderBundledCover()
            else -> null
        }
        if (bitmap == null) {
            return@runCatching null
        }
        try {
            val bytes = compressToJpeg(bitmap)
            if (bytes.isEmpty()) {
                return@runCatching null
            }
            val directory = File(context.cacheDir, "living-reference-share").also(File::mkdirs)
            // The name depends only on the URL or book key, so sharing the same cover again
            // overwrites one file.
            val stableSource = storedUrl ?: "$bookKey-bundled-cover-v2"
            val file = File(directory, "${hashFileName(stableSource)}.jpg")
            FileOutputStream(file).use { it.write(bytes) }
            // The authority has to match a FileProvider declared for this package name.
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } finally {
            // Runs even when writing fails, recycling only bitmaps decoded here.
            if (ownsBitmap) {
                bitmap.recycle()
            }
        }
    }.getOrNull()

    suspend fun runObserve(
        scope: CoroutineScope,
        model: SessionModel,
        config: SessionConfig,
        output: MutableStateFlow<Any?>,
        context: Context,
        renderer: SessionRenderer,
        options: SessionOptions,
        callbacks: SessionCallbacks
    ) {
        var current = model.current
        // collectLatest cancels a render still running when a newer change arrives, and current
        // carries each finished render's result into the next.
        model.changes.collectLatest { change ->
            current = renderer.render(change, current, config, model, output, context, options, callbacks, scope)
        }
    }
}
