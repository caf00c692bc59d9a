package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import net.lorlavan.knee.data.livingreference.LivingReferenceEvidence;

/**
 * Written from its caller (LivingReferenceHtml.renderHtml, kind 4): turns an evidence marker
 * "[[evidence:ID]]" into a link to "#evidence-ID" labelled with the evidence's reference number, or
 * with the badge when the chapter lists no evidence of that id. renderHtml then points the link
 * at the evidence's own URL or drops it.
 */
public final class EvidenceMatcher implements Function1<Object, Object> {
    public final int kind;
    public final Map byId;
    public final String badge;

    public EvidenceMatcher(int kind, Map byId, String badge) {
        this.kind = kind;
        this.byId = byId;
        this.badge = badge;
    }

    @Override
    public Object invoke(Object match) {
        String id = (String) ((RegexMatch) match).groupValues().get(1);
        LivingReferenceEvidence evidence = (LivingReferenceEvidence) byId.get(IntParser.toIntOrNull(id, 10));
        String label = evidence != null ? "[" + evidence.referenceNumber + "]" : badge;
        return "<a href=\"#evidence-" + id + "\">" + label + "</a>";
    }
}
