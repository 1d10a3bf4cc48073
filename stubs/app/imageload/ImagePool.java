// Stand-in for Glide's ThumbnailQuery (package-private in Glide) under the invented name
// app/imageload/ImageParserRegistry.java uses; the registry only keeps it.
package app.imageload;

public interface ImagePool {
}
