package unnamed;

import static org.junit.Assert.assertEquals;

import net.lorlavan.knee.data.livingreference.CanonicalSectionHeading;
import org.junit.Test;

public class DeepLinkParserTest {
    /** The links ContentNotificationHelper puts on its notifications open their article and chapter. */
    @Test
    public void notificationLinksParseToTheirDestinations() {
        DeepLinkDestination article = DeepLinkParser.parseDeepLink("kneedaily://article/42");
        assertEquals(42, ((MemberDestination) article).articleId);
        assertEquals(new BookLocation(4, "graft-choice", "acl-en", null, null),
                DeepLinkParser.parseDeepLink("kneedaily://book/acl-en/chapters/graft-choice"));
    }

    /** Entities in heading HTML are decoded (ActionDispatcher case 27); an unknown one stays as written. */
    @Test
    public void headingTextDecodesEntities() {
        CanonicalSectionHeading heading = HeadingAnchors.findSectionHeading(
                "<h2 id=\"bones\">Bones &amp; joints &#x41;&#66; &copy;</h2>", "", "bones", "");
        assertEquals("Bones & joints AB &copy;", heading.text);
    }

    /** A heading's anchor is its own id attribute, not a data-id written before it. */
    @Test
    public void headingAnchorIsTheIdAttributeNotADataId() {
        CanonicalSectionHeading heading = HeadingAnchors.findSectionHeading(
                "<h2 data-id=\"x1\" id=\"bones\">Bones</h2>", "", "bones", "");
        assertEquals("bones", heading.id);
    }
}
