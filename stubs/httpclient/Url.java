// Stand-in name for OkHttp's HttpUrl (and its Builder).
package httpclient;

import java.util.List;
import okhttp3.HttpUrl;

public final class Url {
    public final HttpUrl url;
    public final List<String> pathSegments;

    Url(HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        private HttpUrl url;

        public Builder parse(Url base, String input) {
            url = HttpUrl.get(input);
            return this;
        }

        public Url build() {
            return new Url(url);
        }
    }
}
