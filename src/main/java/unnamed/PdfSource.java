/*
 * Marker interface that adds nothing to PdfSourceBase.
 */
package unnamed;

public
interface PdfSource extends PdfSourceBase { }
