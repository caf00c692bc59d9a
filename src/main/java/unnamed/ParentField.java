package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its callers (ListPreferenceController, d95): a form field that only groups its kids (PDFBox's PDNonTerminalField). */
public final class ParentField extends c95 {
    public ParentField(PdfObjectWrapper form, of0 dictionary, ParentField parent) {
        super(form, dictionary, parent);
    }

    /** The kid fields; kids that aren't fields are left out. */
    public List getChildren() {
        ArrayList children = new ArrayList();
        kf0 kids = dictionary.c0(PdfName.of("Kids"));
        if (kids != null) {
            for (int i = 0; i < kids.m.size(); i++) {
                mf0 kid = kids.i0(i);
                if (kid instanceof of0) {
                    c95 field = ReaderUtilsKt.createAcroField(form, (of0) kid, this);
                    if (field != null) {
                        children.add(field);
                    }
                }
            }
        }
        return children;
    }
}
