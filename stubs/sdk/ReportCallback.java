// Stand-in for the Facebook SDK's instrument-report request callback (facebook-core is not on this class path) under
// the invented name the decompiled glue uses: the report a request carries; once the server takes it, its file goes.
package sdk;

import instrument.InstrumentData;

public final class ReportCallback {
    public final InstrumentData data;
    public final int kind;

    public ReportCallback(InstrumentData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    public void onCompleted(boolean sent) {
        if (sent) {
            data.clear();
        }
    }
}
