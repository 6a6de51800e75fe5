package unnamed;

import java.util.concurrent.CancellationException;

public final class JobLauncher implements EffectObserver {
   public final SuspendBlock block;
   public final JobScope scope;
   public JobHandle job;

   public JobLauncher(JobContext scopeOwner, SuspendBlock block) {
      this.block = block;
      this.scope = FileUtils.createScope(scopeOwner);
   }

   /**
    * Cancelling and disposing both stop the running job and forget it.
    */
   @Override
   public final void onCancelled() {
      RunningJob currentJob = this.job;
      if (currentJob != null) {
         currentJob.cancelJob(new JobCancelledException());
      }

      this.job = null;
   }

   @Override
   public final void onDisposed() {
      RunningJob currentJob = this.job;
      if (currentJob != null) {
         currentJob.cancelJob(new JobCancelledException());
      }

      this.job = null;
   }

   @Override
   public final void onStarted() {
      // A job that is still running is cancelled before a new one launches, so at most one runs
      // per launcher.
      RunningJob previousJob = this.job;
      if (previousJob != null) {
         CancellationException exception = new CancellationException("Old job was still running!");
         exception.initCause(null);
         previousJob.cancel(exception);
      }

      this.job = PrimeBillingUtils.launchJob(this.scope, null, null, this.block, 3);
   }
}
