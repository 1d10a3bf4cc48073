/*
 * Supplies the SQL deleting every Message row whose groupId equals the single bound value.
 */
package app.message.db;

public final class DeleteMessagesByGroupAdapter extends d5.x_2 {
   public DeleteMessagesByGroupAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM Message WHERE groupId =?";
   }
}
