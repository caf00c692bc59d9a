package unnamed;

import java.util.List;

/**
 * Written from its caller (LivingReferenceHtml.appendEvidenceSection): how a piece of evidence
 * bears on the chapter, by its "impact" key. The caller picks labels by ordinal, so the order is
 * that of its labels; UNKNOWN is the "Unreviewed" one it falls back to for a missing or unknown key.
 */
public enum EvidenceImpact {
    STRENGTHENS("strengthens"),
    WEAKENS("weakens"),
    NEW_CONTROVERSY("new_controversy"),
    NO_CURRENT_IMPACT("no_current_impact"),
    UNKNOWN("unreviewed"),
    OTHER("other");

    public static final List<EvidenceImpact> entries = List.of(values());

    public final String key;

    EvidenceImpact(String key) {
        this.key = key;
    }
}
