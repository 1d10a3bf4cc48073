/*
 * Supplies SQL replacing a Message row's text with the first bound value, selected by the second
 * bound id.
 */
package app.message.db;

public final class UpdateMessageTextAdapter extends d5.x_2 {
    public UpdateMessageTextAdapter(d5.r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE Message SET text=? WHERE id =?";
    }


}
