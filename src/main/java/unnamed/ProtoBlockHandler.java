/*
 * Two-argument callback taking a bj2 composer and an int of change bits; variant 0 shows header.b
 * as text, and any other variant shows header.a.
 */
package unnamed;

public final class ProtoBlockHandler implements nh2 {
    @Override
    public final Object G(Object p0, Object p1) {
        bj2 composer;
        int changed;
        switch (this.variant) {

            case 0: {
                composer = (bj2) p0;
                changed = ((Number) p1).intValue();

                // S receives bit 0 of changed and whether its low two bits differ from 2: changed
                // 2 gives (0, false), and changed 3 gives (1, true). When S returns false, V is
                // called instead of the text.
                if (composer.S(changed & 0x1, ((changed & 0x3) != 2))) {

                    ComposeText.text(this.header.b, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);

                } else {

                    composer.V();
                }
                return UnitValue.a;
            }

            default: {
                composer = (bj2) p0;
                changed = ((Number) p1).intValue();
                if (composer.S(changed & 0x1, ((changed & 0x3) != 2))) {

                    ComposeText.text(this.header.a, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);

                } else {

                    composer.V();
                }
                return UnitValue.a;
            }
        }
    }

    public final int variant;
    public final HeaderPair header;
    public ProtoBlockHandler(HeaderPair header, int i) {
        this.variant = i;
        this.header = header;
    }
}
