/*
 * Parses icon back and icon decorator options from JSON text. Scalar fields are read with
 * org.json, and each entry's nested resource string is read with Gson into an IconMarkBean. The
 * list parsers accept either an array or a single object, and they drop entries that have no name
 * or whose resource fails to parse. An instance holds a reusable options list, a decorator
 * provider and a context; other code clears that list and refills it through parseIconDecs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IconOptionParser {
   public ArrayList options;
   public final IconProvider decoratorProvider;
   public final Context context;

   /**
    * Every type value builds the same state: a new empty list, a provider bound to the context,
    * and the context itself.
    */
   public IconOptionParser(Context context, int type) {
      switch (type) {
         case 1:
            this.options = new ArrayList<>();
            this.decoratorProvider = new IconProvider(context);
            this.context = context;
            return;
         default:
            this.options = new ArrayList<>();
            this.decoratorProvider = new IconProvider(context);
            this.context = context;
            return;
      }
   }

   /**
    * Accepts either an array or a single object. Non-object entries, entries without a name and
    * entries with an unreadable resource are skipped. Text that parses as neither gives an empty
    * list, never null.
    */
   public static ArrayList parseIconBacks(String json) {
      ArrayList list = new ArrayList<>();
      try {
         JSONArray array = new JSONArray(json);
         for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
               try {
                  IconBackOption option = parseIconBack(object);
                  if (option != null) {
                     list.add(option);
                  }
               } catch (JsonParseException e) {
                  // an entry whose resource Gson cannot read is skipped
               }
            }
         }
      } catch (JSONException e) {
         // not an array: try a single object
         try {
            IconBackOption option = parseIconBack(new JSONObject(json));
            if (option != null) {
               list.add(option);
            }
         } catch (JSONException | JsonParseException ignored) {
         }
      }
      return list;
   }

   /**
    * Decorator counterpart of parseIconBacks. It catches any Exception, not only JSONException, so
    * a non-Gson failure inside the loop also triggers the single-object fallback, and entries
    * added before the failure stay in the list.
    */
   public static ArrayList parseIconDecs(String json) {
      ArrayList list = new ArrayList<>();
      try {
         JSONArray array = new JSONArray(json);
         for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
               try {
                  IconDecOption option = parseIconDec(object);
                  if (option != null) {
                     list.add(option);
                  }
               } catch (JsonParseException e) {
                  // an entry whose resource Gson cannot read is skipped
               }
            }
         }
      } catch (Exception e) {
         // not an array: try a single object
         try {
            IconDecOption option = parseIconDec(new JSONObject(json));
            if (option != null) {
               list.add(option);
            }
         } catch (Exception ignored) {
         }
      }
      return list;
   }

   public static IconBackOption parseIconBack(JSONObject object) {
      String name = object.optString("iconback_name");
      // optDouble without a fallback yields NaN for a missing or non-numeric key, so scale and
      // offsets may be NaN. maskScale falls back to 1.0 and index falls back to -1.
      float scale = (float)object.optDouble("iconback_scale");
      float offsetX = (float)object.optDouble("iconback_offsetX");
      float offsetY = (float)object.optDouble("iconback_offsetY");
      float maskScale = (float)object.optDouble("iconback_by_mask_scale", 1.0);
      int index = object.optInt("iconback_index", -1);
      String res = object.optString("icon_back_res");
      // An entry without a name is rejected before Gson runs, so its resource is never parsed.
      if (TextUtils.isEmpty(name)) {
         return null;
      }
      // A malformed resource string throws JsonParseException, which the list parsers catch in
      // order to skip that entry.
      IconMarkBean bean = new Gson().fromJson(res, TypeToken.get(IconMarkBean.class));
      IconBackOption option = new IconBackOption(name, bean);
      option.scale = scale;
      option.offsetX = offsetX;
      option.offsetY = offsetY;
      option.maskScale = maskScale;
      option.index = index;
      return option;
   }

   public static IconDecOption parseIconDec(JSONObject object) {
      String name = object.optString("dec_name");
      // Uses the same NaN and -1 defaults as parseIconBack; decorators carry no mask scale.
      float scale = (float)object.optDouble("dec_scale");
      float offsetX = (float)object.optDouble("dec_offsetX");
      float offsetY = (float)object.optDouble("dec_offsetY");
      int index = object.optInt("icon_dec_index", -1);
      String res = object.optString("icon_dec_res");
      if (TextUtils.isEmpty(name)) {
         return null;
      }
      IconMarkBean bean = new Gson().fromJson(res, TypeToken.get(IconMarkBean.class));
      IconDecOption option = new IconDecOption(name, bean);
      option.decScale = scale;
      option.offsetX = offsetX;
      option.offsetY = offsetY;
      option.index = index;
      return option;
   }
}
