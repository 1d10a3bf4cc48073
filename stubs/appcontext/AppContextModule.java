// Stand-in for Hilt's ApplicationContextModule: holds the application context the singleton component uses.
package appcontext;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
