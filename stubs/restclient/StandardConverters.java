// Stand-in name for Retrofit's built-in BuiltInConverters, which Retrofit adds by itself.
package restclient;

public final class StandardConverters extends retrofit2.Converter.Factory {
}
