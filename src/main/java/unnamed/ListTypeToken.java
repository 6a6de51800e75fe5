package unnamed;

import com.google.gson.reflect.TypeToken;
import com.iconlib.edit.studio.bean.IconConfig;

import java.util.ArrayList;

/** The type of an icon pack's sub-configs, as its sub_configs.json holds them. */
public final class ListTypeToken extends TypeToken<ArrayList<IconConfig>> {
}
