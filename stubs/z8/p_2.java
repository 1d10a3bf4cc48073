// Stand-in for the Facebook SDK's GraphRequest (facebook-core is not on this class path) under the obfuscated name
// the decompiled glue uses: j = its log tag, c_2.h = newPostRequest, c = executeAndWait. There is no Graph server
// here, so a request answers as the real one does without a connection: a response whose error c is set.
package z8;

import org.json.JSONObject;

public class p_2 {
    public static final String j = "GraphRequest";
    public final String graphPath;
    public final JSONObject graphObject;

    p_2(String graphPath, JSONObject graphObject) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
    }

    public Response c() {
        return new Response(new com.facebook.FacebookException("Could not reach the Graph API for " + graphPath));
    }

    public static final class Response {
        public final com.facebook.FacebookException c;

        Response(com.facebook.FacebookException error) {
            this.c = error;
        }
    }

    public static final class c_2 {
        private c_2() {
        }

        public static p_2 h(Object accessToken, String graphPath, JSONObject graphObject, Object callback) {
            return new p_2(graphPath, graphObject);
        }
    }
}
