/*
 * PDF node that reports encrypted, hidden and empty states and exposes its dictionary and
 * resources.
 */
package unnamed;

public
interface PdfStreamable extends PdfDictNode, PdfLeaf {

	boolean isEncrypted();
	boolean isHidden();
	boolean isEmpty();

	@Override PdfDictionary getDictionary();
	PdfResources getResources();
}
