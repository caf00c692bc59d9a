/*
 * Runs DuplicateMerger in mode 1 over five article rows for one signed-in state and checks which
 * ids survive, in order. The repository wraps a flow holding that same state, and its other parts
 * are null.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test

/** The library list's duplicate merge (DuplicateMerger mode 1) over the signed-in account's saved papers (not the device's). */
class DuplicateMergerTest {
    private fun row(id: Int, pmid: String, owner: String, updatedAt: Long) = ArticleEntity(id, pmid, "Paper $id", null, null, null,
        null, null, null, null, null, "pubmed", null, null, null, null, null, false, false, false, null, Date(id.toLong()), null,
        updatedAt, null, null, owner)

    @Test
    fun copiesOfOnePaperCollapseToTheLatestAndOtherAccountsAndTheDeviceStayOut() {
        val state = SignedInState("h.eyJzdWIiOiI3In0.s", "amy", "Amy", null)
        val repository = ArticleRepository(ArticleDao(null), DatabaseHolder(null), null,
            MutableStateFlow(state), null, null)
        // Rows 9 and -3 both carry PMID 555, one with a prefix; -3 is newer (20 over 10) and is
        // the one kept. Row 5 is owned by account:8, and the device copy of 4 is dropped, which
        // leaves 4 and -3.
        val rows = listOf(row(9, "555", "account:7", 10), row(-3, "PMID: 555", "account:7", 20), row(4, "777", "account:7", 5),
            row(5, "888", "account:8", 30), row(4, "777", "device", 40))
        val merged = DuplicateMerger(repository, null, 1).invoke(rows, state, null) as List<*>
        assertEquals(listOf(4, -3), merged.map { (it as ArticleEntity).articleId })
    }
}
