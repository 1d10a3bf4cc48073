/*
 * Supplies the insert-or-replace SQL for GroupMessage and fills it with a GroupMessageId's id.
 * nullif turns an id of 0 into NULL.
 */
package app.message.db;

import app.data.GroupMessageId;

public final class GroupMessageInsertionAdapter extends
        d5.h_2 {
   public GroupMessageInsertionAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      return "INSERT OR REPLACE INTO `GroupMessage` (`id`) VALUES (nullif(?, 0))";
   }

   @Override
   public final void e(h5.f_2 statement, Object entity) {
      statement.E(1, ((GroupMessageId) entity).id);
   }
}
