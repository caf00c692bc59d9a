package unnamed

/**
 * Written from its caller (ReferenceUtils.showBookContent, rememberSaveable keyed on the book): the
 * initial state of a book's contents inputs. 1: the search query (empty); 2: the favourites filter
 * (off); 3: the available-chapters filter (on: the "Available" chip comes first of the two outline
 * chips); 4: the expanded catalogue node ids (none).
 */
class SavedStateFactory(private val kind: Int) : ah2 {
    override fun a(): Any = mp3.y(
        when (kind) {
            1 -> ""
            2 -> false
            3 -> true
            else -> emptyList<String>()
        },
    )
}
