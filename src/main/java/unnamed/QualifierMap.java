package unnamed;

import java.util.Map;

/** Written from its caller (RequestBuilder; kotlin-reflect's TypeEnhancementInfo): the qualifiers of a signature part by type-argument index. */
public final class QualifierMap {
    public final Map map;

    public QualifierMap(Map map) {
        this.map = map;
    }
}
