/*
 * Four-argument callback whose kind picks one of two jobs: kind 0 resolves a Typeface from a text
 * request, font weight, style and synthesis through the captured TextIntrinsics' resolver, and any
 * other kind draws the guide image from the captured list.
 */
package unnamed;

import android.graphics.Typeface;

import com.ixmevan.colour.printer.ui.screen.GuideScreenKt;

import java.util.List;

final public class ComposeLambda3 implements FourArgFunction
{
    public final int kind;
    public final Object captured;

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4)
    {
        switch (kind)
        {
            case 0:
                TextIntrinsics intrinsics = (TextIntrinsics) this.captured;
                TextRequest request = (TextRequest) object;
                FontWeightValue weight = (FontWeightValue) object2;
                int style = ((FontStyleValue) object3).value;
                int synthesis = ((FontSynthesisValue) object4).value;
                TypefaceResolver resolver = intrinsics.typefaceResolver;
                TypefaceHolder holder = ((FontResolver) resolver).resolve(request, weight, style, synthesis);

                // A result that is not a TypefaceHolder is wrapped in a NotificationBuilder2
                // linked to the previously cached holder, stored as the new cache, and its
                // tertiary value is returned.
                if (!(holder instanceof TypefaceHolder))
                {
                    NotificationBuilder2 builder = new NotificationBuilder2(holder, intrinsics.cachedHolder);
                    intrinsics.cachedHolder = builder;
                    object = builder.tertiary;
                    // getClass throws NullPointerException if the value is null, so a null
                    // typeface never reaches the cast.
                    object.getClass();
                    return (Typeface) object;
                }

                object = holder.value;
                object.getClass();
                return (Typeface) object;
            default:
                return GuideScreenKt.drawGuideImage((List) this.captured, (PlatformCallbacks) object, (Integer) object2, (ComposeContext) object3, (Integer) object4);
        }
    }

    public ComposeLambda3(int kind, Object captured)
    {
        this.kind = kind;
        this.captured = captured;
    }
}
