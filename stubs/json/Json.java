// Stand-in name for Gson (final, so held rather than extended).
package json;

public final class Json {
    public final com.google.gson.Gson gson = new com.google.gson.Gson();
}
