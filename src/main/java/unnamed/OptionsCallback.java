package unnamed;

import com.google.gson.Gson;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;

/**
 * Hands the icon pack options that Request fetched to the IconPackManager; with none, the
 * manager falls back to the options that ship with the app.
 */
public final class OptionsCallback implements Request.Callback<Object> {
    public final IconPackManager manager;
    public final DispatchHolder holder;

    public OptionsCallback(IconPackManager manager, DispatchHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }

    /** The fetched options, as JSON. */
    public void onResult(String json) {
        try {
            manager.loadData(json, holder);
        } catch (RuntimeException e) {
            onFail(e);
        }
    }

    @Override
    public void onResult(ArrayList<NodeBean<Object>> nodes) {
        onResult(new Gson().toJson(nodes));
    }

    @Override
    public void onUpgrade(ArrayList<NodeBean<Object>> nodes) {
        onResult(nodes);
    }

    @Override
    public void onUpgrade(String json) {
        onResult(json);
    }

    @Override
    public void onFail(Throwable error) {
        manager.fallbackOptions(holder);
    }
}
