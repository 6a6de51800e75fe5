/*
 * One class stands in for many callback and helper interfaces, and each instance serves a single
 * role. The role is fixed by the object in delegate, which every method casts to the type it
 * needs, and by kind, which picks branches in the menu, error and success callbacks. Calling a
 * method that does not match the stored delegate therefore fails with a ClassCastException. Static
 * members cache a lazily built singleton and a fallback instance that loads the remote sign-in
 * button creator once. The ItemList methods cancel or resume every pending request, while the
 * ArrayDeque methods pool RequestHolder objects for reuse.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zax;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.os14.launcher.Launcher;

import j$.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import settings.ControlCenterControlsSetting;

public final class DiffMoveListener extends ResultCallback implements ResultFinishListener, MenuPresenterCallback, WindowInsetsListener, ProductDetailsListener, ResourceTransition, InsetsPaddingListener, CompletionCallback, ColorSelectionListener, TaskListener, ImagePickListener, ItemTouchListener, BufferReader, ThumbnailQuery, AlgorithmEngineFactory, LayoutSlotProvider, InstanceFactory, FontCallback {
   /**
    * Selects the branch in onCloseMenu, onOpenSubMenu, onError and onSuccess, and picks the
    * delegate built by the int-only constructor.
    */
   public final int kind;
   /**
    * The object every method casts and works on; getRemoteCreator and createSlot fill it in lazily
    * when it is null.
    */
   public Object delegate;

   /**
    * Shared telemetry configuration built with zero or false for every argument.
    */
   public static final RootTelemetryConfiguration emptyTelemetryConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);
   /**
    * Single-column projection; queryThumbnail asks MediaStore only for each thumbnail's file path
    * column.
    */
   public static final String[] DATA_PROJECTION = new String[]{"_data"};
   /**
    * Starts with a null delegate, so its first getRemoteCreator call loads the creator and later
    * sign-in buttons reuse it.
    */
   public static final DiffMoveListener FALLBACK_INSTANCE = new DiffMoveListener(2, false);
   /**
    * Created on first use by getInstance and kept for the life of the process.
    */
   public static DiffMoveListener instance;

   private final void swallow(final Throwable t) {

   }

   /**
    * The boolean is never read; delegate stays null until getRemoteCreator or createSlot sets it.
    */
   public DiffMoveListener(final int kind, final boolean unused) {
      this.kind = kind;
   }

   public DiffMoveListener(final int kind, final Object value) {
      this.kind = kind;
      this.delegate = value;
   }

   /**
    * Kind 22 gets a main-looper handler, and 24 gets the empty deque used by acquireRequest and
    * releaseRequest. Any other kind gets an ItemList backed by 16 PendingRequest slots, used by
    * cancelRequests and resumeAllRequests.
    */
   public DiffMoveListener(final int kind) {
      this.kind = kind;
      switch (kind) {
         case 22: this.delegate = AsyncHandlers.handlerFor(Looper.getMainLooper()); break;
         case 24: this.delegate = new ArrayDeque(); break;
         default: {
            this.delegate = new ItemList(new PendingRequest[16]);
            break;
         }
      }
   }

   /**
    * The source argument is not stored; kind 9 makes transition() forward to the given transition.
    */
   public DiffMoveListener(final TransitionSource source, final ResourceTransition transition) {
      this.kind = 9;
      this.delegate = transition;
   }

   /**
    * Kind 27, wrapping the field in an EditTextBinding created with 23.
    */
   public DiffMoveListener(final EditText delegate) {
      this.kind = 27;
      this.delegate = new EditTextBinding(delegate, 23);
   }

   /**
    * Gets the remote creator through FALLBACK_INSTANCE, wraps the context, and unwraps the
    * returned object to a View. Any failure, including a missing creator, is rethrown as a
    * RemoteCreatorException whose message names the requested size and color.
    */
   public static View createSignInButton(final Context context, final int size, final int color) throws RemoteCreatorException {
      final DiffMoveListener fallback = FALLBACK_INSTANCE;
      try {
         final zax config = new zax(1, size, color, null);
         final WrappedObject wrappedContext = new WrappedObject(context);
         return (View)WrappedObject.unwrap(((SignInButtonCreatorProxy)fallback.getRemoteCreator(context)).createButton(wrappedContext, config));
      } catch (Exception e) {
         throw new RemoteCreatorException(TextJoiner.join(size, color, "Could not get button with size ", " and color "), e);
      }
   }

   /**
    * Synchronized so two threads calling it first still share one instance.
    */
   public static final synchronized DiffMoveListener getInstance() {
      if (instance == null) {
         instance = new DiffMoveListener(0, false);
      }
      return instance;
   }

   /**
    * A null binder gives null. A same-process binder whose local interface is already a proxy is
    * used as is. Any other binder is wrapped in a new proxy under the sign-in button creator
    * descriptor.
    */
   public static SignInButtonCreatorProxy asButtonCreator(final IBinder binder) {
      if (binder == null) {
         return null;
      }
      final IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
      if (localInterface instanceof SignInButtonCreatorProxy) {
         return (SignInButtonCreatorProxy)localInterface;
      }
      return new SignInButtonCreatorProxy(binder, "com.google.android.gms.common.internal.ISignInButtonCreator", 0);
   }

   /**
    * Translating to the pivot, scaling, then translating back makes the pivot a fixed point. With
    * pivot (10, 20) and scale 2, the point (10, 20) stays put and (11, 20) moves to (12, 20).
    */
   public final void applyPivotTransform(final float scaleX, final float scaleY, final long pivot) {
      final CanvasTransform transform = ((DrawScopeContext)this.delegate).getTransform();
      transform.translate(OffsetMath.getX(pivot), OffsetMath.getY(pivot));
      transform.scale(scaleX, scaleY);
      transform.translate(-OffsetMath.getX(pivot), -OffsetMath.getY(pivot));
   }

   public final void translateCanvas(final float dx, final float dy) {
      ((DrawScopeContext)this.delegate).getTransform().translate(dx, dy);
   }

   @Override
   public final void onFinished(final boolean resultOk) {
      // RESULT_OK is set only on success; otherwise the activity finishes with whatever result it
      // already had.
      final WallpaperPickerActivity wallpaperPickerActivity = (WallpaperPickerActivity)this.delegate;
      if (resultOk) {
         wallpaperPickerActivity.setResult(Activity.RESULT_OK);
      }
      wallpaperPickerActivity.finish();
   }

   /**
    * Two nulls count as the same item, and exactly one null as different items.
    */
   public final boolean areItemsSame(final int oldPosition, final int newPosition) {
      final DiffOwner diffOwner = (DiffOwner)this.delegate;
      final Object value = diffOwner.oldItems.get(oldPosition);
      final Object value2 = diffOwner.newItems.get(newPosition);
      boolean bothNull = true;
      if (value != null && value2 != null) {
         // The comparator is consulted only when both items exist, so it never receives null.
         return ((ItemComparator)diffOwner.differ.config.comparator).sameItem(value, value2);
      }
      if (value != null || value2 != null) {
         bothNull = false;
      }
      return bothNull;
   }

   @Override
   public final void onCloseMenu(final MenuModel menu, final boolean allMenusAreClosing) {
      // Kind 3 serves a menu presenter; every other kind serves the compat delegate's panels.
      switch (kind) {
         default: {
            final PanelState[] panels = ((CompatDelegate)delegate).panels;
            final int count = (panels != null) ? panels.length : 0;
            MenuModel target = menu;
            // For a submenu, the panel search matches against the root menu rather than the
            // submenu itself.
            final MenuModel rootMenu = menu.getRootMenu();
            final boolean isSubMenu = rootMenu != menu;
            if (isSubMenu) {
               target = rootMenu;
            }
            int i = 0;
            PanelState panel = null;
            // Linear scan for the first panel holding the target menu; a null panel array means
            // nothing is found and nothing is closed.
            while (i < count) {
               final PanelState candidate = panels[i];
               if (candidate != null && candidate.menu == target) {
                  panel = candidate;
                  break;
               }
               ++i;
            }
            if (panel != null) {
               // A closing submenu reports the panel closed with its root menu and then closes the
               // whole panel. A root menu closes it according to allMenusAreClosing.
               if (isSubMenu) {
                  ((CompatDelegate)delegate).callOnPanelClosed(panel.featureId, panel, rootMenu);
                  ((CompatDelegate)delegate).closePanel(panel, true);
               }
               else {
                  ((CompatDelegate)delegate).closePanel(panel, allMenusAreClosing);
               }
            }
            break;
         }
         case 3: {
            // Closing a submenu also closes the root of its parent menu, passing false.
            if (menu instanceof SubMenuModel) {
                ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
            }

            // This local named delegate shadows the field and holds the presenter's callback; with
            // no callback the close is not forwarded.
            MenuPresenter.Callback delegate = ((BaseMenuPresenter)this.delegate).getCallback();
            if (delegate != null) {
               delegate.onCloseMenu(menu, allMenusAreClosing);
               return;
            }
            break;
         }
      }
   }

   /**
    * As in areItemsSame, exactly one null returns false.
    */
   public final boolean areContentsSame(final int oldPosition, final int newPosition) {
      final DiffOwner diffOwner = (DiffOwner)this.delegate;
      final Object value = diffOwner.oldItems.get(oldPosition);
      final Object value2 = diffOwner.newItems.get(newPosition);
      if (value == null || value2 == null) {
         return value == null && value2 == null;
      }
      // Reached only when both items are non-null, so the comparator sees no nulls.
      return ((ItemComparator)diffOwner.differ.config.comparator).sameContent(value, value2);
   }

   @Override
   public final void onResult(final Object o) {
      // The pick session is looked up by the Launcher held in delegate; with no session or no
      // listener, the uri is dropped.
      final Uri uri = (Uri)o;
      final ImagePickSession session = (ImagePickSession)ImagePickers.registry.get((Launcher)this.delegate);
      if (session != null) {
         final ImagePickListener listener = session.listener;
         if (listener != null) {
            listener.onImagePicked(uri);
         }
      }
   }

   /**
    * Continuations are copied into an array first, so the cancel loop runs over a fixed snapshot
    * even if cancelling changes the list. Every cancellation is expected to remove its request;
    * anything left afterwards triggers Checks.fail.
    */
   public final void cancelRequests(final CancellationException e) {
      final ItemList list = (ItemList)this.delegate;
      final CancellableWaiter[] array = new CancellableWaiter[list.size];
      for (int i = 0; i < list.size; ++i) {
         array[i] = ((PendingRequest)list.items[i]).continuation;
      }
      for (final CancellableWaiter waiter : array) {
         waiter.cancel(e);
      }
      if (list.isEmpty()) {
         return;
      }
      Checks.fail("uncancelled requests present");
   }

   @Override
   public final int readUInt16() throws IOException {
      // Big-endian: the first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234
      // (4660). End of stream propagates from readUInt8.
      return (int)this.readUInt8() << 8 | this.readUInt8();
   }

   /**
    * Builds a java.util.function.Consumer proxy from the delegate class loader whose calls go to
    * the handler with classReference and consumer. It registers that proxy on o through reflection
    * and returns a registration holding o, the proxy and the remove method, so the same proxy can
    * be unregistered later. Any throwable is rethrown unchanged.
    */
   public final ListenerRegistration addWindowLayoutListener(final Object o, final ClassReference classReference, final Activity activity, final ValueConsumer consumer) {
      try {
         final ConsumerInvocationHandler handler = new ConsumerInvocationHandler(classReference, consumer);
         final ClassLoader classLoader = (ClassLoader)this.delegate;
         Class<?> clazz = classLoader.loadClass("java.util.function.Consumer");
         final Object proxy = Proxy.newProxyInstance(classLoader, new Class[] { clazz }, handler);
         o.getClass().getMethod("addWindowLayoutInfoListener", Activity.class, classLoader.loadClass("java.util.function.Consumer")).invoke(o, activity, proxy);
         final Class<?> class1 = o.getClass();
         clazz = classLoader.loadClass("java.util.function.Consumer");
         final Method method3 = class1.getMethod("removeWindowLayoutInfoListener", clazz);
         return new ListenerRegistration(method3, o, proxy);
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Object create() {
      final ManagerArgs args = (ManagerArgs)this.delegate;
      // Each field of the ManagerArgs delegate is cast to its provider or factory type and passed
      // in constructor order.
      return new LifecycleManager((DependencyProvider)args.sourceProvider, (DependencyProvider)args.storeProvider, (DependencyProvider)args.clockProvider, (DependencyProvider)args.schedulerProvider, (FactoryProvider)args.inputFactory, (FactoryProvider)args.outputFactory, (AppScope)args.scope);
   }

   @Override
   public final boolean transition(final Object o, final TransitionTarget target) {
      // The incoming bitmap is wrapped in a drawable that uses the target view's resources before
      // being forwarded.
      return ((ResourceTransition)this.delegate).transition(new BitmapDrawable(target.view.getResources(), (Bitmap)o), target);
   }

   @Override
   public final void onFontRetrieved(final Typeface typeface) {
      final FontLoadState state = (FontLoadState)this.delegate;
      // The font state is refreshed only when applying the typeface reports a change.
      if (state.applyTypeface(typeface)) {
         state.refresh(false);
      }
   }

   public final void checkItemsMatch(final int oldPosition, final int newPosition) {
      final DiffOwner diffOwner = (DiffOwner)this.delegate;
      final Object value = diffOwner.oldItems.get(oldPosition);
      final Object value2 = diffOwner.newItems.get(newPosition);
      // Both positions must hold non-null items; a null on either side raises AssertionError.
      if (value != null && value2 != null) {
         return;
      }
      throw new AssertionError();
   }

   @Override
   public final short readUInt8() throws IOException {
      // InputStream.read gives 0 to 255, or -1 at the end; the end throws EndOfStreamException
      // instead of returning a sentinel.
      final int read = ((InputStream)this.delegate).read();
      if (read != -1) {
         return (short)read;
      }
      throw new EndOfStreamException();
   }

   @Override
   public final Cursor queryThumbnail(final Uri uri) {
      // The uri's last path segment is used as the video id and bound as a selection argument.
      final String[] array = { uri.getLastPathSegment() };
      return ((ContentResolver)this.delegate).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DiffMoveListener.DATA_PROJECTION, "kind = 1 AND video_id = ?", array, null);
   }

   @Override
   public final WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
      final WeakHashMap viewProperties = ViewCompatRegistry.viewPropertyMap;

      final AppBarLayout appBarLayout = ((AppBarLayout)this.delegate);
      // The bar keeps its last insets and status bar foreground to itself: its own insets
      // listener keeps the insets while it fits system windows and, when they changed, draws
      // only with a foreground and a positive top inset, and lays itself out again.
      ViewCompat.dispatchApplyWindowInsets(appBarLayout, WindowInsetsCompat.toWindowInsetsCompat(insets.toWindowInsets(), appBarLayout));
      // The caller gets the same insets back unchanged.
      return insets;
   }

   @Override
   public final void onColorSelected(final int color) {
      // colorToHSV fills this as hue, saturation, value.
      final float[] array = { 0.0f, 0.0f, 0.0f };
      Color.colorToHSV(color, array);
      final ColorPickerPanel panel = (ColorPickerPanel) delegate;
      ColorPickHueView hueView = panel.colorHubView;
      if (hueView == null) {
         ObjectEquality.throwUninitialized("colorHubView");
         throw null;
      }
      // The hue view receives only the saturation, while the saturation view gets the full HSV
      // triple; both are then redrawn.
      hueView.setSat(array[1]);
      ColorPickSatView satView = panel.colorSatView;
      if (satView == null) {
         ObjectEquality.throwUninitialized("colorSatView");
         throw null;
      }
      satView.setHsv(array);
      ColorPickHueView hueViewRef = panel.colorHubView;
      if (hueViewRef == null) {
         ObjectEquality.throwUninitialized("colorHubView");
         throw null;
      }
      hueViewRef.invalidate();
      ColorPickSatView satViewRef = panel.colorSatView;
      if (satViewRef == null) {
         ObjectEquality.throwUninitialized("colorSatView");
         throw null;
      }
      satViewRef.invalidate();
      // The listener receives the original color int, not the HSV values.
      com.android.customization.model.color.ColorChangeCallback listener = panel.listener;
      if (listener != null) {
          listener.onColorSelected(color);
      }
   }

   @Override
   public final void onError(final Throwable error) {
      // Only kind 16 touches the error, turning it into a string; every other kind ignores it.
      switch (kind) {
         case 16: {
             Objects.toString(error);
             break;
         }
         default: {

         }
      }
   }

   @Override
   public final void onImagePicked(final Uri uri) {
      final ComposeWidgetView composeWidgetView = (ComposeWidgetView)this.delegate;
      final String tag = composeWidgetView.TAG;
      // A null uri or no current photo view means nothing is loaded; otherwise the photo loads on
      // a background executor.
      if (uri != null) {
         final PhotoWidgetView currentPhotoView = composeWidgetView.currentPhotoView;
         if (currentPhotoView != null) {
            BackgroundExecutor.execute(new PhotoLoadTask(currentPhotoView, uri, currentPhotoView.widgetView, 0));
         }
      }
   }

   @Override
   public final void onItemDismiss(final RecyclerView.ViewHolder viewHolder) {
   }

   @Override
   public final boolean onItemMove(final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target) {
      final int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
      final int bindingAdapterPosition2 = target.getBindingAdapterPosition();
      final ControlCenterControlsSetting controlCenterControlsSetting = (ControlCenterControlsSetting)this.delegate;
      final ArrayList<AppInfo2> controls = controlCenterControlsSetting.controls;
      Collections.swap(controls, bindingAdapterPosition, bindingAdapterPosition2);
      controlCenterControlsSetting.adapter.notifyItemMoved(bindingAdapterPosition, bindingAdapterPosition2);
      final StringBuilder sb = new StringBuilder();
      for (int i = 0; i < controls.size(); ++i) {
         sb.append(((AppInfo2)controls.get(i)).intent.getComponent());
         sb.append(";");
      }
      ToastUtils.saveControlsOrder(controlCenterControlsSetting, new String(sb));
      return true;
   }

   @Override
   public final void onProductDetailsResponse(final BillingResponse result, final ProductDetailsList details) {
      final List items = details.items;
      final int responseCode = result.responseCode;
      synchronized (((BillingManager)((BillingSession)this.delegate).manager).productDetails) {
         ((BillingManager)((BillingSession)this.delegate).manager).productDetails.clear();
         ((BillingManager)((BillingSession)this.delegate).manager).productDetails.addAll(items);
      }
      ((ProductDetailsListener)((BillingSession)this.delegate).listener).onProductDetailsResponse(result, details);
   }

   @Override
   public final void onSuccess() {
      // Kind 16 announces that the color was applied and posts a ColorRunnable carrying the
      // enabled flag. Other kinds finish the host fragment's activity and ignore any exception
      // this throws.
      switch (kind) {
         case 16: {
            final com.android.customization.model.color.ColorOptionController controller = (com.android.customization.model.color.ColorOptionController) ((MultiTypeHolder) delegate).value;
            final View contentView = controller.contentView;
            if (contentView != null) {
               contentView.announceForAccessibility(contentView.getContext().getString(R.string.color_applied));
            }
            if (controller.colorOption != null && contentView != null) {
               boolean enabled = OffsetUtil.getInstance().forContext(contentView.getContext()).isEnabled();
               controller.handler.post(new ColorRunnable(1, this, enabled));
            }
            break;
         }

         default: {
            try {
               final Activity activity = ((HostFragment)this.delegate).getActivity();
               if (activity != null) {
                  activity.finish();
               }
            }
            catch (Exception ex) {}

            break;
         }
      }
   }

   /**
    * On first call it opens the Play services package context with code included and instantiates
    * SignInButtonCreatorImpl from that package's class loader. It wraps the instance as a binder
    * proxy and caches it in delegate, and later calls return the cached proxy. Each failure step
    * raises RemoteCreatorException with its own message.
    */
   public Object getRemoteCreator(Context createPackageContext) throws RemoteCreatorException {
      if (((SignInButtonCreatorProxy)delegate) == null) {
         MessageUtils.checkNotNull(createPackageContext);

         final AtomicBoolean initialized = PlayServicesState.initialized;
         try {
             createPackageContext = createPackageContext.createPackageContext("com.google.android.gms", Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
         } catch (PackageManager.NameNotFoundException ignored) {
            createPackageContext = null;
         }
         if (createPackageContext == null) {
            throw new RemoteCreatorException("Could not get remote context.");
         }
         final ClassLoader classLoader = createPackageContext.getClassLoader();
         try {
            final Class<?> loadClass = classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl");
            delegate = asButtonCreator((IBinder) loadClass.newInstance());
         } catch (ClassNotFoundException e) {
            throw new RemoteCreatorException("Could not load creator class.", e);
         } catch (InstantiationException e) {
            throw new RemoteCreatorException("Could not instantiate creator.", e);
         } catch (IllegalAccessException e) {
            throw new RemoteCreatorException("Could not access creator.", e);
         }
      }

      return (SignInButtonCreatorProxy) delegate;
   }

   @Override
   public final WindowInsetsWrapper onApplyInsets(final View view, final WindowInsetsWrapper insets, final InitialPadding initialPadding) {
      final BottomAppBar bottomAppBar = (BottomAppBar)this.delegate;
      // The bar keeps its insets, paddings and animators to itself: its own insets listener
      // records the bottom, left and right insets it pads for and, when the left or right one
      // changed, cancels its running animations and places its cutout and menu again.
      ViewCompat.dispatchApplyWindowInsets(bottomAppBar, WindowInsetsCompat.toWindowInsetsCompat(insets.toWindowInsets(), bottomAppBar));
      // initialPadding is not used; the insets are returned unchanged.
      return insets;
   }

   @Override
   public final ResourceTransition createSlot(final int source, final boolean isFirstResource) {
      if (source == 5) {
         return NoOpTransition.instance;
      }
      if (((FontConfig)this.delegate) == null) {
         this.delegate = new FontConfig(7);
      }
      return (FontConfig)this.delegate;
   }

   @Override
   public final long skip(final long total) throws IOException {
      final InputStream inputStream = (InputStream)this.delegate;
      if (total < 0L) {
         return 0L;
      }
      long remaining = total;
      while (remaining > 0L) {
         long skipped;
         if ((skipped = inputStream.skip(remaining)) <= 0L) {
            if (inputStream.read() == -1) {
               break;
            }
            skipped = 1L;
         }
         remaining -= skipped;
      }
      return total - remaining;
   }

   @Override
   public final Object createForAlgorithm(final String algorithm) throws GeneralSecurityException {
      final String[] array = { "GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt" };
      final ArrayList list = new ArrayList();
      for (int i = 0; i < 3; ++i) {
         final Provider provider = Security.getProvider(array[i]);
         if (provider != null) {
            list.add(provider);
         }
      }
      final Iterator iterator = list.iterator();
      Exception firstFailure = null;
      while (iterator.hasNext()) {
         final Provider provider2 = (Provider)iterator.next();
         try {
            return ((ProviderEngine)this.delegate).create(algorithm, provider2);
         }
         catch (Exception e) {
            if (firstFailure == null) {
               firstFailure = e;
            }
         }
      }
      throw new GeneralSecurityException("No good Provider found.", firstFailure);
   }

   @Override
   public final boolean onOpenSubMenu(final MenuModel menu) {
      switch (kind) {
         case 3: {
            final BaseMenuPresenter presenter = (BaseMenuPresenter)this.delegate;
            final PresenterMenus presenterMenus = PresenterMenus.of(presenter);
            if (menu == presenterMenus.menu) {
               return false;
            }
            presenterMenus.openSubMenuId = ((SubMenuModel) menu).item.itemId;
            final MenuPresenter.Callback callback = presenter.getCallback();
            if (callback != null) {
               return callback.onOpenSubMenu(menu);
            }
            return false;
         }

         default: {
            if (menu == menu.getRootMenu()) {
               final CompatDelegate compatDelegate = ((CompatDelegate)this.delegate);
               if (compatDelegate.hasActionBar) {
                  final Window.Callback callback = compatDelegate.window.getCallback();
                  if (callback != null && !((CompatDelegate)this.delegate).destroyed) {
                     callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
                  }
               }
            }
            break;
         }
      }
      return true;
   }

   public final void setClipBounds(final float left, final float top, final float right, final float bottom) {
      final DrawScopeContext drawContext = (DrawScopeContext)this.delegate;
      final CanvasTransform transform = drawContext.getTransform();
      // Shrinks the draw size by the insets. For a 100x50 area with left 10, top 5, right 20 and
      // bottom 15, the size becomes 70x30.
      final long newSize = OffsetUtil.pack(SizeMath.getWidth(drawContext.getSize()) - (right + left), SizeMath.getHeight(drawContext.getSize()) - (bottom + top));
      // Size and origin change only when both new dimensions are non-negative; otherwise
      // Requirements.fail is called and nothing is changed.
      if (SizeMath.getWidth(newSize) >= 0.0f && SizeMath.getHeight(newSize) >= 0.0f) {
         drawContext.setSize(newSize);
         // Shifting the origin by (left, top) makes drawing start inside the inset area.
         transform.translate(left, top);
         return;
      }
      Requirements.fail("Width and height must be greater than or equal to zero");
   }

   /**
    * Reuses a pooled holder when one is available and creates a new one otherwise; the deque lock
    * covers only the poll.
    */
   public final RequestHolder acquireRequest() {
      RequestHolder request;
      synchronized ((ArrayDeque)delegate) {
         request = (RequestHolder)((ArrayDeque)this.delegate).poll();
      }
      if (request == null) {
         return new RequestHolder();
      }
      return request;
   }

   public final void releaseRequest(final RequestHolder request) {
      synchronized ((ArrayDeque)delegate) {
         // The pool keeps at most 10 holders; extra holders are dropped.
         if (((ArrayDeque)this.delegate).size() < 10) {
            ((ArrayDeque)this.delegate).offer(request);
         }
      }
   }

   public final void resumeAllRequests() {
      final ItemList list = (ItemList)this.delegate;
      int i = 0;
      // last is size - 1, so an empty list gives -1 and skips the loop; size 3 resumes indices 0,
      // 1 and 2.
      final int last = new IntStepRange(0, list.size - 1, 1).last;
      if (last >= 0) {
         while (true) {
            ((PendingRequest)list.items[i]).continuation.resumeWith(UnitValue.instance);
            if (i == last) {
               break;
            }
            i++;
         }
      }
      // Clearing after resuming leaves no request to be resumed twice.
      list.clear();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
