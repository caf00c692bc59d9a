package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0): the SubcomposeLayout measure policy
 * of a lazy layout, which runs the layout's own measure policy in the subcompose scope.
 */
public final class LazyMeasurePolicy implements Function2 {
    public final SubcomposeLayoutHolder2 factory;
    public final LayoutSource measurePolicy;

    public LazyMeasurePolicy(SubcomposeLayoutHolder2 factory, LayoutSource measurePolicy) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return measurePolicy.measure(scope, constraints);
    }
}
