/*
 * Logs the outcome of the messaging token task, the token at info level or the failure at warning
 * level, under the splash screen's tag.
 */
package startup

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Reports the result of the messaging token fetch.
 */
class StartupCompleteListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // The result is read only on success, since Task.getResult throws when the task failed.
        if (task.isSuccessful) Log.i("@@@SplashActivity", "token = ${task.result}")
        else Log.w("@@@SplashActivity", "token fetch failed", task.exception)
    }
}
