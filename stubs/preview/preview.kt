// Stand-in for CameraX preview classes (not on Maven Central) under the invented names the decompiled glue in
// app/dispatch/TaggedAction.java uses: SurfaceRequest, TextureViewSurface = camera-view's TextureViewImplementation
// (its surface request), SurfaceCallback = the listener told what became of the provided surface, SurfaceConsumer =
// androidx.core's Consumer.
package preview

import android.view.Surface
import androidx.core.util.Consumer
import completion.ListenableFutures
import java.util.concurrent.Executor

interface SurfaceRequest {
    fun provideSurface(surface: Surface, executor: Executor, resultListener: SurfaceCallback)
}

interface SurfaceConsumer<T> : Consumer<T>

class TextureViewSurface(@JvmField val surfaceRequest: SurfaceRequest)

class SurfaceCallback(private val completer: ListenableFutures.Completer, private val kind: Int)
