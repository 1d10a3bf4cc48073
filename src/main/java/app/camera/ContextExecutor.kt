package app.camera

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** The main-thread executor, where CameraView resumes once the camera provider is ready. */
val Context.executor: Executor get() = ContextCompat.getMainExecutor(this)
