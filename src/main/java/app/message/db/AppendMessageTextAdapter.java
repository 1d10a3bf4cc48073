/*
 * Supplies the SQL that appends a bound string to the text of the Message row with a matching id.
 */
package app.message.db;

public final class AppendMessageTextAdapter extends d5.x_2 {
    public AppendMessageTextAdapter(d5.r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE Message SET text=(text||?) WHERE id =?";
    }
}
