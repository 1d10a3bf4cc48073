/*
 * Delivers a synchronously produced activity result, on whichever thread runs it, through the
 * registry held in c. The request code is mapped to a key in b, and the key's entry in f supplies
 * the callback; when no callback is there yet, the value is parked in g instead.
 */
package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class f_2 implements Runnable {
    public final ComponentActivity$b c;
    public final int a;
    public final ActivityResultContract.SynchronousResult b;

    public f_2(ComponentActivity$b registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        androidx.activity.result.f_2 registry = this.c;
        int requestCode = this.a;
        Object value = this.b.getValue();
        String key = (String) registry.b.get(requestCode);
        // A request code with no key in b is ignored, and its value is discarded.
        if (key != null) {
            androidx.activity.result.f_2.a_2 entry = (androidx.activity.result.f_2.a_2) registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.b_2 callback = entry.a;
                if (callback != null) {
                    // The value is delivered only if the key was still in e; once it is removed, a
                    // second run for the same key drops the value.
                    if (registry.e.remove(key)) {
                        callback.a(value);
                        return;
                    }
                    return;
                }
            }
            // No callback registered yet: keep the result until one is.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
