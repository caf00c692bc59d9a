package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/** Written from its callers: reader helpers the screens call as top-level functions (the encoding picker's label). */
public final class ReaderUtilsKt {
    private ReaderUtilsKt() {
    }

    /** The encoding's name as the platform shows it in the given locale (its stored name when unknown). */
    public static String label(TextCharset charset, Locale locale) {
        try {
            return Charset.forName(charset.name).displayName(locale);
        } catch (IllegalArgumentException e) {
            return charset.name;
        }
    }

    /**
     * The form field a field dictionary stands for (PDFBox's PDFieldFactory): buttons (FT Btn, inherited) become
     * ListPreferenceController, mode 1 for push buttons (flag bit 17 of Ff); a dictionary without a field type whose
     * Kids are fields groups them; other field types give null.
     */
    public static c95 createAcroField(PdfObjectWrapper form, of0 field, ParentField parent) {
        PdfName typeKey = PdfName.of("FT");
        PdfBase type = field.i0(typeKey);
        for (ParentField p = parent; type == null && p != null; p = p.parent) {
            type = p.dictionary.i0(typeKey);
        }
        if (type == null) {
            kf0 kids = field.c0(PdfName.of("Kids"));
            if (kids != null && kids.m.size() > 0 && kids.i0(0) instanceof of0 && ((of0) kids.i0(0)).n.containsKey(PdfName.of("T"))) {
                return new ParentField(form, field, parent);
            }
            return null;
        }
        if (!PdfName.of("Btn").equals(type)) {
            return null;
        }
        int flags = field.o0(PdfName.of("Ff"), null, parent == null ? 0 : parent.dictionary.o0(PdfName.of("Ff"), null, 0));
        return new ListPreferenceController(form, field, parent, (flags & (1 << 16)) != 0 ? 1 : 0);
    }
}
