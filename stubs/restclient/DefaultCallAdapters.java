// Stand-in name for Retrofit's built-in DefaultCallAdapterFactory, which Retrofit adds by itself.
package restclient;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class DefaultCallAdapters extends CallAdapters.Factory {
    public DefaultCallAdapters(Executor callbackExecutor) {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
