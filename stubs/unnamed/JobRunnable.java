// Stand-in for a library's job step runnable (kind 5: runs the job's body), named only as JobRunnable.
package unnamed;

public final class JobRunnable implements Runnable {
    public final Object job;
    public final int kind;

    public JobRunnable(Object job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (job instanceof Runnable) {
            ((Runnable) job).run();
        }
    }
}
