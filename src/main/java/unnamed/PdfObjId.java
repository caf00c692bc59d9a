package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.apache.pdfbox.cos.COSDictionary;

/** Written from its caller (LambdaDispatcher case 18): one identity per outline dictionary, so a walk can tell nodes it has seen; it reads the node's title. */
public final class PdfObjId {
    private static final Map<COSDictionary, PdfObjId> IDS = Collections.synchronizedMap(new WeakHashMap<>());
    public final COSDictionary dict;

    private PdfObjId(COSDictionary dict) {
        this.dict = dict;
    }

    public static PdfObjId of(COSDictionary dict) {
        return IDS.computeIfAbsent(dict, PdfObjId::new);
    }

    public String title(PdfNames key) {
        return dict.getString(key.key);
    }
}
