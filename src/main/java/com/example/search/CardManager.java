/*
 * Builds one checked box per card from the "list" extra, in order, plus an OK button. On OK it
 * collects the names whose boxes are still checked and finishes with RESULT_OK. A missing extra
 * gives an empty list, so OK then returns an empty list.
 */
package com.example.search;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Chooses which cards the search page shows. It gets the cards shown as the "list" extra and
 * returns the ones left checked the same way.
 */
public class CardManager extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> cards = getIntent().getStringArrayListExtra("list");
        // This is a copy owned by this screen. boxes and shown share indexes, with box i standing
        // for card i.
        final ArrayList<String> shown = cards == null ? new ArrayList<String>() : new ArrayList<>(cards);
        final ArrayList<CheckBox> boxes = new ArrayList<>();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        for (String card : shown) {
            CheckBox box = new CheckBox(this);
            box.setText(card);
            box.setChecked(true);
            boxes.add(box);
            root.addView(box);
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            ArrayList<String> kept = new ArrayList<>();
            for (int i = 0; i < boxes.size(); i++) {
                if (boxes.get(i).isChecked()) {
                    // Walking by index keeps the cards in their original order, and duplicate
                    // names stay separate entries. For example, [a, b, c] with b unchecked returns
                    // [a, c].
                    kept.add(shown.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("list", kept));
            finish();
        });
        root.addView(done);
        setContentView(root);
    }
}
