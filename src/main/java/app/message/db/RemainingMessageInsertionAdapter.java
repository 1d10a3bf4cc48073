/*
 * Supplies the insert-or-replace SQL for RemainingMessage and binds the entity's id and
 * remainingCount in that order; nullif turns an id of 0 into NULL.
 */
package app.message.db;

import app.data.RemainingMessage;

public final class RemainingMessageInsertionAdapter extends
        d5.h_2 {
   public RemainingMessageInsertionAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "INSERT OR REPLACE INTO `RemainingMessage` (`id`,`remainingCount`) VALUES (nullif(?, 0),?)";
   }

   @Override
   public final void e(h5.f_2 statement, Object item) {
      RemainingMessage entity = (RemainingMessage) item;
      statement.E(1, entity.id);
      statement.E(2, entity.remainingCount);
   }
}
