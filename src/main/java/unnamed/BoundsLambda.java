package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Written from its caller (TypeNullabilityResolver.enhanceTypeParameterBounds): the bounds that are not raw Java types, when no bound has a nullability of its own. */
public final class BoundsLambda implements Function0<Object> {
    public final List upperBounds;
    public final TypeNullabilityResolver resolver;

    public BoundsLambda(List upperBounds, TypeNullabilityResolver resolver) {
        this.upperBounds = upperBounds;
        this.resolver = resolver;
    }

    @Override
    public Object invoke() {
        List<Object> bounds = new ArrayList<>();
        for (Object bound : upperBounds) {
            if (!ReaderHelpers2.isRawType((TypeInfo) bound)) {
                bounds.add(bound);
            }
        }
        return bounds;
    }
}
