// Stand-in for the Facebook SDK's GraphRequest (facebook-core is not on this class path) under the invented name the
// decompiled glue uses: prefix = its log tag, Factory.newPostRequest = a POST of a JSON object to a graph path.
package sdk;

import org.json.JSONObject;

public final class ServerRequest {
    public static final String prefix = "GraphRequest";
    public final String graphPath;
    public final JSONObject graphObject;
    public final ReportCallback callback;

    ServerRequest(String graphPath, JSONObject graphObject, ReportCallback callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static final class Factory {
        private Factory() {
        }

        public static ServerRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, ReportCallback callback) {
            return new ServerRequest(graphPath, graphObject, callback);
        }
    }
}
