// Stand-in for ExoPlayer's ExtractorsFactory under the invented name the decompiled glue uses: createExtractors = new
// extractors, createForUri = those for a uri and its response headers.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractors();

    ContainerExtractor[] createForUri(Uri uri, Map map);
}
