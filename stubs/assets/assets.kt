// Stand-in for the Facebook SDK's on-device model manager (not on this class path) under the invented names the
// decompiled glue in app/dispatch/TaggedAction.java uses: Cache = ModelManager's model, CacheManager.PersistentStore
// = its download task handler (the model, its file, and what runs once it is loaded).
package assets

import java.io.File

class Cache

class CacheManager {
    class PersistentStore {
        @JvmField var cache: Cache? = null
        @JvmField var file: File? = null
        @JvmField var onLoaded: Runnable? = null
    }
}
