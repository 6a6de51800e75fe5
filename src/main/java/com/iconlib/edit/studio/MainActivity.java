package com.iconlib.edit.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.DispatchTask;

/**
 * The icon studio's editor: it shows the icon being made and lets the user pick the folder the
 * icons are saved in; the folder is kept across restarts.
 */
public class MainActivity extends Activity {
    /** The request code of the folder picker. */
    public static final int A = 1001;

    /** The views of the editor. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView title;
        public final ImageView preview;
        public final Button pickFolder;

        Binding(Activity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            title = new TextView(activity);
            preview = new ImageView(activity);
            pickFolder = new Button(activity);
            pickFolder.setText(android.R.string.ok);
            int size = Math.round(160 * activity.getResources().getDisplayMetrics().density);
            root.addView(title);
            root.addView(preview, new LinearLayout.LayoutParams(size, size));
            root.addView(pickFolder);
        }
    }

    private Binding binding;

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        String config = getIntent().getStringExtra("config");
        binding.title.setText(config != null ? config : "");
        binding.pickFolder.setOnClickListener(v -> startPicker(A));
        setContentView(binding.root);
    }

    /** Asks the user for the folder to save icons in. */
    public void startPicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        try {
            startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            // no folder picker on this device
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == A) {
            new DispatchTask(13, this).onActivityResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }
}
