// Stand-in name for OkHttp's OkHttpClient (and its Builder with one timeout for connect, read and write).
package httpclient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(Builder builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : builder.interceptors) real.addInterceptor(interceptor);
        client = real.build();
    }

    public static final class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public int timeoutMillis = 10_000;
    }
}
