/*
 * Assembles a Retrofit from the HttpClient's OkHttp client and the parsed base URL, with callbacks
 * delivered on PlatformDefaults.executor. Factories are added in list order, and Retrofit tries
 * them in the order added.
 */
package unnamed;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** A Retrofit over the HttpClient, the base URL and the given converter and call adapter factories. */
public final class ServiceClient {
    public final Retrofit retrofit;

    public ServiceClient(HttpClient client, ParsedUrl baseUrl, List converterFactories, List callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.okHttpClient).baseUrl(baseUrl.url).callbackExecutor(PlatformDefaults.executor);
        for (Object factory : converterFactories) {
            // Each element must be a Converter.Factory, or this cast fails.
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        this.retrofit = builder.build();
    }
}
