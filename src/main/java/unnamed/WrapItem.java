package unnamed;

import java.util.List;

/** Written from its caller (JsonEncoder.buildRangeItem): kotlinx-datetime's NumberSpanParserOperation, one run of digits shared by its consumers (FontSpec) in order. */
public final class WrapItem {
    public final List consumers;

    public WrapItem(List consumers) {
        this.consumers = consumers;
    }

    @Override
    public String toString() {
        return "number span " + consumers;
    }
}
