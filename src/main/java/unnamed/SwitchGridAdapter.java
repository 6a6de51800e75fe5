package unnamed;

import com.welrovan.theme.store.MineTabActivity;

/** The themes tab title of the "Mine" screen: a tap turns the pager to the themes page. */
public final class SwitchGridAdapter implements CompleteListener {
    public final int kind;
    public final Object target;

    public SwitchGridAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete() {
        MineTabActivity activity = (MineTabActivity) target;
        activity.selectPage(activity.pages.indexOf(activity.tabView));
    }
}
