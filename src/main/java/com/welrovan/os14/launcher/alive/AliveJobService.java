/*
 * A periodic job that brings the Launcher activity to the front. startUploadService cancels any
 * pending job with the same id, then builds a persisted job that repeats every two hours and hands
 * it to a background runner. Each run of onStartJob starts Launcher in a new task only if more
 * than two hours have passed since the time stored under PREF_LAUNCHER_STOP_TIMES, no music is
 * playing and the app is not already the front process.
 */
package com.welrovan.os14.launcher.alive;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.preference.PreferenceManager;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.util.UIUtil;

import java.util.List;

import unnamed.SwitchRunnable2;
import unnamed.BackgroundTaskRunner;

public class AliveJobService extends JobService {
    public static final int INIT_MARKER;
    private final static int HASH = 1010;
    /**
     * 2 * 3600 * 1000 = 7,200,000 ms, or two hours. It is used both as the job period and as the
     * minimum gap since the stored stop time.
     */
    private final static int START_INTERVAL_TIME = 2 * 3600 * 1000;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        long now = System.currentTimeMillis();
        // With no stored value, the default of -1 makes the gap larger than the current time
        // itself, so the time check passes.
        long stopTimes = pref.getLong(Launcher.PREF_LAUNCHER_STOP_TIMES, -1);
        if (now - stopTimes > START_INTERVAL_TIME
                && null != audioManager && !audioManager.isMusicActive()
                && !UIUtil.isSelfFrontProcess(this)) {
            Intent intent = new Intent(getApplicationContext(), Launcher.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_jbo_start", true);
            try {
                // A failed start is ignored; the next periodic run checks again.
                startActivity(intent);
            } catch (Exception e) {
            }
        }
        // Returning false tells the scheduler the work finished within this call, so jobFinished
        // is never called.
        return false;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // Returning false asks the scheduler not to reschedule a run that it stops.
        return false;
    }

    public static void startUploadService(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null)
            return;
        List<JobInfo> allPendingJobs = jobScheduler.getAllPendingJobs();
        //remove have exist job
        for (JobInfo info : allPendingJobs) {
            // Id 1010 marks this job, so any copy already pending is cancelled before the new one
            // is built.
            if (info.getId() == HASH) {
                jobScheduler.cancel(HASH);
                break;
            }
        }

        JobInfo.Builder builder = new JobInfo.Builder(HASH, new ComponentName(context, AliveJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        // A persisted job survives reboots, which requires the app to hold the boot-completed
        // permission.
        builder.setPersisted(true);
        builder.setRequiresCharging(false);
        builder.setPeriodic(START_INTERVAL_TIME);
        JobInfo info = builder.build();
        // Hands the scheduler and the built JobInfo to SwitchRunnable2, selected by 1, and runs it
        // through BackgroundTaskRunner.
        BackgroundTaskRunner.execute(new SwitchRunnable2(1, jobScheduler, info));
    }
}
