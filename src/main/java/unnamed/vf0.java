/*
 * Holds shared PDF name objects as static constants that are built once when the class loads, each
 * wrapping one fixed name string. Some are dictionary keys such as BBox, Length, Filter or
 * Resources, and others are the blend mode names the PDF standard defines, such as Multiply,
 * Screen or Darken.
 */
package unnamed;

/** Written from its callers (PdfObjectWrapper, FormXObject, StreamFilter, AlgorithmMappings): the PDF name constants they read. */
public final class vf0 extends PdfName {
    /**
     * Callers compare against or write these instances instead of building new names, so each
     * string here must match the PDF spelling exactly, case included.
     */
    public static final vf0 O = new vf0("BBox");
    public static final vf0 q0 = new vf0("Color");
    public static final vf0 r0 = new vf0("ColorBurn");
    public static final vf0 s0 = new vf0("ColorDodge");
    public static final vf0 w0 = new vf0("Compatible");
    public static final vf0 E0 = new vf0("D");
    public static final vf0 G0 = new vf0("Darken");
    public static final vf0 W0 = new vf0("Difference");
    public static final vf0 b1 = new vf0("DR");
    public static final vf0 j1 = new vf0("Encrypt");
    public static final vf0 k1 = new vf0("EncryptMetadata");
    public static final vf0 l1 = new vf0("Exclusion");
    public static final vf0 p1 = new vf0("Fields");
    public static final vf0 q1 = new vf0("Filter");
    public static final vf0 y1 = new vf0("FontBBox");
    public static final vf0 H1 = new vf0("Form");
    public static final vf0 M1 = new vf0("HardLight");
    public static final vf0 P1 = new vf0("Hue");
    public static final vf0 n2 = new vf0("Length");
    public static final vf0 q2 = new vf0("Lighten");
    public static final vf0 w2 = new vf0("Luminosity");
    public static final vf0 C2 = new vf0("Matrix");
    public static final vf0 M2 = new vf0("Multiply");
    public static final vf0 U2 = new vf0("Normal");
    public static final vf0 V2 = new vf0("Nums");
    public static final vf0 l3 = new vf0("Overlay");
    public static final vf0 L3 = new vf0("Resources");
    public static final vf0 V3 = new vf0("Saturation");
    public static final vf0 W3 = new vf0("Screen");
    public static final vf0 b4 = new vf0("SoftLight");
    public static final vf0 E4 = new vf0("V");
    public static final vf0 g0 = new vf0("CF");

    /**
     * Package-private, so new name constants can only be made inside this package.
     */
    vf0(String name) {
        super(name);
    }
}
