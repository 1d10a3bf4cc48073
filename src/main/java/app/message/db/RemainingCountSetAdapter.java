/*
 * Supplies SQL setting remainingCount to one bound value on all RemainingMessage rows with a
 * positive id.
 */
package app.message.db;

public final class RemainingCountSetAdapter extends d5.x_2 {
   public RemainingCountSetAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "UPDATE RemainingMessage SET remainingCount =? WHERE id > 0";
   }
}
