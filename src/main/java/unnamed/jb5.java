package unnamed;

import java.util.ArrayList;

/** Written from its callers (PdfObjectWrapper, BasePreference): a form field with widgets (PDFBox's PDTerminalField). */
public abstract class jb5 extends c95 {
    protected jb5(PdfObjectWrapper form, of0 dictionary, ParentField parent) {
        super(form, dictionary, parent);
    }

    /** Brings the widgets' appearances in line with the value. */
    public abstract void c();

    /** The Kids dictionaries as widgets, or the field's own dictionary when it has no kids. */
    public ArrayList getWidgets() {
        ArrayList widgets = new ArrayList();
        kf0 kids = dictionary.c0(PdfName.of("Kids"));
        if (kids == null) {
            widgets.add(new WidgetAnnotation(dictionary));
        } else {
            for (int i = 0; i < kids.m.size(); i++) {
                mf0 kid = kids.i0(i);
                if (kid instanceof of0) {
                    widgets.add(new WidgetAnnotation((of0) kid));
                }
            }
        }
        return widgets;
    }
}
