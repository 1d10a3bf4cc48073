/*
 * Supplies the SQL deleting Message rows whose id equals the single bound value.
 */
package app.message.db;

public final class DeleteMessageByIdAdapter extends d5.x_2 {
   public DeleteMessageByIdAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM Message WHERE id =?";
   }
}
