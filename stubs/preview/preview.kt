// Stand-in for CameraX preview classes (not on Maven Central) under the invented names the decompiled glue in
// app/dispatch and app/camera2 uses: SurfaceRequest (resolution = the size asked for), TextureViewSurface =
// camera-view's TextureViewImplementation (its surface request), SurfaceCallback = the listener told what became of the
// provided surface (it completes the implementation's release future),
// SurfacePreview.SurfaceProvider = Preview.SurfaceProvider; SurfaceHolderImpl = camera-view's SurfaceViewImplementation
// (pendingListener = the listener told once its surface is released), SurfaceSource.Listener = that listener
// (ListenerImpl.notifyDone = tell it).
package preview

import android.util.Size
import android.view.Surface
import androidx.core.util.Consumer
import completion.ListenableFutures
import java.util.concurrent.Executor
import x.h_2

abstract class SurfaceRequest(@JvmField val resolution: Size) {
    abstract fun provideSurface(surface: Surface, executor: Executor, resultListener: Consumer<h_2>)
}

class SurfacePreview {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }
}

class SurfaceHolderImpl {
    @JvmField var pendingListener: SurfaceSource.Listener? = null
}

class SurfaceSource {
    interface Listener
}

class ListenerImpl(private val onDone: Runnable) : SurfaceSource.Listener {
    fun notifyDone() = onDone.run()
}

class TextureViewSurface(@JvmField val surfaceRequest: SurfaceRequest)

class SurfaceCallback(private val completer: ListenableFutures.Completer, private val kind: Int) : Consumer<h_2> {
    override fun accept(result: h_2) {
        completer.set(result)
    }
}
