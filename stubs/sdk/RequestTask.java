// Stand-in for the Facebook SDK's GraphRequestAsyncTask (facebook-core is not on this class path) under the invented
// name the decompiled glue uses. There is no Graph server here, so, as the real task without a connection, no request
// is taken: each callback hears that its report was not sent, and the reports stay for a later run.
package sdk;

import android.os.AsyncTask;

public final class RequestTask extends AsyncTask<Void, Void, Void> {
    private final RequestBatch batch;

    public RequestTask(RequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected Void doInBackground(Void... params) {
        for (ServerRequest request : batch.requests) {
            if (request.callback != null) {
                request.callback.onCompleted(false);
            }
        }
        return null;
    }
}
