package unnamed

/*
 * Written from its caller (AppUtils' share links): the fragment a section heading gets in a
 * chapter link, the same "section-" anchor HeadingAnchors gives a heading that has no id of its own.
 */
object AnchorSlugs {
    @JvmStatic
    fun anchorFor(heading: String?): String? {
        if (heading == null || heading.isBlank()) return null
        return HeadingAnchors.uniqueAnchor(LinkedHashSet(), null, heading)
    }
}
