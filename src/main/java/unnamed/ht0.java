package unnamed;

import java.util.ArrayList;

/** Written from its caller (HasSelector reads its parts): jsoup's CombiningEvaluator, a test made of several (a). */
public abstract class ht0 extends s12 {
    public final ArrayList a = new ArrayList();
}
