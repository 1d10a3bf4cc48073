// Stand-in for ExoPlayer's Extractor under the invented name the decompiled glue uses.
package extractor;

public interface ContainerExtractor {
}
