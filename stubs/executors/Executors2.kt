// Hand-on for CameraX's CameraXExecutors under the invented name the decompiled glue in
// app/dispatch/TaggedAction.java uses: directExecutor hands on to Guava's.
package executors

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

object Executors2 {
    @JvmStatic fun directExecutor(): Executor = MoreExecutors.directExecutor()
}
