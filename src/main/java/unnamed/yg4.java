package unnamed;

import java.util.List;

/** Compose MeasurePolicy under its obfuscated name: b(scope, measurables, constraints) measures. */
public interface yg4 extends NodeMeasurePolicy {
    zg4 b(ah4 scope, List measurables, long constraints);

    @Override
    default LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
        return b((ah4) scope, measurables, constraints);
    }
}
