/*
 * Packs many unrelated roles into one class. kind records which role an instance was built for,
 * and value holds that role's object, which each interface method casts to the type it needs. A
 * method therefore works only on an instance whose value has that type; with any other value the
 * cast throws ClassCastException, so callers must pair each method with a matching instance.
 * release and create are the only methods that branch on kind.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class MultiTypeHolder3 implements ResultProducer, Creator, Transformer3, Releasable, InstanceProvider, BoundsCallback, TimestampProvider, KeyMapper {
    /**
     * Set once by a constructor: the Uri constructor uses 3, the Context constructor 4, and the
     * int constructors store their argument.
     */
    public final int kind;
    /**
     * Set by a constructor; getPageTransition replaces it when it is null.
     */
    public Object value;

    public MultiTypeHolder3(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 3;
        // SDK 25 and up get ContentInfoApi25; older versions get ContentInfoCompatImpl, built with
        // an extra 26.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ContentInfoApi25(uri, clipDescription, uri2);
        } else {
            this.value = new ContentInfoCompatImpl(uri, clipDescription, uri2, 26);
        }
    }

    public MultiTypeHolder3(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public MultiTypeHolder3(Context context) {
        this.kind = 4;
        this.value = new DrawableLoaderFactory(context, 3);
    }

    public MultiTypeHolder3(int i) {
        this.kind = i;
        // Kinds not listed here get an empty HashMap, and kind 17 leaves value null.
        switch (i) {
            case 2:
                // Kind 2 nests a kind-11 holder, which holds a CacheStore(500L); create() later
                // hands this nested holder to HttpStreamLoader.
                this.value = new MultiTypeHolder3(11);
                return;
            case 7:
                this.value = new ConnectionPool(new LayoutElement[16]);
                return;
            case 9:
                // The third argument, true, makes this LinkedHashMap iterate in access order,
                // least recently accessed first.
                this.value = new LinkedHashMap(0, 0.75f, true);
                return;
            case 11:
                this.value = new CacheStore(500L);
                return;
            case 17:
                return;
            case 18:
                // SDK 28 and up get FontProviderApi28; older versions get FontProvider, each built
                // with 15.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.value = new FontProviderApi28(15);
                } else {
                    this.value = new FontProvider(15);
                }
                return;
            case 27:
                this.value = androidx.compose.runtime.OooO0o.OooO(Boolean.FALSE);
                return;
            default:
                this.value = new HashMap();
                return;
        }
    }

    @Override
    public void reportResult(int code, Object extras) {
        // The code is forwarded unchanged to the ProfileInstallReceiver held in value.
        if (code == 6 || code == 7 || code == 8) {
            Throwable error = (Throwable) extras;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(code);
    }

    @Override
    public long getTimeMillis() {
        return ((TargetProvider) this.value).timeMillis;
    }

    @Override
    public Object apply2(Object obj, Object key) {
        String str = (String) key;
        // getClass() on the key makes a null key fail at once with a NullPointerException.
        str.getClass();
        NamedIndex namedIndex = (NamedIndex) this.value;
        IndexMapping mapping = namedIndex.mapping;
        // Turns the key into a position (its list index plus offset), runs the function, and maps
        // the result back by subtracting offset. Example: keys [a, b, c] with offset 1 and key b
        // give 2; a result of 3 returns keys.get(2), which is c. A key not in the list passes
        // offset minus 1.
        Integer num = (Integer) mapping.function.apply2(obj, namedIndex.keys.indexOf(str) + mapping.offset);
        if (num != null) {
            return (String) namedIndex.keys.get(num.intValue() - mapping.offset);
        }
        return null;
    }

    public String serialize(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            WriterSettings settings = (WriterSettings) this.value;
            ObjectJsonWriter jsonWriter = new ObjectJsonWriter(stringWriter, settings.formatting, settings.escaping, settings.strictness, settings.nullHandling);
            jsonWriter.writeValue(obj);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException unused) {
        }
        // An IOException from the writer is swallowed, so whatever text was written before it is
        // returned.
        return stringWriter.toString();
    }

    public PageTransition getPageTransition() {
        // Builds the default once and caches it in value; all four animations use the same enter
        // and exit resources.
        if (((PageTransition) this.value) == null) {
            int ps_anim_enter = AnimRes.ps_anim_enter;
            int ps_anim_exit = AnimRes.ps_anim_exit;
            PageTransition pageTransition = new PageTransition();
            pageTransition.enterAnim = ps_anim_enter;
            pageTransition.exitAnim = ps_anim_exit;
            pageTransition.previewEnterAnim = ps_anim_enter;
            pageTransition.previewExitAnim = ps_anim_exit;
            this.value = pageTransition;
        }
        return (PageTransition) this.value;
    }

    public void removeViewAtPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(position);
        if (childAt != null) {
            // Detach is dispatched and the animation cleared before removal; removeViewAt still
            // runs when no child exists at that position.
            recyclerView.dispatchChildDetached(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(position);
    }

    public void applyScaleTranslate(float f, float f2, float f3, float f4, float f5) {
        PhotoViewAttacher photoViewAttacher = (PhotoViewAttacher) this.value;
        Matrix matrix = photoViewAttacher.suppMatrix;
        // Zooming in is allowed only below maxScale; zooming out (a factor under 1) always
        // applies. For example, at max scale a factor of 1.2 is ignored while 0.8 applies. The
        // translation is skipped whenever the scale is.
        if ((photoViewAttacher.getScale() < photoViewAttacher.maxScale) || f < 1.0f) {
            matrix.postScale(f, f, f2, f3);
            matrix.postTranslate(f4, f5);
            photoViewAttacher.applyMatrix();
        }
    }

    @Override
    public int getItemStart(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        // The start includes the left margin: a decorated left of 40 with margin 8 gives 32.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedLeft(view) - marginLayoutParams.leftMargin;
    }

    @Override
    public void release() {
        // Kind 19 holds an AudioViewHolder and every other kind an ImagePreviewHolder; either way
        // the bars update only if a controller is set.
        switch (this.kind) {
            case 19:
                BarsController barsController = ((AudioViewHolder) this.value).barsController;
                if (barsController != null) {
                    barsController.updateBars();
                }
                return;
            default:
                BarsController barsController2 = ((ImagePreviewHolder) this.value).barsController;
                if (barsController2 != null) {
                    barsController2.updateBars();
                }
                return;
        }
    }

    @Override
    public int getPaddingStart() {
        return ((RecyclerView.LayoutManager) this.value).getPaddingLeft();
    }

    @Override
    public int getEnd() {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.value;
        // Example: width 1080 with right padding 24 gives 1056.
        return layoutManager.getWidth() - layoutManager.getPaddingRight();
    }

    @Override
    public View getChildView(int i) {
        return ((RecyclerView.LayoutManager) this.value).getChildAt(i);
    }

    @Override
    public DataLoader create(LoaderRegistry registry) {
        switch (this.kind) {
            case 2:
                return new HttpStreamLoader((MultiTypeHolder3) this.value);
            default:
                // Any kind other than 2 expects Resources in value and asks the registry for a
                // Uri-to-InputStream loader.
                return new ResourceUriLoader((Resources) this.value, registry.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public int getItemEnd(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ItemLayoutParams) view.getLayoutParams();
        // The end includes the right margin: a decorated right of 200 with margin 8 gives 208.
        return ((RecyclerView.LayoutManager) this.value).getDecoratedRight(view) + marginLayoutParams.rightMargin;
    }

    @Override
    public RegistryEntry apply() {
        return (RegistryEntry) this.value;
    }

    @Override
    public Object get() {
        // Each call takes a fresh factory from the supplier and wraps it in a new
        // SessionSerializer.
        SessionFactory sessionFactory = (SessionFactory) ((Supplier) this.value).get();
        return new SessionSerializer(sessionFactory);
    }

    @Override
    public String getName() {
        return ((NamedIndex) this.value).name;
    }
}
