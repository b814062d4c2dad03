/*
 * TextPaint that remembers the last color, shader brush, shadow, draw style, text decoration and
 * blend mode it applied, and skips updates equal to the remembered value. Color and shader brush
 * exclude each other: setting a color drops the cached shader, and applying a shader brush forgets
 * the remembered color. Some settings go through a PaintWrapper that is created lazily around this
 * paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public PaintWrapper paintWrapper;
    /**
     * Starts at 0, so a first setBlendMode(0) is skipped as unchanged.
     */
    public int blendMode;
    public ObjectsUtil paintBrush;
    public TextDecorationFlags textDecoration;
    public Shadow shadow;
    public ResourceConstants shadowColor;
    public GraphicsSink brush;
    public SizeComparator shaderSize;
    /**
     * Shader state built for the current brush and shaderSize; it is nulled whenever a solid color
     * replaces the shader.
     */
    public DerivedSnapshotState shaderState;

    public StyledTextPaint(int i) {
        super(i);
    }

    public final PaintWrapper getPaintWrapper() {
        PaintWrapper wrapper = this.paintWrapper;
        return wrapper != null ? wrapper : (this.paintWrapper = new PaintWrapper(this));
    }

    public final void setBlendMode(int i) {
        if (i == this.blendMode) {
            return;
        }
        getPaintWrapper().setBlendMode(i);
        this.blendMode = i;
    }

    public final void setShaderBrush(GraphicsSink newBrush, long j, float f) {
        // A null brush removes the shader and forgets the cached brush, size and state.
        if (newBrush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (newBrush instanceof SolidColorBrush) {
            // A solid brush becomes a plain color with its alpha scaled by f, applied through
            // setColor2.
            setColor2(PainterKind.multiplyAlpha(((SolidColorBrush) newBrush).color, f));
            return;
        }
        if (!(newBrush instanceof ShaderBrushBase)) {
            Branches.unmatched();
            return;
        }
        SizeComparator size = this.shaderSize;
        // The cached shader is reused only when both the brush and the size are unchanged
        if (!ObjectsUtil.areEqual(this.brush, newBrush) || !(size == null ? false : SizeComparator.valuesEqual(size.packedValue, j))) {
            // For this one packed size, the cached brush, size and state stay as they were, and
            // the shader below comes from whatever state is already cached.
            if (j != 9205357640488583168L) {
                this.brush = newBrush;
                this.shaderSize = new SizeComparator(j);
                this.shaderState = androidx.compose.runtime.OooO0o.OooO0OO(new ShaderProvider(newBrush, j));
            }
        }
        PaintWrapper paintWrapper = getPaintWrapper();
        DerivedSnapshotState state = this.shaderState;
        paintWrapper.setShader(state != null ? (Shader) state.getValue() : null);
        // Forgetting the color makes the next setColor2 apply even if its value equals the earlier
        // one.
        this.shadowColor = null;
        GraphicsUtils.applyAlpha(this, f);
    }

    public final void setColor2(long j) {
        ResourceConstants current = this.shadowColor;
        if (current == null ? true : !ResourceConstants.valuesEqual(current.value, j)) {
            // A packed value of 16 leaves the paint unchanged.
            if (j == 16) {
                return;
            }
            this.shadowColor = new ResourceConstants(j);
            setColor(ObjectsUtil.toArgb(j));
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public final void setShadow(Shadow newShadow) {
        if (newShadow == null || ObjectsUtil.areEqual(this.shadow, newShadow)) {
            return;
        }
        this.shadow = newShadow;
        if (newShadow.equals(Shadow.None)) {
            clearShadowLayer();
        } else {
            Shadow current = this.shadow;
            // A blur radius of 0 is raised to Float.MIN_VALUE because Android's setShadowLayer
            // removes the shadow at radius 0. The offset holds x in its high 32 bits and y in its
            // low 32, each as float bits.
            setShadowLayer(current.blurRadius == 0.0f ? Float.MIN_VALUE : current.blurRadius, Float.intBitsToFloat((int) (current.offset >> 32)), Float.intBitsToFloat((int) (current.offset & 4294967295L)), ObjectsUtil.toArgb(current.color));
        }
    }

    public final void setBrush(ObjectsUtil style) {
        if (style == null || ObjectsUtil.areEqual(this.paintBrush, style)) {
            return;
        }
        this.paintBrush = style;
        if (style.equals(BlendMode2.FILL)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        if (!(style instanceof StrokeStyle)) {
            Branches.unmatched();
            return;
        }
        // The wrapper gets style code 1, then the stroke's width, miter, join and cap, and any
        // earlier path effect is removed.
        getPaintWrapper().setStyle(1);
        PaintWrapper paintWrapper = getPaintWrapper();
        StrokeStyle stroke = (StrokeStyle) style;
        paintWrapper.setStrokeWidth(stroke.width);
        ((Paint) getPaintWrapper().paint).setStrokeMiter(stroke.miter);
        getPaintWrapper().setStrokeJoin(stroke.join);
        getPaintWrapper().setStrokeCap(stroke.cap);
        ((Paint) getPaintWrapper().paint).setPathEffect(null);
    }

    public final void setTextDecoration(TextDecorationFlags decoration) {
        if (decoration == null || ObjectsUtil.areEqual(this.textDecoration, decoration)) {
            return;
        }
        this.textDecoration = decoration;
        int i = decoration.mask;
        // Bit 1 of the mask turns on underline and bit 2 turns on strikethrough, so mask 3 sets
        // both and mask 2 sets only strikethrough.
        setUnderlineText((i | 1) == i);
        TextDecorationFlags current = this.textDecoration;
        int i2 = current.mask;
        setStrikeThruText((i2 | 2) == i2);
    }
}
