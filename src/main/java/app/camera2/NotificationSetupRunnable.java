/*
 * Runs one of two deferred jobs, chosen by the constructor that built it. Mode 0 sets the torch on
 * a TorchControl with the stored completer and flag. Mode 1, allowed only for the app's own uid,
 * records that the notification proxy was set up, then turns the proxy on or clears it. The
 * TaskCompletionSource completes in every outcome.
 */
package app.camera2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import completion.FutureAdapter;
import delegate.NotificationDelegates;
import messaging.MessagingPreferences;

public final class NotificationSetupRunnable implements Runnable {

    /**
     * Always 0 or 1, set by the constructors; run's default branch handles 1.
     */
    public final int mode;
    public final Object payload;
    public final boolean flag;
    /**
     * Its type depends on mode: a FutureAdapter.Completer for 0, a TaskCompletionSource for 1.
     */
    public final Object callback;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ((TorchControl) this.payload).setTorch((FutureAdapter.Completer) this.callback, this.flag);
                break;
            }
            default: {
                final Context context = (Context) this.payload;
                final boolean flag = this.flag;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.callback;
                boolean b = false;
                try {
                    // Goes on only when the calling uid equals the app's uid; outside a binder
                    // call getCallingUid returns the process's own uid.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        b = true;
                    }
                    if (!b) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                        // Returning here still runs the finally block, so the task completes with
                        // null even when setup is refused.
                        return;
                    }
                    // The preference is written before the delegate changes; apply() saves it
                    // asynchronously.
                    final SharedPreferences.Editor edit = MessagingPreferences.getPreferences(context).edit();
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    final NotificationManager systemService = context.getSystemService(NotificationManager.class);
                    // When flag is false, the delegate is cleared only if it is currently the
                    // "com.google.android.gms" package, so a delegate set by any other package is
                    // kept.
                    if (flag) {
                        NotificationDelegates.enableProxy(systemService);
                    }
                    else if ("com.google.android.gms".equals(systemService.getNotificationDelegate())) {
                        systemService.setNotificationDelegate(null);
                    }
                }
                finally {
                    // trySetResult does not throw if the task is already complete. An exception
                    // from the body still propagates after the task completes.
                    taskCompletionSource.trySetResult(null);
                }
                break;
            }
        }
    }

    public NotificationSetupRunnable(TorchControl torchControl, FutureAdapter.Completer completer, boolean flag) {
        this.mode = 0;
        this.payload = torchControl;
        this.callback = completer;
        this.flag = flag;
    }

    public NotificationSetupRunnable(Context payload, boolean flag, TaskCompletionSource callback) {
        this.mode = 1;
        this.payload = payload;
        this.flag = flag;
        this.callback = callback;
    }
}
