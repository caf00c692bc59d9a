package unnamed

/*
 * Written from its caller (AppUtils' share links): the fragment a section gets in a chapter link: the
 * anchor the page gives it (a valid heading id, as the reader's position reports it) as it is, else the
 * same "section-" anchor HeadingAnchors gives a heading's text that has no id of its own.
 */
object AnchorSlugs {
    @JvmStatic
    fun anchorFor(heading: String?): String? {
        if (heading == null || heading.isBlank()) return null
        return HeadingAnchors.uniqueAnchor(LinkedHashSet(), heading, heading)
    }
}
