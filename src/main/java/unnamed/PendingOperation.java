/*
 * Contract for a cancellable operation exposing its result, two outcomes, readiness and a next
 * operation.
 */
package unnamed;

public interface PendingOperation {
   OperationResult getResult();

   void cancel();

   OperationOutcome getOutcome();

   PendingOperation getNext();

   OperationOutcome getSecondaryOutcome();

   boolean isReady();
}
