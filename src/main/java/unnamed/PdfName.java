package unnamed;

/**
 * Written from its callers (ListPreferenceController, vf0): a PDF name (PDFBox's COSName). Names are equal by their
 * text; every instance is a vf0, which holds the constants the obfuscated callers use.
 */
public class PdfName extends mf0 {
    public static final PdfName OFF = of("Off");
    public static final PdfName VALUE = of("V");
    public static final PdfName OPTIONS = of("Opt");
    public static final PdfName APPEARANCE_STATE = of("AS");

    public final String name;

    PdfName(String name) {
        this.name = name;
    }

    public static PdfName of(String name) {
        return new vf0(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PdfName && ((PdfName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "/" + name;
    }
}
