// Written from its caller (LazyValueProvider, which imports it: unnamed.StateProvider is another thing): pages
// served from a document's state, for a document that has no resource to read them from.
package unnamed.document

import unnamed.DocumentState

class StateProvider(@JvmField val state: DocumentState)
