/*
 * Reads the first column of the query's first row as an Integer. With observeRemainingCount's SQL,
 * having no positive-id row gives null, and any rows past the first are ignored.
 */
package app.message.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class RemainingCountQueryCallable implements Callable<Integer> {
   public final d5.t_2 query;

   public final RemainingMessageDaoImpl dao;

   public RemainingCountQueryCallable(RemainingMessageDaoImpl dao, d5.t_2 query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public Integer call() throws Exception {
      Cursor _cursor = bh.a_2.V(this.dao.database, this.query);

      Integer count;
      try {

         if (_cursor.moveToFirst()) {
            Integer _tmp;
            if (!_cursor.isNull(0)) {
               _tmp = _cursor.getInt(0);
            } else {
               _tmp = null;
            }

            count = _tmp;
         } else {
            count = null;
         }
      } finally {
         _cursor.close();
      }

      return count;
   }

   /**
    * m() waits for finalization, so every call() reuses the same query.
    */
   @Override
   public final void finalize() {
      this.query.m();
   }

}
