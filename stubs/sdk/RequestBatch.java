// Stand-in for the Facebook SDK's GraphRequestBatch (facebook-core is not on this class path) under the invented name
// the decompiled glue uses.
package sdk;

import java.util.ArrayList;
import java.util.List;

public final class RequestBatch {
    public final List<ServerRequest> requests;

    public RequestBatch(List<ServerRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }
}
