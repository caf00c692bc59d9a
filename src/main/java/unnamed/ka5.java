package unnamed;

/** Written from its callers (StreamFilter, h85): a destination given as an array: page, fit type, parameters (PDFBox's PDPageDestination). */
public final class ka5 implements ag0 {
    public final kf0 array;

    public ka5(kf0 array) {
        this.array = array;
    }
}
