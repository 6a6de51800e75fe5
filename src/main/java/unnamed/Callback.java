package unnamed;

import com.welrovan.theme.store.MineTabActivity;

/** The icon-pack tab title of the "Mine" screen: a tap turns the pager to the icon-pack page. */
public final class Callback implements CompleteListener {
    public final int kind;
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        MineTabActivity activity = (MineTabActivity) target;
        activity.selectPage(activity.pages.indexOf(activity.iconPackView));
    }
}
