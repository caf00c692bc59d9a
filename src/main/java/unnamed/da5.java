package unnamed;

import java.util.ArrayList;

/** Written from its callers (PdfObjectWrapper.readNumberTree): a number tree node and the type its values are read as (PDFBox's PDNumberTreeNode). */
public final class da5 {
    public final of0 l;
    public final Class m;

    public da5(of0 l, Class m) {
        this.l = l;
        this.m = m;
    }

    /** The Kids as nodes of the same value type, or null for a leaf. */
    public lf0 a() {
        kf0 kids = l.c0(PdfName.of("Kids"));
        if (kids == null) {
            return null;
        }
        ArrayList nodes = new ArrayList();
        for (int i = 0; i < kids.m.size(); i++) {
            mf0 kid = kids.i0(i);
            if (kid instanceof of0) {
                nodes.add(new da5((of0) kid, m));
            }
        }
        return new lf0(nodes, kids);
    }
}
