/*
 * One adapter type serves many callback and service interfaces. Each method casts the single
 * delegate field to the type it needs and forwards to it, so a holder only works for the methods
 * that match the object it was built with, and other calls fail with ClassCastException.
 * Constructors set the delegate and the type code together, and type also picks the branch in
 * onError, onSuccess and the int constructor. Two static, lazily built instances exist: a shared
 * one holding a SparseArray, and a per-process wallpaper one guarded by sLock.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioAttributesImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.welrovan.os14.widget.flip.FlipWidgetConfigBottomSheet;
import com.welrovan.os14.widget.flip.FlipWidgetView;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import j$.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;

public class ColorHolder implements SizeSpec, MenuPresenterCallback, ListChangeCallback, DrawableConverter, ProductDetailsListener,
        ValueProvider, WindowInsetsListener, TypefaceCallback, ThumbnailQuery,
        ListReceiver, ProviderQuery, BufferReader, SuccessCallback, CipherSource, ItemMoveCallback, RewardListener,
        FreeStyleItemListener, ClientCloseable {
    /**
     * Fixed code naming the role of this holder; constructors set it (for example 3 for wallpaper,
     * 16 for the byte reader, 22 for the provider client), and onError and onSuccess switch on it.
     */
    public final int type;
    /**
     * The object every interface method casts and calls; it is not final because getSharedInstance
     * fills it in after construction.
     */
    public Object delegate;

    /**
     * Type 23 keeps no delegate, 8 starts an audio attributes builder, 26 an AtomicBoolean set to
     * false, and every other code builds the composite message info source.
     */
    public ColorHolder(int i) {
        this.type = i;

        switch (i) {
            case 23:
                this.delegate = null;
                break;
            case 8:
                this.delegate = new AudioAttributes.Builder();
                break;
            case 26:
                this.delegate = new AtomicBoolean(false);
                break;
            default:
                MessageInfoSource descriptoryMessageInfoFactory = null;
                // Looks the descriptor factory up by reflection so that class is optional; any
                // exception during lookup or the call falls back to the empty source.
                try {
                    descriptoryMessageInfoFactory = (MessageInfoSource) Class.forName("com.google.protobuf" +
                            ".DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptoryMessageInfoFactory = defaultDelegate;
                }

                // The generated-code source is listed before the descriptor-based one.
                final MessageInfoSource[] delegates = {GeneratedMessageInfoSource.INSTANCE, descriptoryMessageInfoFactory};
                CompositeMessageInfoSource composite = new CompositeMessageInfoSource();
                composite.sources = delegates;
                Charset charset = ProtoEncoding.CHARSET;
                this.delegate = composite;
        }
    }

    /**
     * Fallback message info source used when the reflective lookup fails.
     */
    public static final EmptyMessageInfoSource defaultDelegate = new EmptyMessageInfoSource();

    /**
     * The one column queryThumbnail asks for: the thumbnail's data path.
     */
    public static final String[] DATA_PROJECTION = { MediaStore.Images.Thumbnails.DATA };

    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the
     * delegate that was set before publication.
     */
    public static volatile ColorHolder sInstance;

    private final void ignoreError(Throwable e) {

    }

    private final void ignoreFailure(Throwable e) {

    }

    private final void ignoreThrowable(Throwable e) {

    }

    /**
     * Double-checked locking takes the lock only while no instance exists, and the SparseArray is
     * assigned before the holder is published, so no caller gets one with a null delegate.
     */
    public static ColorHolder getSharedInstance() {
        if (sInstance == null) {
            synchronized (ColorHolder.class) {
                if (sInstance == null) {
                    ColorHolder holder = new ColorHolder(0, false);
                    holder.delegate = new SparseArray();
                    sInstance = holder;
                }
            }
        }
        return sInstance;
    }

    /**
     * Needs a holder whose delegate is a WallpaperManager, as the Context constructor sets;
     * IOException from the manager propagates.
     */
    public void clearWallpaper(int which) throws IOException {
        ((WallpaperManager) delegate).clear();
    }

    /**
     * Width and height both use the collapsed size of the button held as delegate, so the reported
     * size is square.
     */
    @Override
    public int getWidth() {
        return FabMetrics.collapsedSize((ExtendedFloatingActionButton) delegate);
    }

    @Override
    public int getHeight() {
        return FabMetrics.collapsedSize((ExtendedFloatingActionButton) delegate);
    }

    /**
     * Lets the host window react to the menu closing.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean mayBeItem) {
        MenuWindowHost host = (MenuWindowHost) delegate;
        host.handleMenuClosed(menu);
    }

    /**
     * Tolerates null because acquiring an unstable client returns null when no provider matches
     * the URI; release ends this holder's use of the client.
     */
    @Override
    public void close() {
        ContentProviderClient cpc = (ContentProviderClient) delegate;
        if (cpc != null) {
            cpc.release();
        }
    }

    /**
     * List-change callbacks map one to one onto adapter notifications: onMoved takes from and to
     * positions, and the range calls take a start position and an item count.
     */
    @Override
    public void onMoved(int i, int i2) {
        ((ItemListAdapter) delegate).notifyItemMoved(i, i2);
    }

    @Override
    public void onInserted(int i, int i2) {
        ((ItemListAdapter) delegate).notifyItemRangeInserted(i, i2);
    }

    /**
     * Start and end padding both return the collapsed padding of the button, so the two stay
     * equal.
     */
    @Override
    public int getPaddingStart() {
        return FabMetrics.collapsedPadding((ExtendedFloatingActionButton) delegate);
    }

    /**
     * Reads two bytes big-endian, high byte first: bytes 0x12 then 0x34 give 0x1234, which is
     * 4660. The order of the two reads is what sets byte order, and when only one byte is left,
     * that byte is consumed before EndOfStreamException is thrown.
     */
    @Override
    public int readUInt16() throws EndOfStreamException {
        int byte1 = readUInt8() << 8;
        int byte2 = readUInt8();
        return byte1 | byte2;
    }

    /**
     * Builds a new ContextService on each call from the context stored in the delegate's
     * ValueHolder, so each call returns a distinct object.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ValueHolder) delegate).value;
        return new ContextService(context, new KindHandler(7), new KindHandler(5), 9);
    }

    /**
     * Splits the loaded options into basic, preset and custom lists on the controller, grouping
     * custom options by tag when F is set. It then rebuilds the selected options and posts a
     * SwitchRunnable on q.
     */
    @Override
    public void onOptionsLoaded(List list) {
        Objects.toString(list);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();

        // Every later step reads or writes fields of this controller, so the delegate must be one.
        final com.android.customization.model.color.ColorSectionController dVar = (com.android.customization.model.color.ColorSectionController) this.delegate;
        ArrayList arrayList4 = dVar.o;

        HashMap hashMap = dVar.c;
        SourceColorOption sourceOption = dVar.z;

        final boolean isWallPaperColor = dVar.F;
        // The source color joins the main list unless the resource flag or grouping by tag is on
        if (dVar.l.getResources().getBoolean(R.bool.color_source_with_custom_options) || isWallPaperColor) {
            arrayList3.add(sourceOption);
        } else {
            arrayList.add(sourceOption);
        }
        // h maps each tag to its options, and arrayList6 keeps the tags in first-seen order, since
        // the HashMap alone keeps no order.
        HashMap h = new HashMap();
        ArrayList arrayList6 = new ArrayList();
        // Options of any other class are dropped; custom options always join the third list and
        // are also grouped when F is set.
        for (ColorOption colorOption : (List<ColorOption>) list) {
            if (colorOption instanceof BasicColorOption) {
                arrayList.add(colorOption);
            } else if (colorOption instanceof PresetColorOption) {
                arrayList2.add(colorOption);
            } else if (colorOption instanceof ColorCustomOption) {
                arrayList3.add(colorOption);
                ColorCustomOption colorCustomOption = (ColorCustomOption) colorOption;
                // Example: custom options tagged A, B, A give arrayList6 [A, B] and h {A: [first,
                // third], B: [second]}.
                if (isWallPaperColor) {
                    final String category = colorCustomOption.getTag();
                    if (arrayList6.contains(category)) {
                        ((ArrayList) h.get(category)).add(colorOption);
                    } else {
                        final ArrayList<ColorOption> arrayList7 = new ArrayList<>();
                        h.put(category, arrayList7);
                        arrayList7.add(colorOption);
                        arrayList6.add(category);
                    }
                }
            }
        }
        if (isWallPaperColor) {
            // Group custom colors by tag
            for (int i2 = 0; i2 < arrayList6.size(); i2++) {
                dVar.b.add((String) arrayList6.get(i2));
                dVar.a.add(i2);
            }
            // putAll replaces any earlier group under the same tag in the controller's map.
            hashMap.putAll(h);
            // The guard avoids reading a first tag when no custom option arrived; otherwise the
            // source option goes to the head of the first tag's group.
            if (!arrayList6.isEmpty()) {
                ((ArrayList) hashMap.get(arrayList6.get(0))).add(0, sourceOption);
            }
        }
        dVar.i = arrayList;
        dVar.j = arrayList2;
        dVar.k = arrayList3;
        arrayList3.size();
        // o is cleared and refilled in place, so holders of that same list object see the new
        // selection.
        arrayList4.clear();
        // selectedOptions receives the value H had before it is set to true, so only a load that
        // finds H unset passes false.
        final boolean mIsFreshSelection = dVar.H;
        dVar.H = true;
        arrayList4.addAll(dVar.selectedOptions(dVar.i, dVar.j, dVar.k, mIsFreshSelection));
        dVar.q.post(new SwitchRunnable(5, this));
    }

    @Override
    public void onRemoved(int i, int i2) {
        ((ItemListAdapter) delegate).notifyItemRangeRemoved(i, i2);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(FabMetrics.collapsedSize((ExtendedFloatingActionButton) delegate), FabMetrics.collapsedSize((ExtendedFloatingActionButton) delegate));
    }

    /**
     * Refreshes the target only when applyTypeface returns true.
     */
    @Override
    public void onTypefaceLoaded(Typeface typeface) {
        TypefaceTarget target = (TypefaceTarget) this.delegate;
        if (target.applyTypeface(typeface)) {
            target.refresh(false);
        }
    }

    /**
     * Returns null when no provider client was acquired or the remote call fails; otherwise the
     * caller owns the cursor and must close it. The selection binds selectionArgs to the query
     * column.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient cpc = (ContentProviderClient) this.delegate;
        if (cpc == null) {
            return null;
        }
        try {
            return cpc.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            // Ignore.
        }
        return null;
    }

    /**
     * Masks the signed byte to 0..255, so byte -1 reads as 255; an empty buffer throws
     * EndOfStreamException instead of the buffer's own underflow exception.
     */
    @Override
    public short readUInt8() throws EndOfStreamException {
        ByteBuffer byteBuffer = (ByteBuffer) delegate;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }

    /**
     * Looks up thumbnails of kind 1 whose image_id is the last path segment of the given URI, so
     * the URI must end in the image id; the delegate must be a ContentResolver, and the returned
     * cursor may be null.
     */
    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] selectionValues = { uri.getLastPathSegment() };
        ContentResolver contentResolver = (ContentResolver) delegate;
        return contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                ColorHolder.DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionValues,
                        null);
    }

    @Override
    public int getPaddingEnd() {
        return FabMetrics.collapsedPadding((ExtendedFloatingActionButton) delegate);
    }

    /**
     * The previous callback is removed first, so repeated inset dispatches leave only one callback
     * on the behavior, built from the latest insets.
     */
    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
        final SheetDialog dialog = (SheetDialog) this.delegate;
        if (dialog.insetsCallback != null) {
            dialog.behavior.removeBottomSheetCallback(dialog.insetsCallback);
        }
        dialog.insetsCallback = new InsetsCallback(dialog.sheetView, insets);
        dialog.insetsCallback.attachTo(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        // The behavior adds a callback only when it does not hold it yet.
        behavior.addBottomSheetCallback(dialog.insetsCallback);
        return insets;
    }

    /**
     * Only type 14 logs, and only a non-null throwable; errors for every other type are ignored.
     */
    @Override
    public void onError(Throwable t) {
        switch (this.type) {
            case 14:
                if (t != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", t);
                }
                break;
        }

    }

    /**
     * Removes the row at its current adapter position through the sheet's static helper.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        int fromPosition = viewHolder.getBindingAdapterPosition();
        final FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet) this.delegate;

        FlipWidgetConfigBottomSheet.removeItem(sheet, fromPosition);
    }

    /**
     * Returns false, refusing the move, when either row has view type 1. Otherwise the same two
     * positions are swapped in all five parallel lists so they stay index-aligned. The bounds
     * check uses only the items list, so the other lists must be at least as long. The config is
     * saved after every accepted move.
     */
    @Override
    public boolean onItemMove(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder target) {
        FlipWidgetConfigBottomSheet sheet = (FlipWidgetConfigBottomSheet) this.delegate;
        boolean z;
        if (fromViewHolder.getItemViewType() != 1 && target.getItemViewType() != 1) {
            int fromPosition = fromViewHolder.getBindingAdapterPosition();
            int toPosition = target.getBindingAdapterPosition();
            if (fromPosition < FlipWidgetConfigBottomSheet.getItems(sheet).size() && toPosition < FlipWidgetConfigBottomSheet.getItems(sheet).size()) {
                Collections.swap(FlipWidgetConfigBottomSheet.getItems(sheet), fromPosition, toPosition);
                Collections.swap(FlipWidgetConfigBottomSheet.getKeys(sheet), fromPosition, toPosition);
                Collections.swap(FlipWidgetConfigBottomSheet.getValues(sheet), fromPosition, toPosition);
                Collections.swap(FlipWidgetConfigBottomSheet.getLabels(sheet), fromPosition, toPosition);
                Collections.swap(FlipWidgetConfigBottomSheet.getStates(sheet), fromPosition, toPosition);
            }
            FlipWidgetConfigBottomSheet.getAdapter(sheet).notifyItemMoved(fromPosition, toPosition);
            FlipWidgetView.saveConfig(FlipWidgetConfigBottomSheet.getHostContext(sheet), FlipWidgetConfigBottomSheet.getValues(sheet),
                    FlipWidgetConfigBottomSheet.getKeys(sheet), FlipWidgetConfigBottomSheet.getLabels(sheet), FlipWidgetConfigBottomSheet.getWidgetId(sheet));
            z = true;
        } else {
            z = false;
        }

        return z;
    }

    /**
     * Replaces the owner's cached product details with this response's list while holding that
     * list's lock, so other code synchronized on it never sees a half-filled list. The response
     * then goes on to the wrapped listener.
     */
    @Override
    public void onProductDetailsResponse(BillingResponse billingResult, ProductDetailsList productDetailsResult) {

        final ProductQueryCallback callback = (ProductQueryCallback) this.delegate;
        List productList = productDetailsResult.items;
        int responseCode = billingResult.responseCode;
        synchronized (((BillingListener) callback.owner).productDetails) {
            ((BillingListener) callback.owner).productDetails.clear();
            ((BillingListener) callback.owner).productDetails.addAll(productList);
        }
        ProductDetailsListener productDetailsResponseListener = (ProductDetailsListener) callback.listener;
        productDetailsResponseListener.onProductDetailsResponse(billingResult, productDetailsResult);
    }

    /**
     * Type 27 uses a ContentPanel, 28 a WidgetPanel and any other type a PagePanel. Each does
     * nothing when its target is null; otherwise it reads the feature flag for the view's context
     * and posts to the view a StateRunnable carrying that flag, with mode 0, 4 or 5.
     */
    @Override
    public void onSuccess() {
        switch (this.type) {
            case 27:
                if (((ContentPanel) this.delegate).target != null) {
                    final boolean enabled = FeatureRegistry.getInstance().forContext(((ContentPanel) this.delegate).view.getContext()).isEnabled();
                    ((ContentPanel) this.delegate).view.post(new StateRunnable(this, enabled, 0));
                }
                break;
            case 28:
                if (((WidgetPanel) this.delegate).target != null) {
                    final boolean enabled2 = FeatureRegistry.getInstance().forContext(((WidgetPanel) this.delegate).view.getContext()).isEnabled();
                    ((WidgetPanel) this.delegate).view.post(new StateRunnable(this, enabled2, 4));
                }
                break;
            default:
                if (((PagePanel) this.delegate).target != null) {
                    final boolean enabled3 = FeatureRegistry.getInstance().forContext(((PagePanel) this.delegate).view.getContext()).isEnabled();
                    ((PagePanel) this.delegate).view.post(new StateRunnable(this, enabled3, 5));
                }
                break;
        }

    }

    /**
     * Needs a holder built with the BitmapUtils constructor (type 4).
     */
    @Override
    public void onUserEarnedReward() {
        BitmapUtils bitmapUtils = (BitmapUtils) this.delegate;
        bitmapUtils.onAdReward();
    }

    @Override
    public void onChanged(int i, int i2) {
        ((ItemListAdapter) delegate).notifyItemRangeChanged(i, i2);
    }

    /**
     * The item update is handed to the activity's UI thread, so this callback may be invoked from
     * any thread.
     */
    @Override
    public void onItemChanged(int fromPostition, FreeStyleItemBean data) {

        FreeStyleSettingActivity activity = (FreeStyleSettingActivity) delegate;
        activity.runOnUiThread(new DispatchRunnable2(this, fromPostition, data));
    }

    /**
     * Null input gives null; otherwise the drawable is wrapped together with the delegate's
     * Resources.
     */
    @Override
    public Drawable convert(Drawable drawable, DecodeOptions options) {
        Resources resources = (Resources) this.delegate;
        if (drawable == null) {
            return null;
        }

        return new ResourcesBoundDrawable(resources, drawable);
    }

    /**
     * Each call builds new attributes from the current settings of the type 8 builder and returns
     * the implementation inside the compat wrapper.
     */
    public AudioAttributesImpl createAudioAttributesImpl() {
        return AudioAttributesCompat.wrap(((AudioAttributes.Builder) this.delegate).build()).mImpl;
    }

    /**
     * Clamps to the bytes remaining, so asking to skip 10 with 3 left moves to the limit and
     * returns 3.
     */
    @Override
    public long skip(long count) {
        ByteBuffer byteBuffer = ((ByteBuffer) delegate);
        int toSkip = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public Object createInstance(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((CipherFactory) this.delegate).create(transformation, null);
    }

    /**
     * Tells the window callback, if there is one, that the support action bar menu opened; returns
     * true even when the window has no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        MenuWindowHost host = (MenuWindowHost) delegate;
        Window.Callback onMenuOpenedCallback = host.window.getCallback();
        if (onMenuOpenedCallback != null) {
            onMenuOpenedCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    /**
     * Type 3 uses the application context, so the manager does not hold on to the caller's
     * activity.
     */
    public ColorHolder(Context context) {
        this.type = 3;

        this.delegate = WallpaperManager.getInstance(context.getApplicationContext());
    }

    /**
     * Pairs any type code with a prebuilt delegate; the caller must keep the two consistent.
     */
    public ColorHolder(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Leaves delegate null and ignores the boolean; the caller assigns the delegate later, as
     * getSharedInstance does.
     */
    public ColorHolder(int type, boolean z) {
        this.type = type;
    }

    /**
     * Uses the same WallpaperManager delegate as clearWallpaper; IOException from the manager
     * propagates.
     */
    public void setWallpaperStream(InputStream stream, int which)
            throws IOException {
        ((WallpaperManager) this.delegate).setStream(stream);
    }

    /**
     * Created once per process and reused for every later context.
     */
    public static ColorHolder sContextInstance;
    /**
     * Under sLock, the first call picks FileWallpaperHolder when a reflection check finds
     * WallpaperManager has getWallpaperFile(int), and a plain type 3 holder otherwise. Later calls
     * return that same instance whatever context they pass.
     */
    public static ColorHolder getInstanceForContext(Context context) {
        synchronized (ColorHolder.sLock) {
            if (ColorHolder.sContextInstance == null) {
                boolean hasWallpaperFileApi = false;
                try {
                    WallpaperManager.class.getMethod("getWallpaperFile", int.class);

                    hasWallpaperFileApi = true;
                } catch (NoSuchMethodException e) {
                    // Expected on platforms that do not have WallpaperManager#getWallpaperFile API.
                }

                if (hasWallpaperFileApi) {
                    ColorHolder.sContextInstance = new FileWallpaperHolder(context
                            .getApplicationContext());
                } else {
                    ColorHolder.sContextInstance = new ColorHolder(context
                            .getApplicationContext());
                }
            }
            return ColorHolder.sContextInstance;
        }
    }

    /**
     * Static lock guarding creation of sContextInstance.
     */
    public static final Object sLock = new Object();

    /**
     * Type 25: a null handler makes the detector use the calling thread's Looper, so this
     * constructor must run on a thread that has one.
     */
    public ColorHolder(Context context, GestureDetector.OnGestureListener listener) {
        this.type = 25;

        this.delegate = new android.view.GestureDetector(context, listener,
                (android.os.Handler) null);

    }

    /**
     * Type 22: the client may be null when no provider serves the URI, and close and query both
     * handle that case.
     */
    public ColorHolder(Context context, Uri fileUri) {
        this.type = 22;

        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(fileUri);
    }

    /**
     * Type 18 wraps the view in a new TextViewController.
     */
    public ColorHolder(TextView view) {
        this.type = 18;

        this.delegate = new TextViewController(view);
    }

    /**
     * Type 16: the caller's buffer itself is switched to big-endian, since the same object is kept
     * and read from its current position.
     */
    public ColorHolder(ByteBuffer byteBuffer) {
        this.type = 16;

        this.delegate = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Type 4 keeps only the BitmapUtils, which onUserEarnedReward uses.
     */
    public ColorHolder(ResultCallback processBitmapCallback, BitmapUtils adsUtils) {
        this.type = 4;

        this.delegate = adsUtils;
    }
}
