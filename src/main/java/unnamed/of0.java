package unnamed;

import java.util.LinkedHashMap;

/** Written from its callers (PdfObjectWrapper, FormXObject, StreamFilter, NumberingIterator): a PDF dictionary (PDFBox's COSDictionary). */
public class of0 extends mf0 {
    public final LinkedHashMap<PdfName, mf0> n = new LinkedHashMap<>();
    /** The same entries under the name the form-field code reads them by. */
    public final LinkedHashMap<PdfName, mf0> items = n;

    public mf0 i0(PdfName key) {
        return n.get(key);
    }

    /** The entry's name text, or null when it isn't a name. */
    public String r0(PdfName key) {
        mf0 value = n.get(key);
        return value instanceof PdfName ? ((PdfName) value).name : null;
    }

    /** The entry's string text, or null when it isn't a string. */
    public String s0(PdfName key) {
        mf0 value = n.get(key);
        return value instanceof PdfString ? ((PdfString) value).text() : null;
    }

    public kf0 c0(PdfName key) {
        mf0 value = n.get(key);
        return value instanceof kf0 ? (kf0) value : null;
    }

    public of0 g0(PdfName key) {
        mf0 value = n.get(key);
        return value instanceof of0 ? (of0) value : null;
    }

    /** The number under key, else under alternate (when given), else defaultValue. */
    public int o0(PdfName key, PdfName alternate, int defaultValue) {
        mf0 value = n.get(key);
        if (value == null && alternate != null) {
            value = n.get(alternate);
        }
        return value instanceof xf0 ? (int) ((xf0) value).O() : defaultValue;
    }

    /** Sets the entry to a name; a null name removes it. */
    public void setName(PdfName key, String name) {
        x0(key, name == null ? null : PdfName.of(name));
    }

    public void t0(PdfName key) {
        n.remove(key);
    }

    /** Sets the entry; a null value removes it. */
    public void x0(PdfName key, mf0 value) {
        if (value == null) {
            n.remove(key);
        } else {
            n.put(key, value);
        }
    }
}
