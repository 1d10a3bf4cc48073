// Stand-in name for the proxy handler of Retrofit.create: hands each call on to Retrofit's own service proxy.
package restclient;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ServiceInvocationHandler implements InvocationHandler {
    private final RestClient restClient;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public ServiceInvocationHandler(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> service = method.getDeclaringClass();
        if (service == Object.class) return method.invoke(this, args);
        Object real = services.get(service);
        if (real == null) services.put(service, real = restClient.retrofit.create(service));
        try {
            return method.invoke(real, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
