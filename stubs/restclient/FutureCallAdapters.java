// Stand-in name for Retrofit's built-in CompletableFutureCallAdapterFactory, which Retrofit adds by itself.
package restclient;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class FutureCallAdapters extends CallAdapters.Factory {
    public static final FutureCallAdapters INSTANCE = new FutureCallAdapters();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
