/*
 * Detects OPDS feed, publication and authentication documents. sniff works from the declared media
 * type and sniffContent from the content. Content detection parses the JSON as a manifest. A self
 * link of type application/opds+json means a feed, and any acquisition link means a publication.
 * Otherwise the id, title and authentication keys decide authentication. Read failures propagate
 * as Failed, while content that is not a manifest falls through to the key check.
 */
package unnamed

import unnamed.ValueOrError as Outcome

/**
 * Sniffs OPDS feed formats.
 */
object OpdsSniffer : FileTypeDetector {
    val authenticationType = FileType(
        setOf(JsonFormatTraits.json, AuthFormatTraits.opdsAuthentication),
        MediaType.OPDS_AUTHENTICATION,
        "json"
    )

    val feedType = FileType(
        setOf(JsonFormatTraits.json, JsonFormatTraits.opdsFeed), MediaType.OPDS2, "json"
    )

    val publicationType = FileType(
        setOf(JsonFormatTraits.json, PublicationFormatTraits.opdsPublication), MediaType.OPDS2_PUBLICATION, "json"
    )

    override fun sniff(request: DetectionRequest): FileType? {
        return when {
            request.hasMediaType("application/opds+json") ->
                feedType

            request.hasMediaType("application/opds-publication+json") ->
                publicationType

            // Two media types map to authentication: the plain one and the versioned vnd form.
            request.hasMediaType("application/opds-authentication+json")
                    || request.hasMediaType("application/vnd.opds.authentication.v1.0+json") ->
                authenticationType

            else ->
                null
        }
    }

    override suspend fun sniffContent(type: FileType, source: ReadableSource): Outcome<FileType, SourceError> {
        // The incoming type is returned unchanged when skipContentCheck says so for JSON, or when
        // the source has no content.
        if (skipContentCheck(type, JsonFormatTraits.json)) {
            return Succeeded(type)
        }
        if (!hasContent(source)) {
            return Succeeded(type)
        }
        val feedResult: Outcome<JsonManifest?, SourceError> = when (val bytes = source.read(null)) {
            is Failed -> Failed(bytes.value)
            is Succeeded -> when (val parsed = parseManifest(bytes.value)) {
                is Succeeded -> Succeeded(parsed.value)
                is Failed -> when (val error = parsed.value) {
                    is ReadingFailed -> Failed(SourceReadError(error.cause))
                    // Content that is not a manifest is treated as no manifest
                    is InvalidContent -> Succeeded(null)
                }
            }
        }
        // A read error ends detection here. A null manifest skips the link checks.
        val feed = when (feedResult) {
            is Succeeded -> feedResult.value
            is Failed -> return Failed(feedResult.value)
        }
        if (feed != null) {
            val links = feed.links
            // The self link is searched in preferredLinks, then fallbackLinks, then links, and the
            // first match wins.
            val selfLink = findByRel("self", feed.preferredLinks)
                ?: findByRel("self", feed.fallbackLinks)
                ?: findByRel("self", links)
            if (selfLink?.mediaType?.matches(parseMediaType("application/opds+json")) == true) {
                return Succeeded(feedType)
            }
            // Because this is a prefix match, every rel beginning with the acquisition relation
            // counts, including longer sub-relations.
            if (links.any {
                    it.rels.any { l -> l.startsWith("http://opds-spec.org/acquisition") }
                }) {
                return Succeeded(publicationType)
            }
        }
        // If the keys are absent, the incoming type is kept. A failure is returned as Failed.
        return when (val hasKeys = containsJsonKeys(source, "id", "title", "authentication")) {
            is Succeeded -> if (hasKeys.value) Succeeded(authenticationType) else Succeeded(type)
            is Failed -> Failed(hasKeys.value)
        }
    }
}
