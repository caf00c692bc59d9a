package unnamed;

/**
 * Written from its caller (CachedLoader, whose shrunk code named it DispatchLambda 9, a lambda that case doesn't hold;
 * kotlin-reflect's ClassDeserializer.createClass): a known platform class gives null, anything else the loader's
 * components make from the request.
 */
public final class ClassLoadFunction implements SuspendStep {
    public final CachedLoader loader;

    public ClassLoadFunction(CachedLoader loader) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object request) {
        if (CachedLoader.knownKeys.contains(((CacheRequest) request).classId)) {
            return null;
        }
        return loader.environment.finder.invoke(request);
    }
}
