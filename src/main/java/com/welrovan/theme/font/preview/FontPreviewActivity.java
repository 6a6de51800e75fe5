/*
 * Builds the font entry from the intent into a view model, shows its display name, and wires the
 * apply button through ClickActionListener kind 9. It then observes the view model's apply result
 * to react to it.
 */
package com.welrovan.theme.font.preview;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.font.model.FontEntry;

import unnamed.ClickActionListener;
import unnamed.FontPreviewViewModel;
import unnamed.ResultState;
import unnamed.ResultWrapper;

/**
 * Shows a font, given as the "font_name", "font_style", "font_package", "font_package_path" and
 * "font_path" extras, with an apply button. Applying disables the button; the result is shown as
 * a toast and a successful apply closes the screen.
 */
public class FontPreviewActivity extends AppCompatActivity {
    public View applyButton;
    public FontPreviewViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FontPreviewViewModel.class);
        // The entry lives in the view model, so a recreated activity keeps it and does not rebuild
        // it. Without "font_name" it stays null and the sample text is empty.
        if (viewModel.boundEntry == null && getIntent().getStringExtra("font_name") != null) {
            String name = getIntent().getStringExtra("font_name");
            // Defaults 128 sets the downloadUrl bit, so the entry's downloadUrl is null, as for a
            // font on the device. The name also serves as display name and show text.
            viewModel.boundEntry = new FontEntry(name, name, getIntent().getStringExtra("font_style"),
                    getIntent().getStringExtra("font_package"), getIntent().getStringExtra("font_package_path"),
                    getIntent().getStringExtra("font_path"), name, null, 128, null);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView sample = new TextView(this);
        sample.setText(viewModel.boundEntry == null ? "" : viewModel.boundEntry.displayName);
        root.addView(sample);
        Button apply = new Button(this);
        apply.setText(R.string.font_apply);
        apply.setOnClickListener(new ClickActionListener(9, this));
        root.addView(apply);
        applyButton = apply;
        setContentView(root);
        viewModel.applyResult.observe(new ResultState.Observer() {
            @Override
            public void onResult(final ResultWrapper result) {
                // runOnUiThread runs the body at once on the main thread and posts it there
                // otherwise, so the toast and finish happen on the UI thread whichever thread
                // delivers the result.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure leaves the screen open after the toast, and only success
                        // closes it.
                        if (result.isFailure()) {
                            Toast.makeText(FontPreviewActivity.this, R.string.font_apply_failed, Toast.LENGTH_SHORT).show();
                        } else {
                            finish();
                        }
                    }
                });
            }
        });
    }
}
