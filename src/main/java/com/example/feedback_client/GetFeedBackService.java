package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.SwitchMessageHandler;

/**
 * Takes the user's feedback (the "data" extra) and hands it on: message 1 starts the send, or
 * stops the service when there is none (SwitchMessageHandler tag 2).
 */
public class GetFeedBackService extends Service {
    public static final String FEEDBACK_ACTION = "com.example.feedback_client.ACTION_FEEDBACK";
    public String feedbackData;
    private SwitchMessageHandler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new SwitchMessageHandler(2, this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        feedbackData = intent == null ? null : intent.getStringExtra("data");
        handler.sendEmptyMessage(1);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
