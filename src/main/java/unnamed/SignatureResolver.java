package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Pairs the parameters of a {@link ResolutionContext} with argument values and wraps them in a {@link ResolvedResult}.
 */
public final class SignatureResolver {

    /**
     * The map is created and dropped at once, so constructing a resolver leaves no state behind.
     */
    public SignatureResolver(AppConfig config) {
        String name = AppConfig.NAME;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    /**
     * Builds a {@link MapResult} keyed by the parameters when the last parameter is captured,
     * otherwise an index-based {@link ArrayResult}.
     */
    public ResolvedResult resolve(cn7 context, List<ProjectionBase> argValues) {
        // Each getClass() call here is a null check: a null argument or parameter list throws
        // NullPointerException before any work is done.
        context.getClass();
        argValues.getClass();
        List<ParamDescriptor> parameters = context.parameters();
        parameters.getClass();
        ParamDescriptor lastParam = (ParamDescriptor) CollectionsKt.lastOrNull(parameters);
        // An empty parameter list gives a null last parameter, so it falls through to the
        // index-based ArrayResult.
        if (lastParam != null && lastParam.isCaptured()) {
            Iterable<ParamDescriptor> allParameters = context.parameters();
            allParameters.getClass();
            // The capacity hint is the collection size, or 10 when the size is not known.
            ArrayList keys = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(allParameters, 10));
            for (ParamDescriptor parameter : allParameters) {
                keys.add(parameter.getKey());
            }
            // Keys stay in parameter order, so the i-th key is paired with the i-th argument
            // value.
            Map byKey = MapFactory.toMap(CollectionsKt.zip(keys, argValues));
            return new MapResult(1, byKey);
        }
        return new ArrayResult(parameters.toArray(new ParamDescriptor[0]), argValues.toArray(new ProjectionBase[0]), false);
    }

    public SignatureResolver() {}
}
