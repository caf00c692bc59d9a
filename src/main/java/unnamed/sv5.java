package unnamed;

import java.util.Collections;
import java.util.List;

/** Written from its caller (ReferenceUtils; Kotlin metadata protos with a type list): the inline types s, or their type-table ids t. */
public final class sv5 {
    public List<nv5> s = Collections.emptyList();
    public List<Integer> t = Collections.emptyList();
}
