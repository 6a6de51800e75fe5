package com.welrovan.theme.widget.preview;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welrovan.os14.launcher.R;
import com.welrovan.theme.widget.model.WidgetEntry;

import unnamed.ClickRouter;
import unnamed.WidgetPreviewViewModel;

/**
 * Previews a store widget, given as the "widget_type" and "widget_name" extras; its button puts
 * the widget on the home screen.
 */
public class WidgetPreviewActivity extends AppCompatActivity {
    public WidgetPreviewViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WidgetPreviewViewModel.class);
        String type = getIntent().getStringExtra("widget_type");
        if (viewModel.widgetEntry == null && type != null) {
            viewModel.widgetEntry = new WidgetEntry(type, getIntent().getStringExtra("widget_name"));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(viewModel.widgetEntry == null ? "" : viewModel.widgetEntry.getLabel());
        root.addView(name);
        Button apply = new Button(this);
        apply.setText(R.string.widget_apply);
        // Kinds 0 to 28 are other handlers; any higher kind applies the previewed widget.
        apply.setOnClickListener(new ClickRouter(29, this));
        root.addView(apply);
        setContentView(root);
    }
}
