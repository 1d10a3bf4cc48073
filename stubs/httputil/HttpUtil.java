// Stand-in name for OkHttp's internal Util (its empty byte array, read to initialise OkHttp).
package httputil;

public final class HttpUtil {
    public static final byte[] emptyBytes = new byte[0];
}
