package unnamed;

/** Written from its callers (FormXObject): the resource cache a form's resources share with the document (PDFBox's ResourceCache); no caller reads it. */
public final class gs {
}
