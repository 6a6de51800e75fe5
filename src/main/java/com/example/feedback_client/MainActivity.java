/*
 * The screen is a single Button set as the whole content view. Tapping it runs
 * ClickActionListener(14, this).
 */
package com.example.feedback_client;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

import unnamed.ClickActionListener;

/**
 * The feedback screen; its FAQ button opens the questions users ask most.
 */
public class MainActivity extends AppCompatActivity {
    public static final String TAG = "FeedbackClient";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button faq = new Button(this);
        faq.setText(R.string.feedback_faq);
        faq.setOnClickListener(new ClickActionListener(14, this));
        setContentView(faq);
    }
}
