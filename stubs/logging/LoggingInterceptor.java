// Stand-in name for OkHttp's HttpLoggingInterceptor; `level` counts 0 NONE, 1 BASIC, 2 HEADERS, 4 BODY.
package logging;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    public int level;

    public LoggingInterceptor(int level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor.Level real = level >= 4 ? HttpLoggingInterceptor.Level.BODY
                : level >= 2 ? HttpLoggingInterceptor.Level.HEADERS
                : level >= 1 ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE;
        return new HttpLoggingInterceptor().setLevel(real).intercept(chain);
    }
}
