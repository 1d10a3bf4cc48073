// Stand-in name for Retrofit's Platform: no callback executor on the JVM side (calls run on OkHttp's threads).
package restclient;

import java.util.concurrent.Executor;

public final class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();
    public final boolean hasJava8Types = true;

    public Executor defaultCallbackExecutor() {
        return null;
    }
}
