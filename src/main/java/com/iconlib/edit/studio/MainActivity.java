package com.iconlib.edit.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.DispatchTask;
import unnamed.SuspendTask;

/**
 * The icon studio's editor: it shows the icon being made and lets the user pick the folder the
 * icons are saved in; the folder is kept across restarts. On start it loads its icon pack's config
 * and the installed apps' icons in the background (SuspendTask kind 6, which runs
 * IconPackLoadCoroutine kind 0).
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

    /** The icon currently edited, when there is one. */
    public static final class IconState {
        public final MutableStateFlow<Object> state = StateFlowKt.MutableStateFlow(null);
    }

    private Binding binding;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The pack being edited: a bundled one, "" for the default config, or a folder of the storage dir. */
    public String packName = "";
    public volatile boolean loaded;
    /** An edit not yet applied; while one waits, the sub-configs are left out of renders. */
    public Object pending;
    public final MutableStateFlow<Object> configState = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Object> subConfigState = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final MutableStateFlow<Object> itemsState = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final MutableStateFlow<Object> selectedItem = StateFlowKt.MutableStateFlow(null);
    public final IconState iconState = new IconState();
    private final MutableStateFlow<Object> packInfoState = StateFlowKt.MutableStateFlow(null);

    /** The state of the pack's info, which the load fills. */
    public MutableStateFlow<Object> createMappingState() {
        return packInfoState;
    }

    public MutableStateFlow<Object> getBitmapState() {
        return packInfoState;
    }

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        String config = getIntent().getStringExtra("config");
        binding.title.setText(config != null ? config : "");
        packName = config != null ? config : "";
        binding.pickFolder.setOnClickListener(v -> startPicker(A));
        setContentView(binding.root);
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendTask(this, 6));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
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
