package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its callers (ListPreferenceController): helpers over PDF arrays. */
public final class PdfArrays {
    private PdfArrays() {
    }

    /** The texts of the array's strings; other entries are skipped. */
    public static List toStringList(PdfArray array) {
        ArrayList list = new ArrayList();
        for (Object item : array.m) {
            if (item instanceof PdfString) {
                list.add(((PdfString) item).text());
            }
        }
        return list;
    }
}
