// Stand-in name for Retrofit's built-in OptionalConverterFactory, which Retrofit adds by itself.
package restclient;

public final class OptionalConverters extends retrofit2.Converter.Factory {
    public static final OptionalConverters INSTANCE = new OptionalConverters();
}
