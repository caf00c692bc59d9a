/*
 * Holds one mutable PdfPageRef in its public content field.
 */
package unnamed;

public final class PdfPageHolder {
    public PdfPageRef content;
}
