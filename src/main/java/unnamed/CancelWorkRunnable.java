/*
 * Cancels the work whose UUID it holds inside one database transaction, then reschedules work
 * using the holder's configuration, database and schedulers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class CancelWorkRunnable extends WorkerRunnable {
    public final WorkSpecHolder workSpecHolder;
    public final UUID uuid;

    public CancelWorkRunnable(WorkSpecHolder workSpecHolder, UUID uuid) {
        this.workSpecHolder = workSpecHolder;
        this.uuid = uuid;
    }

    @Override
    public final void runInternal() {
        WorkSpecHolder workSpecHolder = this.workSpecHolder;
        WorkDatabase workDatabase = workSpecHolder.workDatabase;
        workDatabase.beginTransaction();
        try {
            WorkerRunnable.cancel(workSpecHolder, this.uuid.toString());
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Reached only when cancel returns normally; if it throws, finally ends the transaction
        // without marking it successful, so it rolls back, and scheduling is skipped.
        WorkSchedulerHelper.schedule(workSpecHolder.configuration, workSpecHolder.workDatabase, workSpecHolder.schedulers);
    }
}
