/*
 * Forwards each ad event and its parameter map to the shared sink, stamping it with the current
 * wall-clock time in milliseconds.
 */
package app.events;

import com.ironsource.mediationsdk.adunit.b.b_2;
import com.ironsource.mediationsdk.adunit.b.d_2;

import java.util.HashMap;

public abstract class AdEventReporter {
    public final d_2 sink;

    public AdEventReporter(d_2 sink) {
        this.sink = sink;
    }

    public final void reportEvent(b_2 event, HashMap params) {
        sink.a(event, params, System.currentTimeMillis());
    }
}
