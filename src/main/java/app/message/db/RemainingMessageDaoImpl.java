/*
 * Implements RemainingMessageDao over one database object. fetchRemaining and insert run write
 * callables through oj.k_2.F, and observeRemainingCount hands a query on RemainingMessage to
 * oj.k_2.B. count runs a count query through oj.k_2.E with a new CancellationSignal.
 */
package app.message.db;

import android.os.CancellationSignal;

import app.data.RemainingMessage;

import kotlin.coroutines.Continuation;

public final class RemainingMessageDaoImpl
        implements RemainingMessageDao {
   public final d5.r_2 database;

   public final RemainingMessageInsertionAdapter insertionAdapter;

   public final RemainingCountIncrementAdapter incrementAdapter;


   public RemainingMessageDaoImpl(d5.r_2 __db) {
      this.database = __db;
      this.insertionAdapter = new RemainingMessageInsertionAdapter(__db);
      this.incrementAdapter = new RemainingCountIncrementAdapter(__db);
      new RemainingCountSetAdapter(__db);
   }

   /**
    * Through ResetRemainingCountCallable, this adds -1 to remainingCount on every row with a
    * positive id, so a count of 5 becomes 4; nothing is read back.
    */
   @Override
   public Object fetchRemaining(Continuation uuid) {
      return oj.k_2.F(this.database, new ResetRemainingCountCallable(this), uuid);
   }

   @Override
   public bk.l0_2 observeRemainingCount() {
      String _sql = "SELECT remainingCount FROM RemainingMessage WHERE id > 0";
      d5.t_2 _statement = d5.t_2.c(0, _sql);
      return oj.k_2.B(database, new String[]
      {
              "RemainingMessage"
      }, new RemainingCountQueryCallable(this, _statement));
   }

   @Override
   public Object count(Continuation<? super Integer> uuid) {
      // count(id) counts rows whose id is not NULL, and an empty table gives 0.
      String sql = "SELECT count(id) FROM RemainingMessage";
      d5.t_2 _statement = d5.t_2.c(0, sql);
      CancellationSignal cancellationSignal = new CancellationSignal();
      return oj.k_2.E(this.database, cancellationSignal, new RemainingCountCallable(this, _statement), uuid);
   }

   @Override
   public Object insert(RemainingMessage remaining,
                                        Continuation uuid) {
      return oj.k_2.F(this.database, new SetRemainingMessageCallable(this, remaining),
                                  uuid);
   }


}
