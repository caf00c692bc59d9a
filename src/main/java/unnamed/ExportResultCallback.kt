package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 1): the result of the export's create-document
 * launch. With a Uri chosen, the annotated copy of the export request (its first value, the file) is written
 * there on the IO dispatcher and the request is cleared; the message tells how it went. A cancelled pick (null)
 * keeps the request.
 */
class ExportResultCallback(
    private val scope: CoroutineScope,
    private val exportRequest: MutableState2,
    private val context: Context,
    private val message: MutableState2,
    private val kind: Int,
) : SuspendStep {
    override fun invoke(result: Any?): Any? {
        val uri = result as Uri? ?: return kotlin.Unit
        val request = exportRequest.value as Pair3? ?: return kotlin.Unit
        exportRequest.value = null
        val file = request.first as File
        scope.launch(Dispatchers.IO) {
            val outcome = runCatching {
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                    ?: error(Localizer.localized("无法写入所选位置", "Couldn't write to the chosen place"))
            }
            message.value = outcome.exceptionOrNull()?.let { it.message ?: Localizer.localized("保存失败", "Saving failed") }
                ?: Localizer.localized("批注版 PDF 已保存", "Annotated PDF saved")
        }
        return kotlin.Unit
    }
}
