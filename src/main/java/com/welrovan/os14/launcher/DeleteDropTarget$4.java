package com.welrovan.os14.launcher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welrovan.os14.launcher.dialog.MaterialDialog;

/**
 * The feedback button of the rating card (type 2): it opens a mail to write feedback about the
 * launcher, then closes the card.
 */
final class DeleteDropTarget$4 implements View.OnClickListener {
    public final int type;
    final Context context;
    final MaterialDialog dialog;

    public DeleteDropTarget$4(int type, Context context, MaterialDialog dialog) {
        this.type = type;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
        dialog.dismiss();
    }
}
