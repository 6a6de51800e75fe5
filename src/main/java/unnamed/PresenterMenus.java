package unnamed;

import androidx.appcompat.widget.ActionMenuPresenter;

import java.util.WeakHashMap;

/**
 * The menu an action menu presenter shows and the id of the submenu it opened, which the
 * presenter does not give out; kept by presenter.
 */
public final class PresenterMenus {
    private static final WeakHashMap<ActionMenuPresenter, PresenterMenus> byPresenter = new WeakHashMap<>();

    public Object menu;
    public int openSubMenuId;

    public static synchronized PresenterMenus of(ActionMenuPresenter presenter) {
        PresenterMenus menus = byPresenter.get(presenter);
        if (menus == null) {
            menus = new PresenterMenus();
            byPresenter.put(presenter, menus);
        }
        return menus;
    }
}
