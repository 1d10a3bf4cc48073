/*
 * Holds the image header parsers, an image pool, a byte array pool and a content resolver, each
 * stored as given and readable through final fields.
 */
package app.imageload;

import android.content.ContentResolver;

import app.common.TypedAction;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.ArrayList;
import java.util.List;

public final class ImageParserRegistry {

  static {
    // Runs once at class load, building a TypedAction with 2 and keeping no reference to it.
    new TypedAction(2);
  }

  public final List<ImageHeaderParser> parsers;
  public final ImagePool pool;
  public final ArrayPool cache;
  public final ContentResolver resolver;

  public ImageParserRegistry(ArrayList parsers, ImagePool pool, ArrayPool cache, ContentResolver resolver) {
    this.pool = pool;
    this.cache = cache;
    this.resolver = resolver;
    this.parsers = parsers;
  }
}
