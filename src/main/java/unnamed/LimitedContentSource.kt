/*
 * Wraps content reading in one of two modes chosen by the constructor, recorded in kind. Kind 0
 * builds a CachingContentSource over a copy of the task and forwards read calls to it unchanged.
 * Kind 1 wraps a given source and enforces a 100 MiB limit in readRange, using the delegate's
 * read() result as the total length when that result holds a Long. getHeader returns null in both
 * modes.
 */
package unnamed

class LimitedContentSource : ContentSource {
    @JvmField
    val kind: Int

    @JvmField
    val delegate: ContentSource

    /**
     * Kind 0 always holds a CachingContentSource, which the casts below rely on.
     */
    constructor(task: ContentLoadTask) {
        kind = 0
        val state = ContentState(fw1.l)
        delegate = CachingContentSource(state, ContentLoadTask(task, null, 1), 0)
    }

    constructor(delegate: ContentSource) {
        kind = 1
        this.delegate = delegate
    }

    override fun close() {
        when (kind) {
            0 -> delegate as CachingContentSource
            else -> delegate.close()
        }
    }

    override suspend fun read(): Any? {
        return when (kind) {
            0 -> (delegate as CachingContentSource).read()
            else -> delegate.read()
        }
    }

    override suspend fun readChunk(): Any? {
        return when (kind) {
            0 -> (delegate as CachingContentSource).readChunk()
            else -> delegate.readChunk()
        }
    }

    /**
     * Both kinds return null; no header is read from the delegate.
     */
    override fun getHeader(): ContentHeader? {
        return when (kind) {
            0 -> {
                delegate as CachingContentSource
                null
            }
            else -> null
        }
    }

    /**
     * Kind 0 forwards the range unchanged; no limit is applied.
     */
    override suspend fun readRange(range: fd4?): Any? {
        if (kind == 0) {
            return (delegate as CachingContentSource).readRange(range)
        }

        // 100 MiB cap on EPUB content
        val limit = 104857600L
        val lengthResult = delegate.read() as Outcome
        // When getOrNull gives null, the length is unknown, so only the span cap and the final
        // size check apply.
        val knownLength = lengthResult.getOrNull() as Long?
        if (knownLength != null && knownLength > limit) {
            return Failure(
                ExceptionReadError(
                    BackupException(
                        if (!LocaleSettings.prefersEnglish()) "EPUB 内容超过上限" else "The EPUB content is over the limit",
                        false,
                        null,
                        6
                    )
                )
            )
        }

        val result: Outcome
        if (range != null) {
            val end = range.m
            if (range.isEmpty()) {
                return Success(ByteArray(0))
            }

            // A negative start is clamped to 0, and a start at or past the known length returns
            // empty bytes.
            val start = if (range.l < 0L) 0L else range.l
            if (knownLength != null && start >= knownLength) {
                return Success(ByteArray(0))
            }

            // The end is the smallest of the requested end, the last byte and start plus the
            // limit; for example, range 100 to 10000000 with length 5000 gives 4999.
            val limitedEnd = if (knownLength != null && knownLength > 0L) {
                minOf(end, knownLength - 1L, start + limit)
            } else {
                minOf(end, start + limit)
            }

            // Returns empty bytes if clamping puts the end before the start.
            if (limitedEnd < start) {
                return Success(ByteArray(0))
            }

            // A range covering the whole content is read without a range
            result = if (start == 0L && knownLength != null && limitedEnd >= knownLength - 1L) {
                delegate.readRange(null) as Outcome
            } else {
                delegate.readRange(fd4(start, limitedEnd)) as Outcome
            }
        } else {
            result = delegate.readRange(null) as Outcome
        }

        return if (result is Success) {
            val content = result.value as ByteArray
            // Any successful read, including a whole-content read, is rechecked against the limit.
            if (content.size > limit) {
                Failure(
                    ExceptionReadError(
                        BackupException(
                            if (LocaleSettings.prefersEnglish()) "The EPUB content is over the limit" else "EPUB 内容超过上限",
                            false,
                            null,
                            6
                        )
                    )
                )
            } else {
                Success(content)
            }
        } else if (result is Failure) {
            // Errors are passed on as a new Failure, cast to ReadError.
            Failure(result.error as ReadError)
        } else {
            mb0.e()
            null
        }
    }

    override fun toString(): String {
        return when (kind) {
            // For kind 0, the name includes a description produced by fg6.f0 with a
            // SourceDescriptionTask over this source.
            0 -> LimitedContentSource::class.java.simpleName + "(" + fg6.f0(aw1.l, SourceDescriptionTask(this, null, 8)) + ")"
            else -> super.toString()
        }
    }
}
