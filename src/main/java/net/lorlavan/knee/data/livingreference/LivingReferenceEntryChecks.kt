package net.lorlavan.knee.data.livingreference

// Written from its callers (LivingReferenceBundle.isComplete): an entry a complete bundle may hold.

/** A positive id, a slug and title, a current version and a body in at least one format. */
val LivingReferenceEntry.isComplete: Boolean
    get() = id > 0 && slug.isNotBlank() && title.isNotBlank() && hasCurrentVersion() &&
        (bodyHtml.isNotBlank() || bodyMd.isNotBlank())
