package unnamed;

/** Written from its one user (PdfStreamable, which extends it; PdfNode is an outline node's class): a PDF node backed by a dictionary. */
public interface PdfDictNode {
    PdfDictionary getDictionary();
}
