/*
 * Supplies the insert-or-replace SQL for Message and binds a MessageEntity's seven fields to its
 * seven placeholders in column order.
 */
package app.message.db;

import app.data.MessageEntity;

public final class MessageInsertionAdapter extends
        d5.h_2 {
   public MessageInsertionAdapter(d5.r_2 database) {
      super(database);
   }

   @Override
   public final String c() {
      // nullif stores an id of 0 as NULL. OR REPLACE makes a row that collides on a unique or
      // primary key overwrite the stored one instead of failing.
      return "INSERT OR REPLACE INTO `Message` (`id`,`groupId`,`text`,`lastUpdatedAt`,`messageType`,`imageUrl`,`hasResponse`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
   }

   @Override
   public final void e(h5.f_2 statement, Object item) {
      MessageEntity entity = (MessageEntity) item;
      statement.E(1, entity.id);
      statement.E(2, entity.groupId);
      if (entity.text == null) {
         statement.b0(3);
      } else {
         statement.s(3, entity.text);
      }

      statement.E(4, entity.lastUpdatedAt);
      String _tmp = null;
      oj.l_2.f(entity.messageType, "messageType");
      // The type is stored as its enum name, e.g. "SENT", which the count query and the row
      // mappings compare against.
      _tmp = entity.messageType.name();
      if (_tmp == null) {
         statement.b0(5);
      } else {
         statement.s(5, _tmp);
      }

      if (entity.imageUrl == null) {
         statement.b0(6);
      } else {
         statement.s(6, entity.imageUrl);
      }

      statement.E(7, (long) (entity.hasResponse ? 1 : 0));
   }
}
