/*
 * Identifies JSON content, first from the extension or MIME type and then, if needed, by parsing
 * the bytes. The detect step gives plain JSON for a json extension or application/json, and JSON
 * with a problem tag for application/problem+json. The refine step leaves resolved or non-text
 * types alone. Otherwise it upgrades the type to JSON only when the bytes decode to an object.
 */
package unnamed

import unnamed.ValueOrError as Outcome
import unnamed.Succeeded as Success
import unnamed.Failed as Failure
import unnamed.ReadableSource as ByteSource
import unnamed.FormatChecks as FileTypes
import unnamed.JsonMediaTypes as ContentKind

import org.json.JSONObject

object JsonContentNegotiator : FileTypeRule {

    override fun detect(request: DetectionRequest): FileType? {
        val jsonTag = TextTags.json
        // Plain JSON is checked first, so a json extension wins even when the MIME type is
        // problem+json.
        if (request.hasExtension("json") || request.hasMimeType("application/json")) {
            return FileType(listOf(jsonTag), ContentKind.JSON, "json")
        }
        if (request.hasMimeType("application/problem+json")) {
            return FileType(listOf(jsonTag, ProblemTags.problem), ContentKind.PROBLEM_JSON, "json")
        }
        return null
    }

    override suspend fun refine(type: FileType, source: ByteSource): Outcome<FileType, AppError> {
        if (FileTypes.isResolved(type)) return Success(type)
        if (!FileTypes.isTextual(source)) return Success(type)

        // Malformed JSON becomes a MalformedDataError, while an empty document maps to null rather
        // than an error.
        val parsed: Outcome<JSONObject?, AppError> = when (val read = source.read(null)) {
            is Success -> when (val decoded = JsonDecoder.decode(read.value as ByteArray)) {
                is Success -> Success(decoded.value)
                is Failure -> when (val failure = decoded.error as DecodeFailure) {
                    is MalformedJson -> Failure(MalformedDataError(failure.reason))
                    is EmptyJson -> Success(null)
                }
            }
            is Failure -> Failure(read.error)
        }
        // A decoded object yields the JSON type, an empty document keeps the original type, and
        // read or parse failures pass through.
        return when (parsed) {
            is Success -> if (parsed.value != null) {
                Success(FileType(listOf(TextTags.json), ContentKind.JSON, "json"))
            } else {
                Success(type)
            }
            is Failure -> Failure(parsed.error)
        }
    }
}
