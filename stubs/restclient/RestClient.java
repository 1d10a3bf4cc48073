// Stand-in name for Retrofit: builds the real Retrofit from the client, base URL and the factories given
// (Retrofit adds its own built-in converters and call adapters).
package restclient;

import java.lang.reflect.Method;
import java.util.List;
import httpclient.HttpClient;
import httpclient.Url;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestClient {
    public final Retrofit retrofit;
    public final boolean validateEagerly = false;

    public RestClient(HttpClient client, Url baseUrl, List<Converter.Factory> converters, List<CallAdapter.Factory> adapters) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.client).baseUrl(baseUrl.url);
        for (Converter.Factory factory : converters) {
            if (!(factory instanceof StandardConverters) && !(factory instanceof OptionalConverters)) builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : adapters) {
            if (!(factory instanceof DefaultCallAdapters) && !(factory instanceof FutureCallAdapters)) builder.addCallAdapterFactory(factory);
        }
        retrofit = builder.build();
    }

    public void loadServiceMethod(Method method) {
    }
}
