/*
 * Holds mutable graphics-layer properties and records in dirtyFlags which ones changed. Each
 * setter returns early when the new value equals the current one, so a bit is raised only on a
 * real change: bit 1 for scaleX, 2 for scaleY, 4 for alpha, 8, 16 and 32 for the rotations, 64 for
 * translation, 128 for pivot, then higher bits for camera distance, shadow color, render effect,
 * clip and compositing strategy. Density and font scale are read through the current density
 * object.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerState implements LayerScope {

    // Bit set of the properties changed since the last reset.
    public int dirtyFlags;
    
    public float scaleX = 1.0F;
    
    public float scaleY = 1.0F;
    
    public float alpha = 1.0F;
    
    public float rotationX;
    
    public float rotationY;
    
    public float rotationZ;
    
    public long translation = TranslationDefaults.DEFAULT;
    
    public long pivot = TranslationDefaults.DEFAULT;
    
    public float cameraDistance = 8.0F;
    
    public long ambientShadowColor = ShadowColors.DEFAULT;
    
    public PainterSource renderEffect = PainterKind.DEFAULT;
    
    public boolean clip;
    
    public HexParser shape;
    /**
     * size and shape have no setters, so assigning them never raises a dirty bit.
     */
    public long size = 9205357640488583168L;

    public DensityScope density = CompatUtils.defaultDensity();
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int compositingStrategy = 3;


    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    /**
     * Restores every property to its field default through the setters, then clears dirtyFlags, so
     * the state ends with no dirty bits even though the setters raised some along the way.
     */
    public final void reset() {
        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        setRotationX(0);
        setRotationY(0);
        setRotationZ(0);
        setTranslation(TranslationDefaults.DEFAULT);
        setPivot(TranslationDefaults.DEFAULT);
        {
            float cameraDistance = 8.0F;
            // Camera distance has no setter, so its change check and its bit (2048) are written
            // inline here.
            if (this.cameraDistance != cameraDistance) {
                this.dirtyFlags |= 0b100000000000;
                this.cameraDistance = cameraDistance;
            }
        }
        {
            long ambientShadowColor = ShadowColors.DEFAULT;
            setAmbientShadowColor(ambientShadowColor);
        }
        {
            PainterSource renderEffect = PainterKind.DEFAULT;
            setRenderEffect(renderEffect);
        }
        {
            boolean clip = false;
            setClip(clip);
        }
        {
            int compositingStrategy = 3;
            // Compositing strategy also has no setter; its bit is 0b10000000000000000000.
            if (this.compositingStrategy != compositingStrategy) {
                this.dirtyFlags |= 0b10000000000000000000;
                this.compositingStrategy = compositingStrategy;
            }
        }
        this.size = 9205357640488583168L;
        this.shape = null;
        // Must come last; moving it earlier would leave bits set by the setters above.
        this.dirtyFlags = 0;
    }

    public final void setAlpha(float alpha) {
        // Float == treats 0.0 and -0.0 as equal, so switching between them sets no bit; NaN never
        // equals itself, so setting NaN marks the property dirty on every call.
        if (this.alpha == alpha) {
            return;
        }
        dirtyFlags |= 0b100;

        this.alpha = alpha;
    }

    public final void setTranslation(long translation) {
        // Translation is a packed long compared through ResourceConstants.isEqual rather than with
        // ==.
        if (!ResourceConstants.isEqual(this.translation, translation)) {
            dirtyFlags |= 0b1000000;
        } else {
            return;
        }

        this.translation = translation;
    }

    public final void setClip(boolean clip) {
        if (this.clip == clip) {
            return;
        }
        dirtyFlags |= 0b100000000000000;

        this.clip = clip;

    }



    public final void setScaleY(float scaleY) {
        if (this.scaleY == scaleY) {
            return;
        }
        dirtyFlags |= 0b10;

        this.scaleY = scaleY;
    }

    public final void setScaleX(float scaleX) {
        if (this.scaleX == scaleX) {
            return;
        }
        dirtyFlags |= 0b1;

        this.scaleX = scaleX;
    }

    public final void setRotationZ(float rotationZ) {
        if (this.rotationZ == rotationZ) {
            return;
        }
        dirtyFlags |= 0b100000;

        this.rotationZ = rotationZ;
    }

    public final void setPivot(long pivot) {
        // Pivot uses the same packed-long comparison as translation; its bit is 128.
        if (!ResourceConstants.isEqual(this.pivot, pivot)) {
            dirtyFlags |= 0b10000000;
        } else {
            return;
        }

        this.pivot = pivot;
    }

    public final void setAmbientShadowColor(long ambientShadowColor) {
        if (!ShadowColors.isEqual(this.ambientShadowColor, ambientShadowColor)) {
            dirtyFlags |= 0b1000000000000;
        } else {
            return;
        }

        this.ambientShadowColor = ambientShadowColor;
    }

    public final void setRenderEffect(PainterSource renderEffect) {
        // Render effects are compared with ObjectsUtil.areEqual, so a different instance that
        // compares equal sets no bit.
        if (!ObjectsUtil.areEqual(this.renderEffect, renderEffect)) {
            dirtyFlags |= 0b10000000000000;
        } else {
            return;
        }

        this.renderEffect = renderEffect;
    }

    public final void setRotationX(float rotationX) {
        if (this.rotationX == rotationX) {
            return;
        }
        dirtyFlags |= 0b1000;

        this.rotationX = rotationX;
    }

    public final void setRotationY(float rotationY) {
        if (this.rotationY == rotationY) {
            return;
        }
        dirtyFlags |= 0b10000;

        this.rotationY = rotationY;
    }



}
