package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Written from its caller (ReferenceUtils; Kotlin metadata's ProtoBuf.Class): the inline context
 * receiver types s (or their type-table ids t) and the inline upper bounds x (or their ids y).
 */
public final class eu5 {
    public List<nv5> s = Collections.emptyList();
    public List<Integer> t = Collections.emptyList();
    public List<nv5> x = Collections.emptyList();
    public List<Integer> y = Collections.emptyList();
}
