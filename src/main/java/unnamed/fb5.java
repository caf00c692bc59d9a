package unnamed;

/** Written from its callers (StreamFilter): an embedded file's specification dictionary (PDFBox's PDComplexFileSpecification). */
public final class fb5 implements ag0 {
    public final of0 l;

    public fb5(of0 l) {
        this.l = l;
    }
}
