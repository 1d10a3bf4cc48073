// Hand-on for Glide's ArrayPool under the invented name app/imageload/ImageParserRegistry.java uses.
package app.buffers;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BufferPool extends ArrayPool {
}
