// Stand-in name for Retrofit's CallAdapter (its Factory).
package restclient;

public final class CallAdapters {
    public abstract static class Factory extends retrofit2.CallAdapter.Factory {
    }
}
