// Stand-in for ExoPlayer's DefaultExtractorsFactory (its loader is private there) under the invented name the
// decompiled glue uses: defaultOrder = the default extractor order, ExtensionLoader.ConstructorSupplier = how an
// extension extractor's constructor is looked up.
package extractor;

import java.lang.reflect.Constructor;

public final class ExtractorRegistry {
    public static final int[] defaultOrder = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};

    private ExtractorRegistry() {
    }

    public static final class ExtensionLoader {
        private ExtensionLoader() {
        }

        public interface ConstructorSupplier {
            Constructor loadConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
