// Hand-on class for Room's DatabaseConfiguration under its obfuscated name d5.f_2: the fields the generated
// createOpenHelper reads (a context, b name, c the SQLite open-helper factory) from the real configuration.
package d5;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class f_2 {
    public final DatabaseConfiguration configuration;
    public final Context a;
    public final String b;
    public final h5.c_2.c_3 c;

    public f_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new h5.c_2.c_3(configuration.sqliteOpenHelperFactory);
    }
}
