package unnamed

import android.content.Context

/**
 * Written from its caller (ReaderUtils2.savePageState, launched on the IO dispatcher as a decompiled suspend lambda
 * (context, upload, completion, kind 18)): the settled page of an article's PDF, (storage key, document path, page),
 * written through to disk as the document's last settled page ("settled:" + key + ":" + path in the reader's
 * preferences), so it survives the process even where the plain page save is still pending.
 */
class PageSaveTask(
    private val context: Context,
    private val upload: Triple<*, *, *>,
    completion: kotlin.coroutines.Continuation<*>?,
    kind: Int
) : LaunchedBlock() {
    override suspend fun run() {
        val (key, path, page) = upload
        context.getSharedPreferences("article_pdf_reader_prefs", Context.MODE_PRIVATE).edit()
            .putInt("settled:$key:$path", (page as Number).toInt())
            .commit()
    }
}
