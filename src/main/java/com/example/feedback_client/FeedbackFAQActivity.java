/*
 * Shows one string resource as scrolling text. The whole screen is a ScrollView holding a single
 * TextView, so text taller than the screen can still be read.
 */
package com.example.feedback_client;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;

/**
 * The questions users ask most, with their answers.
 */
public class FeedbackFAQActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        TextView text = new TextView(this);
        text.setText(R.string.feedback_faq_text);
        scroll.addView(text);
        setContentView(scroll);
    }
}
