package unnamed;

import androidx.appcompat.view.menu.BaseMenuPresenter;

import java.util.WeakHashMap;

/**
 * The menu an menu presenter shows and the id of the submenu it opened, which the
 * presenter does not give out; kept by presenter.
 */
public final class PresenterMenus {
    private static final WeakHashMap<BaseMenuPresenter, PresenterMenus> byPresenter = new WeakHashMap<>();

    public Object menu;
    public int openSubMenuId;

    public static synchronized PresenterMenus of(BaseMenuPresenter presenter) {
        PresenterMenus menus = byPresenter.get(presenter);
        if (menus == null) {
            menus = new PresenterMenus();
            byPresenter.put(presenter, menus);
        }
        return menus;
    }
}
