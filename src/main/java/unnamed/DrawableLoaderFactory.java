/*
 * Groups Context-based helpers behind one object whose int mode picks the model loader that create
 * returns. The int-only constructor leaves the public context field null, so it must be assigned
 * before createComponents (which checks for this) or any other method that reads it. The
 * single-Context constructor stores the application context with mode 8. The other methods answer
 * package, instant-app, screen-size and action-bar queries and load drawables through CompatUtils.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import java.io.InputStream;

public final class DrawableLoaderFactory implements LoaderFactory, ResourceLoader {
    public Context context;
    public final int mode;

    public DrawableLoaderFactory(int i) {
        this.mode = i;
    }

    @Override
    public ModelLoader create(final ResourceHolder3 loaders) {
        // Mode 5 gives a MediaUriLoaderFactory with 2, mode 4 one with 0, and mode 2 a
        // StreamLoaderFactory over this object; every other mode, including 0 from ofContext and 8
        // from the single-Context constructor, takes the default case.
        switch (this.mode) {
            default: {
                // Wraps the Integer-to-InputStream loader looked up in the given registry.
                return new StreamLoaderFactory(this.context, loaders.findModelLoader(Integer.class, InputStream.class));
            }
            case 5: {
                return new MediaUriLoaderFactory(this.context, 2);
            }
            case 4: {
                return new MediaUriLoaderFactory(this.context, 0);
            }
            case 2: {
                return new StreamLoaderFactory(this.context, this);
            }
        }
    }
    
    public DrawableLoaderFactory(final Context context, final int id) {
        this.mode = id;
        this.context = context;
    }
    
    public final ResourceHolder createComponents() {
        if (this.context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        // Fields are filled in this order because each later supplier is built from settings,
        // dispatcher or closeableSupplier set just above.
        final ResourceHolder moduleVariables = new ResourceHolder();
        moduleVariables.primary = Singletons.of(ThreadPools.mainExecutor);
        moduleVariables.settings = new ValueHolder7(this.context);
        moduleVariables.secondary = Singletons.of(new MultiTypeHolder2(moduleVariables.settings, 5, new MultiCallback(21, moduleVariables.settings)));
        moduleVariables.dispatcher = new ServiceProvider(moduleVariables.settings, 1);
        // Unlike the dispatcher field, which was built with 1, this provider is built with 0 and
        // is reachable only through closeableSupplier.
        final Supplier serviceSupplier = Singletons.of(new ServiceProvider(moduleVariables.settings, 0));
        moduleVariables.closeableSupplier = Singletons.of(new MultiTypeHolder2(moduleVariables.dispatcher, 29, serviceSupplier));
        // Shared by the factory, the scheduler and the resource holder below.
        final NotificationBuilder2 builder = new NotificationBuilder2(moduleVariables.settings, moduleVariables.closeableSupplier, new FontProvider(19), 7);
        final ComponentFactory componentFactory = new ComponentFactory(moduleVariables.primary, moduleVariables.secondary, builder, moduleVariables.closeableSupplier, moduleVariables.closeableSupplier, 2);
        final WorkScheduler workScheduler = new WorkScheduler(moduleVariables.settings, moduleVariables.secondary, moduleVariables.closeableSupplier, builder, moduleVariables.primary, moduleVariables.closeableSupplier, moduleVariables.closeableSupplier);
        final ResourceHolder3 resourceHolder3 = new ResourceHolder3(moduleVariables.primary, moduleVariables.closeableSupplier, builder, moduleVariables.closeableSupplier, 16);
        // Only tertiary reaches the factory, scheduler and holder built above.
        moduleVariables.tertiary = Singletons.of(new NotificationBuilder2(componentFactory, workScheduler, resourceHolder3, 11));
        return moduleVariables;
    }
    
    @Override
    public final Class getResourceClass() {
        return Drawable.class;
    }
    
    public final boolean isCallerInstantApp() {
        final Context context = this.context;
        // A caller with this app's own uid is checked against our context, while another caller on
        // O or later is mapped to a package name and checked with PackageManager. An unknown name
        // or an older release gives false.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }
        if (PlatformVersion.isAtLeastO()) {
            final String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
    
    @Override
    public final void release(final Object o) {
        // Only casts the argument, so a non-Drawable raises ClassCastException.
        final Drawable drawable = (Drawable)o;
    }
    
    public final PackageInfo getPackageInfo(final int flags, final String packageName) throws PackageManager.NameNotFoundException {
        // Arguments are passed on in PackageManager's order, and a missing package throws
        // NameNotFoundException.
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
    
    @Override
    public final Object loadDrawable(final int resId, final Resources.Theme theme, final Resources resources) {
        // The resources argument is unused, and the drawable is resolved from this.context with
        // the given theme.
        return CompatUtils.getDrawable(this.context, this.context, resId, theme);
    }

    /** Maps the current screen configuration to a size bucket from 2 (smallest) to 5 (largest). */
    public final int getScreenSizeBucket() {
        final Configuration configuration = this.context.getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        // A smallest width or width over 600dp yields 5. Below that, a width under 500 with width
        // at most 480 or height at most 640 yields 3, or 2 under 360dp, and anything else yields
        // 4. For example 411x891 gives 3, 320x568 gives 2, and 490x800 or 550x900 give 4.
        if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600) {
            if (screenWidthDp <= 960 || screenHeightDp <= 720) {
                if (screenWidthDp > 720) {
                    if (screenHeightDp > 960) {
                        return 5;
                    }
                }
                if (screenWidthDp < 500) {
                    if (screenWidthDp <= 640 || screenHeightDp <= 480) {
                        if (screenWidthDp <= 480 || screenHeightDp <= 640) {
                            return (screenWidthDp >= 360) ? 3 : 2;
                        }
                    }
                }
                return 4;
            }
        }
        return 5;
    }

    public static DrawableLoaderFactory ofContext(final Context context) {
        return new DrawableLoaderFactory(context, 0);
    }
    
    public DrawableLoaderFactory(final Context context) {
        this.mode = 8;
        // Both the argument and its application context are null-checked, and only the application
        // context is kept.
        CompatUtils.checkNotNull(context);
        Context context2 = context.getApplicationContext();
        CompatUtils.checkNotNull(context2);
        this.context = context2;
    }

    public final int getActionBarHeight() {
        final Context context = this.context;
        // Reads the height from the theme's actionBarStyle with no AttributeSet, so an absent
        // value gives 0.
        final TypedArray array = context.obtainStyledAttributes(null, Styleables.ActionBar, ThemeAttr.actionBarStyle, 0);
        final int layoutDimension = array.getLayoutDimension(Styleables.ActionBar_height, 0);
        final Resources resources = context.getResources();
        int height = layoutDimension;
        // When tabs are not embedded, the height is capped at the stacked maximum; for example, 56
        // capped at 48 gives 48.
        if (!context.getResources().getBoolean(Bools.abc_action_bar_embed_tabs)) {
            height = Math.min(layoutDimension, resources.getDimensionPixelSize(Dimens.abc_action_bar_stacked_max_height));
        }
        // Recycled only after both reads, since a recycled TypedArray must not be read again.
        array.recycle();
        return height;
    }
}
