package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The combined search's query rules (ReferenceSearch): identifiers and spelling variants. */
public class ReferenceSearchTest {
    @Test
    public void aQueryNamesAPmidADoiOrNeither() {
        SearchFilter pmid = ReferenceSearch.parseIdentifier(" PMID: 38000001 ");
        assertEquals("38000001", pmid.pmid);
        assertEquals(2, pmid.type);
        SearchFilter doi = ReferenceSearch.parseIdentifier("https://doi.org/10.1000/Knee.1");
        assertEquals("10.1000/knee.1", doi.doi);
        assertEquals(1, doi.type);
        // Plain words are text, not a DOI; a four-digit number is too short for a PMID.
        SearchFilter text = ReferenceSearch.parseIdentifier("acl graft");
        assertNull(text.doi);
        assertEquals(3, text.type);
        assertEquals(3, ReferenceSearch.parseIdentifier("1234").type);
    }

    @Test
    public void synonymsWidenTheQuery() {
        java.util.List variants = ReferenceSearch.searchVariants("Meniscal  Repair");
        assertEquals("meniscal repair", variants.get(0));
        assertTrue(variants.contains("meniscus repair"));
        assertTrue(ReferenceSearch.matchesQuery("Outcomes of meniscus repair", variants));
    }
}
