package unnamed;

/**
 * The ApiService that ServiceFactory2 case 19 hands to its one part. Its callers read nothing
 * but the service it holds.
 */
public final class ApiService2 {
    public final ApiService api;

    public ApiService2(ApiService api) {
        this.api = api;
    }
}
