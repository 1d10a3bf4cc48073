/*
 * Supplies SQL setting hasResponse to the first bound value on the Message row matching the second
 * bound id.
 */
package app.message.db;

public final class UpdateMessageResponseAdapter extends d5.x_2 {
    public UpdateMessageResponseAdapter(d5.r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "UPDATE Message SET hasResponse=? WHERE id =?";
    }


}
