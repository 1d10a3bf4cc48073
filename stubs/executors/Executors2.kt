// Hand-on for CameraX's CameraXExecutors under the invented name the decompiled glue in
// app/dispatch uses: directExecutor runs a task at once (DirectExecutor), mainThreadExecutor posts it to the main
// looper's async handler.
package executors

import handlers.MainThreadHandler
import java.util.concurrent.Executor

object Executors2 {
    @JvmStatic fun directExecutor(): DirectExecutor = DirectExecutor.INSTANCE
    @JvmStatic fun mainThreadExecutor(): Executor = Executor { MainThreadHandler.getInstance().post(it) }
}
