// Stand-in for AppCompatDelegate's SerialExecutor (appcompat keeps it internal) under the obfuscated names
// app/tasks/MultiTaskRunnable.java uses: a_2 = the executor, a = scheduleNext (runs the next queued task).
package f;

public final class u_2 {
    private u_2() {
    }

    public abstract static class a_2 {
        public abstract void a();
    }
}
