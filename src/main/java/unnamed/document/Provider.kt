// Written from its caller (LazyValueProvider, which imports it: unnamed.Provider is left to ResultProvider's
// interface): the page provider over a document's resource.
package unnamed.document

import unnamed.DocumentHandle
import unnamed.PdfValue
import unnamed.Resource
import unnamed.ValueKind

/** Pages read from the document's resource: the document, the resource, how many pages, and the document value (as kind says). */
class Provider(
    @JvmField val owner: DocumentHandle,
    @JvmField val resource: Resource,
    @JvmField val pageCount: Int,
    @JvmField val kind: ValueKind,
    @JvmField val root: PdfValue?,
)
