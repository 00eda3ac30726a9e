/*
 * A CancellationException that carries a job and treats two instances as equal when message, job
 * and cause all match. A null job is replaced by zd3.a before any comparison, hash or printout. It
 * never records a stack trace.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

   /**
    * Transient, so Java serialization skips it; may be null.
    */
   public final transient li2 job;

   public JobCancellationException(String message, Throwable cause, li2 job) {
      super(message);
      this.job = job;
      // A null cause is left unset rather than passed to initCause.
      if (cause != null) {
         this.initCause(cause);
      }

   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other != this) {
         check:
         {
            if (other instanceof JobCancellationException) {
               JobCancellationException obj = (JobCancellationException) other;
               if (Intrinsics.areEqual(obj.getMessage(), this.getMessage())) {
                  Object otherJob = obj.job;
                  if (otherJob == null) {
                     // Both sides swap a null job for zd3.a, so a null job equals a job that is
                     // zd3.a.
                     otherJob = zd3.a;
                  }

                  Object ownJob = this.job;
                  if (ownJob == null) {
                     ownJob = zd3.a;
                  }

                  if (Intrinsics.areEqual(otherJob, ownJob) && Intrinsics.areEqual(obj.getCause(), this.getCause())) {
                     result = true;
                     break check;
                  }
               }
            }

            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public Throwable fillInStackTrace() {
      // Skips the stack walk: super is not called and an empty trace is set, so creating one stays
      // cheap.
      this.setStackTrace(new StackTraceElement[0]);
      return (Throwable) this;
   }

   @Override
   public int hashCode() {
      // The hash follows equals with 31-weighted message, job (null counted as zd3.a) and cause;
      // getMessage() must be non-null here.
      int result = this.getMessage().hashCode() * 31;
      Object jobValue = this.job;
      if (jobValue == null) {
         jobValue = zd3.a;
      }

      result = (result + (jobValue != null ? jobValue.hashCode() : 0)) * 31;
      Throwable cause = this.getCause();
      return result + (cause != null ? cause.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      builder.append("; job=");
      Object jobValue = this.job;
      if (jobValue == null) {
         jobValue = zd3.a;
      }

      builder.append(jobValue);
      return builder.toString();
   }
}
