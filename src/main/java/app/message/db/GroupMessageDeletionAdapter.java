/*
 * Supplies the SQL deleting GroupMessage rows whose id equals the single bound value.
 */
package app.message.db;

public final class GroupMessageDeletionAdapter extends d5.x_2 {
   public GroupMessageDeletionAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "DELETE FROM GroupMessage WHERE id =?";
   }
}
