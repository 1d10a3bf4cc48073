/*
 * Supplies SQL that adds one bound value to remainingCount on every RemainingMessage row with a
 * positive id; binding -1 lowers each count by one.
 */
package app.message.db;

public final class RemainingCountIncrementAdapter extends d5.x_2 {
   public RemainingCountIncrementAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "UPDATE RemainingMessage SET remainingCount = remainingCount + ? WHERE id > 0";
   }
}
