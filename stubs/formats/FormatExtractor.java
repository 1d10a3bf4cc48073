// Stand-in for an ExoPlayer extractor under the invented name the decompiled glue makes its single extractor from.
package formats;

import extractor.ContainerExtractor;

public final class FormatExtractor implements ContainerExtractor {
}
