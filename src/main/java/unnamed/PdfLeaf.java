package unnamed;

/** Written from its one user (PdfStreamable, which extends it): a PDF node with no child nodes. */
public interface PdfLeaf {
}
