package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.apache.pdfbox.cos.COSDictionary;

/** Written from its caller (LambdaDispatcher case 18): one identity per outline dictionary, so a walk can tell nodes it has seen; it reads the node's title. */
public final class PdfObjId {
    private static final Map<COSDictionary, WeakReference<PdfObjId>> IDS = Collections.synchronizedMap(new WeakHashMap<>());
    public final COSDictionary dict;

    private PdfObjId(COSDictionary dict) {
        this.dict = dict;
    }

    public static PdfObjId of(COSDictionary dict) {
        synchronized (IDS) {
            WeakReference<PdfObjId> ref = IDS.get(dict);
            PdfObjId id = ref == null ? null : ref.get();
            if (id == null) {
                id = new PdfObjId(dict);
                IDS.put(dict, new WeakReference<>(id));
            }
            return id;
        }
    }

    public String title(PdfNames key) {
        return dict.getString(key.key);
    }
}
