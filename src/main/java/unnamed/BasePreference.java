package unnamed;

/** Written from its callers (ListPreferenceController): a button field, check box or radio group (PDFBox's PDButton). */
public abstract class BasePreference extends jb5 {
    protected BasePreference(PdfObjectWrapper form, of0 dictionary, ParentField parent) {
        super(form, dictionary, parent);
    }

    /** Sets the widgets' appearance states from the value. */
    public abstract void applyChange();

    @Override
    public final void c() {
        applyChange();
    }
}
