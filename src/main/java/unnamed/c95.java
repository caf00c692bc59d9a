package unnamed;

/** Written from its callers (PdfObjectWrapper, ReaderUtilsKt.createAcroField): an interactive form field (PDFBox's PDField). */
public abstract class c95 {
    public final PdfObjectWrapper form;
    public final of0 dictionary;
    public final ParentField parent;

    protected c95(PdfObjectWrapper form, of0 dictionary, ParentField parent) {
        this.form = form;
        this.dictionary = dictionary;
        this.parent = parent;
    }

    /** The entry of this field, else of its nearest ancestor that has it, else of the form's dictionary. */
    public PdfBase findAttribute(PdfName key) {
        mf0 value = dictionary.i0(key);
        if (value != null) {
            return value;
        }
        if (parent != null) {
            return parent.findAttribute(key);
        }
        return form == null ? null : ((of0) form.dictionary).i0(key);
    }
}
