package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Compose AlignmentLines of one node: the values and how the parent used them. */
public final class AlignmentLinesState {
    public boolean usedDuringParentMeasurement;
    public boolean usedDuringParentLayout;
    public boolean dirty = true;
    public final Map lineMap = new HashMap();
}
