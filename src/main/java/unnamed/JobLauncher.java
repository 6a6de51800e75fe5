/*
 * Ties a coroutine job to the Compose remember lifecycle. onRemembered launches block in a scope
 * built from the given context, and onForgotten or onAbandoned cancel that job and clear the
 * field.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobLauncher implements androidx.compose.runtime.RememberObserver {
   public final kotlin.jvm.functions.Function2 block;
   public final kotlinx.coroutines.CoroutineScope scope;
   public kotlinx.coroutines.Job job;

   public JobLauncher(kotlin.coroutines.CoroutineContext scopeOwner, kotlin.jvm.functions.Function2 block) {
      this.block = block;
      this.scope = FileUtils.createScope(scopeOwner);
   }

   @Override
   public final void onAbandoned() {
      // Cancels with JobCancelledException, then nulls the field so a later onRemembered starts
      // fresh.
      kotlinx.coroutines.Job currentJob = this.job;
      if (currentJob != null) {
         currentJob.cancel(new JobCancelledException());
      }

      this.job = null;
   }

   @Override
   public final void onForgotten() {
      kotlinx.coroutines.Job currentJob = this.job;
      if (currentJob != null) {
         currentJob.cancel(new JobCancelledException());
      }

      this.job = null;
   }

   @Override
   public final void onRemembered() {
      // Any job still held is cancelled before the new launch, so no earlier job is left running
      // uncancelled.
      kotlinx.coroutines.Job previousJob = this.job;
      if (previousJob != null) {
         CancellationException exception = new CancellationException("Old job was still running!");
         exception.initCause(null);
         previousJob.cancel(exception);
      }

      this.job = PrimeBillingUtils.launchJob(this.scope, null, null, this.block, 3);
   }
}
