/*
 * Runs the increment statement with a fixed amount of -1, lowering remainingCount by one on every
 * RemainingMessage row with a positive id. A count of 3 becomes 2, and 0 becomes -1, as the SQL
 * has no lower bound.
 */
package app.message.db;

import java.util.concurrent.Callable;

public final class ResetRemainingCountCallable implements Callable<Object> {
   public final int count;

   public final RemainingMessageDaoImpl dao;

   public ResetRemainingCountCallable(RemainingMessageDaoImpl dao) {
      this.dao = dao;
      this.count = -1;
   }

   @Override
   public Object call() throws Exception {
      h5.f_2 _stmt = this.dao.incrementAdapter.a();
      _stmt.E(1, this.count);

      this.dao.database.c();
      try {
         _stmt.u();
         this.dao.database.o();
         return bj.k_2.a;
      } finally {
         this.dao.database.k();
         this.dao.incrementAdapter.d(_stmt);
      }
   }
}
