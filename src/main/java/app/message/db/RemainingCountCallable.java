/*
 * Reads the first column of the first row as an Integer, or null when there is no row or the value
 * is NULL. A count(id) query always returns exactly one row, with 0 for an empty table.
 */
package app.message.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class RemainingCountCallable implements Callable<Integer> {
   public final d5.t_2 query;

   public final RemainingMessageDaoImpl dao;

   public RemainingCountCallable(RemainingMessageDaoImpl dao, d5.t_2 query) {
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
            // Here m() follows every call() in finally rather than being left to finalization.
            query.m();
         }

      return count;
   }
   
}
