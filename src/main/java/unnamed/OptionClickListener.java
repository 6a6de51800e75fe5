package unnamed;

import android.content.DialogInterface;
import android.widget.BaseAdapter;

import com.welrovan.os14.launcher.setting.sub.IconListPreference;

/**
 * A dialog choice whose kind picks what it does. Kind 3: an entry of an IconListPreference list;
 * kind 5: completes the subscription left unfinished, through the screen's BillingManager.
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object argument;

    public OptionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3:
                IconListPreference.handleItemClick((IconListPreference) target, (BaseAdapter) argument, dialog, which);
                return;
            default:
                ((BillingManager) target).launchPurchase((String) argument);
                dialog.dismiss();
        }
    }
}
