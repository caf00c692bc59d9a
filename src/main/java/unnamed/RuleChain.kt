/*
 * Combines a list of FileTypeDetectors into one detector; because RuleChain is itself a
 * FileTypeDetector, one chain can be placed inside another. The no-argument constructor supplies
 * the default detectors, and their order sets their priority.
 */
package unnamed

import unnamed.FormatTry as Outcome
import unnamed.ReadableSource as ContentSource

/**
 * Runs a list of [FileTypeDetector]s in order.
 *
 * [evaluate] returns the first non-null result. The suspending variants start from the given
 * [FileType] and take each successful result that supersedes the current one. Once a detector
 * fails, the failure is kept and the remaining detectors are skipped.
 */
public class RuleChain(vararg detectors: FileTypeDetector) : FileTypeDetector {

    private val detectors: List<FileTypeDetector> = detectors.toList()

    /**
     * In evaluate the first detector returning non-null wins, so an earlier entry here shadows any
     * later one for the same request.
     */
    public constructor() : this(
        fileExtensionDetector,
        mediaTypeDetector,
        Sniffer,
        HtmlDetector,
        ContentSignatureDetector,
        ArchiveMimeDetector,
        AdobeDetector,
        OpfDetector,
        jsonDetector,
        xmlDetector,
        PdfDetector,
        EpubDetector,
        AudioDetector,
        ImageFormatDetector,
        ZipDetector,
        RarDetector,
        ManifestDetector,
        textDetector,
        binaryDetector
    )

    override fun evaluate(request: DetectionRequest): FileType? =
        detectors.firstNotNullOfOrNull { it.evaluate(request) }

    override suspend fun evaluateSuspend(
        mediaTypeValue: FileType,
        source: ContentSource
    ): Outcome<FileType> {
        // With an empty detector list the input type comes back unchanged, wrapped in Success.
        var result: Outcome<FileType> = Outcome.Success(mediaTypeValue)
        for (detector in detectors) {
            val current = when (val state = result) {
                is Outcome.Failure -> continue
                is Outcome.Success -> state
            }
            // Each detector receives the best type found so far, not the original input.
            val next = detector.evaluateSuspend(current.value, source)
            result = when (next) {
                is Outcome.Failure -> next
                is Outcome.Success -> if (next.value.supersedes(current.value)) next else current
            }
        }
        return result
    }

    /**
     * Same fold as evaluateSuspend, except that the detectors read from a ContentContainer instead
     * of a ReadableSource.
     */
    override suspend fun evaluateWith(
        mediaTypeValue: FileType,
        container: ContentContainer
    ): Outcome<FileType> {
        var result: Outcome<FileType> = Outcome.Success(mediaTypeValue)
        for (detector in detectors) {
            val current = when (val state = result) {
                is Outcome.Failure -> continue
                is Outcome.Success -> state
            }
            val next = detector.evaluateWith(current.value, container)
            result = when (next) {
                is Outcome.Failure -> next
                is Outcome.Success -> if (next.value.supersedes(current.value)) next else current
            }
        }
        return result
    }
}
