// Stand-in for the Facebook SDK's FacebookException (facebook-core is not on this class path).
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }

    public FacebookException(String message) {
        super(message);
    }
}
