/*
 * Serves many unrelated callback and helper roles from one class, choosing the role by the integer
 * kind and keeping role data in two untyped slots, first and second. Each constructor fills the
 * slots for one role, and each method casts them to the types its role expects. Calling a method
 * on an instance built for a different role therefore fails with a ClassCastException. Some roles
 * pair methods through shared slot state: onAdReward and onAdDismissed share a flag array,
 * setKeySize and buildKeyConfig share the key size, and the RecyclerView info methods share an
 * InfoMap and sparse array.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsSeekBar;

import androidx.appcompat.widget.TintTypedArray;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.da.config.activity.AppRecommendActivity;
import com.example.search.view.RippleView;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiRoleHolder extends ResultCallback implements StringCallback, ProgressCallback, ViewCallback, AdRewardListener, CountCallback, ValueCallback, ErrorCallback, BitmapCallback {
   /**
    * Attribute order matters: applyDrawableAttributes reads index 0 as the indeterminate drawable
    * and index 1 as the progress drawable.
    */
   public static final int[] PROGRESS_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
   // Selects which of the roles below this instance serves.
   public final int kind;
   /**
    * Role-specific slot whose type depends on kind and on the constructor used.
    */
   public Object first;
   public Object second;

   /**
    * Kind 28 builds a bounded store and entry table, and kind 29 builds the InfoMap and
    * IntSparseArray used by the RecyclerView info methods. Any other kind copies
    * HolderDefaults.base, with its long array copied to exactly 10 entries: Arrays.copyOf
    * zero-pads a shorter array and truncates a longer one.
    */
   public MultiRoleHolder(int kind) {
      this.kind = kind;
      switch(kind) {
      case 28:
         this.first = new BoundedStore(3);
         this.second = new EntryTable();
         return;
      case 29:
         this.first = new InfoMap(0);
         this.second = new IntSparseArray(null);
         return;
      default:
         MultiRoleHolder defaults = HolderDefaults.base;
         this.first = new ApiRequest((ApiRequest)defaults.first);
         this.second = Arrays.copyOf((long[])defaults.second, 10);
         return;
      }
   }

   /**
    * Slots are stored as given; the boolean only selects this overload.
    */
   public MultiRoleHolder(int kind, Object first, Object second, boolean unused) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Leaves both slots null for the caller to fill, as the wallpaper constructor does.
    */
   public MultiRoleHolder(int kind, boolean unused) {
      this.kind = kind;
   }

   public MultiRoleHolder(ApiRequest apiRequest) {
      this.kind = 20;
      PresetShapePath shapePath = new PresetShapePath(apiRequest);
      this.second = new EncoderConfig(6);
      this.first = shapePath;
   }

   public MultiRoleHolder(AbsSeekBar seekBar) {
      this.kind = 1;
      this.first = seekBar;
   }

   public MultiRoleHolder(Animation animation) {
      this.kind = 13;
      this.first = animation;
      this.second = null;
   }

   /**
    * Kind 13 is shared with the Animation constructor: this overload leaves first null and wraps
    * the animator in an AnimatorSet held in second.
    */
   public MultiRoleHolder(Animator animator) {
      this.kind = 13;
      this.first = null;
      AnimatorSet animatorSet = new AnimatorSet();
      this.second = animatorSet;
      animatorSet.play(animator);
   }

   public MultiRoleHolder(Context context) {
      this.kind = 15;
      new ArrayList();
      this.second = new IconProvider(context);
      this.first = context;
   }

   public MultiRoleHolder(KeyFunction keyFunction) {
      this.kind = 17;
      this.first = keyFunction;
      this.second = new LinkedHashMap();
   }

   public MultiRoleHolder(PorterDuffColorFilter filter) {
      this.kind = 19;
      this.first = new ClockWidgetHolder(17, false);
      this.second = filter;
   }

   public MultiRoleHolder(RuleSource source, RuleSet rules) {
      this.kind = 6;
      this.second = rules;
      // first holds the BYYEARDAY offsets that checkTimeBounds searches.
      this.first = IoUtils.parseOffsets(source.get(RecurrenceField.BYYEARDAY));
   }

   public MultiRoleHolder(View view) {
      this.kind = 0;
      this.first = view;
      // second holds a lazily produced value built from a callback referring back to this holder;
      // getInputMethodManager reads it through LazyValue.
      this.second = ImageCollector.lazy(new ActionCallback(16, this));
   }

   public MultiRoleHolder(WallpaperPickerActivity activity) {
      this(24, false);
      int version = DbHelper.version;
      // The same file name is looked up in both the cache directory and the database directory.
      File legacyFile = new File(activity.getCacheDir(), "saved_wallpaper_images.db");
      File databasePath = activity.getDatabasePath("saved_wallpaper_images.db");
      // Move a database left in the cache directory to the database location.
      if (legacyFile.exists()) {
         legacyFile.renameTo(databasePath);
      }

      // The helper is opened at the database path with version 1, after any cache copy has been
      // moved there.
      this.first = new DbHelper(activity, activity.getDatabasePath("saved_wallpaper_images.db").getPath(), null, 1);
      this.second = activity;
   }

   /**
    * Both lists are read at the same index, so indices must be at least as long as colors. A
    * shorter indices list throws IndexOutOfBoundsException, and a null element fails on unboxing.
    */
   public MultiRoleHolder(ArrayList colors, ArrayList indices) {
      this.kind = 14;
      int size = colors.size();
      this.first = new int[size];
      this.second = new float[size];

      for(int i = 0; i < size; ++i) {
         ((int[])this.first)[i] = (Integer)colors.get(i);
         ((float[])this.second)[i] = (Float)indices.get(i);
      }

   }

   /**
    * A two-color gradient puts its stops at positions 0 and 1; the three-color overload below adds
    * a middle stop at 0.5.
    */
   public MultiRoleHolder(int color1, int color2) {
      this.kind = 14;
      this.first = new int[]{color1, color2};
      this.second = new float[]{0.0F, 1.0F};
   }

   public MultiRoleHolder(int color1, int color2, int color3) {
      this.kind = 14;
      this.first = new int[]{color1, color2, color3};
      this.second = new float[]{0.0F, 0.5F, 1.0F};
   }

   /**
    * Note the argument order: second comes before first, unlike the four-argument constructor.
    */
   public MultiRoleHolder(int kind, Object second, Object first) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Returns null for malformed JSON, for a mask_name that is "none" or empty, or when no drawable
    * of that name exists in this package. Missing numeric keys become NaN because optDouble
    * returns NaN when the key is absent.
    */
   public static IconMaskOption parseIconMask(Context context, String json) {
      try {
         JSONObject object = new JSONObject(json);
         String maskName = object.optString("mask_name");
         float scale = (float)object.optDouble("mask_scale");
         float offsetX = (float)object.optDouble("mask_offsetX");
         float offsetY = (float)object.optDouble("mask_offsetY");
         String packageName = context.getPackageName();
         int identifier = context.getResources().getIdentifier(maskName, "drawable", packageName);
         if (!TextUtils.equals("none", maskName) && !TextUtils.isEmpty(maskName) && identifier != 0) {
            IconMaskOption option = new IconMaskOption(maskName, identifier, maskName);
            option.scale = scale;
            option.offsetX = offsetX;
            option.offsetY = offsetY;
            return option;
         }
      } catch (JSONException e) {
         // Malformed input yields no mask option.
      }

      return null;
   }

   /**
    * Linear search for the first touch entry whose id matches; returns that entry's down flag, or
    * false when no entry matches.
    */
   public boolean isDown(long id) {
      List entries = (List)((TouchBatch)this.second).entries;
      int size = entries.size();
      int i = 0;
      Object found;
      while(true) {
         if (i >= size) {
            found = null;
            break;
         }

         found = entries.get(i);
         if (TouchIds.matches(((TouchEntry)found).id, id)) {
            break;
         }

         i++;
      }

      TouchEntry entry = (TouchEntry)found;
      if (entry != null) {
         return entry.down;
      }

      return false;
   }

   /**
    * Indeterminate animation frames are rebuilt with clipping enabled and set to level 10000, the
    * maximum, so each ClipDrawable shows its full width. The progress drawable is rounded without
    * the outer clip. The typed array is recycled only after both reads.
    */
   public void applyDrawableAttributes(AttributeSet attrs, int defStyleAttr) {
      AbsSeekBar seekBar = (AbsSeekBar)this.first;
      TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(seekBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr, 0);
      Drawable drawable = attributes.getDrawable(0);
      if (drawable != null) {
         if (drawable instanceof AnimationDrawable) {
            AnimationDrawable source = (AnimationDrawable)drawable;
            int frameCount = source.getNumberOfFrames();
            AnimationDrawable target = new AnimationDrawable();
            target.setOneShot(source.isOneShot());

            for(int i = 0; i < frameCount; ++i) {
               Drawable frame = this.toRoundedDrawable(source.getFrame(i), true);
               frame.setLevel(10000);
               target.addFrame(frame, source.getDuration(i));
            }

            target.setLevel(10000);
            drawable = target;
         }

         seekBar.setIndeterminateDrawable(drawable);
      }

      drawable = attributes.getDrawable(1);
      if (drawable != null) {
         seekBar.setProgressDrawable(this.toRoundedDrawable(drawable, false));
      }

      attributes.recycle();
   }

   @Override
   public boolean areEquivalent(Object left, Object right) {
      KeyFunction keyFunction = (KeyFunction)this.first;
      return ObjectEquality.areEqual(keyFunction.keyOf(left), keyFunction.keyOf(right));
   }

   @Override
   public boolean checkTimeBounds(long time) {
      int unit = MessageUtils.low(time);
      RuleSet rules = (RuleSet)this.second;
      int limit = rules.getLimit(unit);
      int count = rules.getCount(unit, MessageUtils.high(time), MessageUtils.tag(time));
      int[] offsets = (int[])this.first;
      return IoUtils.search(count, offsets) < 0 && IoUtils.search(count - limit, offsets) < 0 || count > limit;
   }

   /**
    * Both the key size set by setKeySize and the variant must be present; otherwise a warning is
    * logged and null returned.
    */
   public KeyConfig buildKeyConfig() {
      Integer keySize = (Integer)this.first;
      if (keySize == null) {
         EventLogger.logWarning("Key size is not set");
         return null;
      } else {
         Variant variant = (Variant)this.second;
         if (variant == null) {
            EventLogger.logWarning("Variant is not set");
            return null;
         } else {
            return new KeyConfig(keySize, variant);
         }
      }
   }

   /**
    * Requires first to be a non-empty list with no null ProductDetails, and warns and returns null
    * otherwise. The package name comes from the first entry's JSON, and optString yields an empty
    * string when the key is absent, which leaves hasPackage false. params.products receives a
    * frozen copy of the list.
    */
   public ProductParams buildProductParams() {
      ArrayList products = (ArrayList)this.first;
      if (products != null && !products.isEmpty()) {
         ArrayList entries = (ArrayList)this.first;
         if (entries != null) {
            for (ProductDetails details : (ArrayList<ProductDetails>)entries) {
               if (details == null) {
                  Diagnostics.warn("ProductDetailsParams cannot be null.");
                  return null;
               }
            }
         }

         ProductParams params = new ProductParams();
         String packageName = ((ProductDetails)((ArrayList)this.first).get(0)).product.json.optString("packageName");
         params.hasPackage = !packageName.isEmpty();
         // Fails fast when no update options are set.
         ((UpdateOptions)this.second).getClass();
         boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
         boolean noExternalId = TextUtils.isEmpty(null);
         if (hasOldPurchase && !noExternalId) {
            Diagnostics.warn("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            return null;
         }

         params.flags = new Flags(23);
         params.items = new ArrayList();
         ArrayList source = (ArrayList)this.first;
         FrozenList list;
         if (source != null) {
            list = FrozenList.copyOf(source);
         } else {
            FrozenListFactory factory = FrozenList.factory;
            list = FrozenArrayList.EMPTY;
         }

         params.products = list;
         return params;
      } else {
         Diagnostics.warn("Details of the products must be provided.");
         return null;
      }
   }

   @Override
   public void countCapped(ReadOnlyCollection collection) {
      LinkedHashMap counts = (LinkedHashMap)this.second;
      counts.clear();
      Iterator iterator = collection.backingSet.iterator();

      // Keep at most seven items per key; later ones are removed from the collection.
      while(iterator.hasNext()) {
         Object item = iterator.next();
         KeyFunction keyFunction = (KeyFunction)this.first;
         Object key = keyFunction.keyOf(item);
         Integer current = (Integer)counts.get(key);
         int count;
         if (current != null) {
            count = current;
         } else {
            count = 0;
         }

         if (count == 7) {
            iterator.remove();
         } else {
            counts.put(key, count + 1);
         }
      }

   }

   @Override
   public void back(String value) {
      int kind = this.kind;
      if (kind == 3) {
         Context context = (Context)this.first;
         AppRecommendActivity activity = (AppRecommendActivity)this.second;
         File file = FileUtils.create(context, activity.config.dir);
         activity.runOnUiThread(new TaskRunnable4(2, this, file, false));
      } else {
         View view = ((WeatherWidgetRef)this.second).view;
         ColorSource[] sources = (ColorSource[])this.first;
         view.post(new SwitchRunnable2(26, this, sources));
      }

   }

   @Override
   public boolean equals(Object other) {
      switch(this.kind) {
      case 21: {
         boolean isPair = other instanceof PairEntry;
         boolean same = false;
         if (isPair) {
            PairEntry pair = (PairEntry)other;
            Object pairFirst = pair.first;
            String first = (String)this.first;
            if (pairFirst == first || pairFirst != null && pairFirst.equals(first)) {
               Object pairSecond = pair.second;
               String second = (String)this.second;
               if (pairSecond == second || pairSecond != null && pairSecond.equals(second)) {
                  same = true;
               }
            }
         }

         return same;
      }
      default:
         return super.equals(other);
      }
   }

   @Override
   public int getEncodeType(EncodeType options) {
      return 2;
   }

   @Override
   public void onAdDismissed() {
      if (((boolean[])this.first)[0]) {
         Activity activity = (Activity)this.second;
         activity.runOnUiThread(new ActionRunnable(1, activity));
      }

   }

   @Override
   public void onAdReward() {
      ((boolean[])this.first)[0] = true;
   }

   @Override
   public void onBitmapReady(BitmapSink sink, Bitmap bitmap) {
      try {
         IOException pendingError = ((PooledInputStream)this.second).pendingError;
         if (pendingError != null) {
            if (bitmap != null) {
               sink.accept(bitmap);
            }

            throw pendingError;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onComplete(RippleView view) {
      view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
      Refreshable.refresh((Refreshable)this.second, (Context)this.first);
   }

   @Override
   public void onError(Exception error) {
      Session session = (Session)this.second;
      Request request = (Request)this.first;
      Request current = session.current;
      if (current != null && current == request) {
         session.dispatcher.fail(session.key, error, request.slot, request.slot.tag());
      }

   }

   @Override
   public void onReset() {
      ItemBuffer buffer = (ItemBuffer)this.first;
      synchronized(buffer) {
         buffer.count = buffer.items.length;
      }
   }

   @Override
   public void deliverBitmap(Bitmap bitmap) {
      ErrorHandler handler = (ErrorHandler)this.first;
      if (bitmap == null) {
         handler.onError(null);
      } else {
         Executor executor = BackgroundExecutors.DEFAULT;
         Rect bounds = (Rect)this.second;
         executor.execute(new FallbackCallback(bitmap, bounds, handler, 4));
      }

   }

   @Override
   public void deliverResult(Object result) {
      Session session = (Session)this.second;
      Request request = (Request)this.first;
      Request current = session.current;
      if (current != null && current == request) {
         Policy policy = session.owner.policy;
         if (result != null && policy.accepts(request.slot.tag())) {
            session.result = result;
            session.dispatcher.complete();
         } else {
            session.dispatcher.finish(request.key, result, request.slot, request.slot.tag(), session.key);
         }
      }

   }

   @Override
   public int hashCode() {
      // Kind 21 XORs the two string hashes with null as 0, which keeps it consistent with equals;
      // for example, ("a", null) hashes to 97 ^ 0 = 97.
      switch(this.kind) {
      case 21: {
         String first = (String)this.first;
         int hash = first == null ? 0 : first.hashCode();
         String second = (String)this.second;
         return hash ^ (second != null ? second.hashCode() : 0);
      }
      default:
         return super.hashCode();
      }
   }

   public InputMethodManager getInputMethodManager() {
      return (InputMethodManager)((LazyValue)this.second).getValue();
   }

   public Object updateAndGetFilter(Object key, Object value) {
      // The shared holder is overwritten with the latest key and value on each call, and the same
      // filter instance is returned each time.
      ClockWidgetHolder holder = (ClockWidgetHolder)this.first;
      holder.key = key;
      holder.value = value;
      return (PorterDuffColorFilter)this.second;
   }

   @Override
   public boolean save(Object resource, File file, EncodeType options) {
      ValueHolder holder = (ValueHolder)resource;
      BitmapSaver saver = (BitmapSaver)this.second;
      Bitmap bitmap = ((BitmapDrawable)holder.value).getBitmap();
      BitmapSink sink = (BitmapSink)this.first;
      return saver.save(new SinkBitmap(sink, bitmap), file, options);
   }

   public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
      // Only 16 and 32 are accepted; any other size throws and leaves the stored size unchanged.
      if (keySize != 16 && keySize != 32) {
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
      } else {
         this.first = keySize;
      }
   }

   public synchronized ArrayList findAllByClass(Class clazz) {
      return ((PresetShapePath)this.first).findAll(clazz);
   }

   /**
    * Rewrites progress drawables recursively. A WrappedDrawable has its inner drawable replaced in
    * place and is returned as is. A LayerDrawable is rebuilt layer by layer, clipping only the
    * progress and secondaryProgress layers. A BitmapDrawable becomes a ShapeDrawable with 5-pixel
    * rounded corners, a bitmap shader and the original color filter. Any other drawable, and a
    * WrappedDrawable with no inner drawable, comes back unchanged.
    */
   public Drawable toRoundedDrawable(Drawable drawable, boolean enableClip) {
      if (drawable instanceof WrappedDrawable) {
         WrappedDrawable parent = (WrappedDrawable)drawable;
         if (parent.inner != null) {
            Drawable wrapped = this.toRoundedDrawable(parent.inner, enableClip);
            parent.setInner(wrapped);
            return drawable;
         }
      } else {
         if (drawable instanceof LayerDrawable) {
            LayerDrawable layer = (LayerDrawable)drawable;
            int layerCount = layer.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[layerCount];

            int i;
            for(i = 0; i < layerCount; ++i) {
               int id = layer.getId(i);
               drawableArr[i] = this.toRoundedDrawable(layer.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }

            LayerDrawable newLayer = new LayerDrawable(drawableArr);

            for(i = 0; i < layerCount; ++i) {
               newLayer.setId(i, layer.getId(i));
               // Layer properties are copied only on Android M and above; the ids are always
               // copied.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  LayerCompat.copyLayerProperties(layer, newLayer, i);
               }
            }

            return newLayer;
         }

         if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmap = (BitmapDrawable)drawable;
            Bitmap bitmap1 = bitmap.getBitmap();
            // The first bitmap seen is kept in second, and later bitmaps do not replace it.
            if ((Bitmap)this.second == null) {
               this.second = bitmap1;
            }

            float radius = 5f;
            RoundRectShape shape = new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null);
            ShapeDrawable drawable1 = new ShapeDrawable(shape);
            // The shader repeats horizontally and clamps vertically, so the bitmap fills the width
            // of the bar and stretches its edge rows vertically.
            BitmapShader shader = new BitmapShader(bitmap1, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            drawable1.getPaint().setShader(shader);
            drawable1.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
            if (enableClip) {
               // The clip starts at the left edge, so the drawable's level sets how much of the
               // width shows.
               return new ClipDrawable(drawable1, Gravity.LEFT, ClipDrawable.HORIZONTAL);
            }

            drawable = drawable1;
         }
      }

      return drawable;
   }

   /**
    * Flag 4 takes the pre-layout info and flag 8 the post-layout info, clearing that bit. Once
    * neither bit remains, the record is removed from the map and returned to the pool. For
    * example, flags 12 consumed with 4 leave 8 and return pre, and consuming 8 then empties and
    * releases the record. Another flag value that overlaps the record's bits clears those bits
    * before the warning and the null return.
    */
   public RecyclerView.ItemAnimator.ItemHolderInfo consumeInfo(RecyclerView.ViewHolder holder, int flag) {
      InfoMap infoMap = (InfoMap)this.first;
      int index = infoMap.indexOf(holder);
      if (index >= 0) {
         InfoRecord record = (InfoRecord)infoMap.valueAt(index);
         if (record != null && (record.flags & flag) != 0) {
            record.flags &= ~flag;
            RecyclerView.ItemAnimator.ItemHolderInfo info;
            if (flag == 4) {
               info = record.pre;
            } else {
               if (flag != 8) {
                  Diagnostics.warn("Must provide flag PRE or POST");
                  return null;
               }

               info = record.post;
            }

            if ((record.flags & 12) == 0) {
               infoMap.removeAt(index);
               record.flags = 0;
               record.pre = null;
               record.post = null;
               InfoRecord.POOL.release(record);
            }

            return info;
         }
      }

      return null;
   }

   public void clearPreFlag(RecyclerView.ViewHolder holder) {
      InfoRecord info = (InfoRecord)((InfoMap)this.first).get(holder);
      if (info != null) {
         // -2 is ~1, so only bit 1 is cleared and the pre and post bits are kept.
         info.flags &= -2;
      }
   }

   /**
    * A pooled record is obtained when the holder has none, then post info is stored and bit 8 set
    * so consumeInfo can return it later.
    */
   public void recordPostLayoutInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      InfoMap infoMap = (InfoMap)this.first;
      InfoRecord info = (InfoRecord)infoMap.get(holder);
      if (info == null) {
         info = InfoRecord.obtain();
         infoMap.put(holder, info);
      }

      info.post = postInfo;
      info.flags |= 8;
   }

   /**
    * The sparse array is scanned from the end for the holder. Its slot is marked DELETED and the
    * garbage flag set, rather than compacted now, and only if it is not already deleted. The
    * holder's info record is then reset and released to the pool.
    */
   public void removeInfo(RecyclerView.ViewHolder holder) {
      IntSparseArray removedViews = (IntSparseArray)this.second;
      int i = removedViews.size() - 1;
      while(i >= 0) {
         if (holder != removedViews.valueAt(i)) {
            --i;
            continue;
         }

         Object[] values = removedViews.values;
         Object value = values[i];
         Object deleted = Placeholders.DELETED;
         if (value != deleted) {
            values[i] = deleted;
            removedViews.garbage = true;
         }

         break;
      }

      InfoRecord record = (InfoRecord)((InfoMap)this.first).remove(holder);
      if (record != null) {
         record.pre = null;
         record.post = null;
         record.flags = 0;
         InfoRecord.POOL.release(record);
      }

   }

   @Override
   public String toString() {
      switch(this.kind) {
      // Formats kind 21 as, for example, "Pair{a b}".
      case 21:
         return "Pair{" + (String)this.first + " " + (String)this.second + "}";
      default:
         return super.toString();
      }
   }

   /**
    * Throws any Throwable, checked or not, without declaring it, because the cast to T is erased.
    * The return type lets callers write throw rethrow(e) so the compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
