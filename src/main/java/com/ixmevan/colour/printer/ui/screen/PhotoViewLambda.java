/*
 * Captures two floats, a float state holder and a config source. When invoked with a ContentScope,
 * it passes all of them to the photo view handler and returns whatever that handler returns.
 */
package com.ixmevan.colour.printer.ui.screen;

import unnamed.ConfigSource;
import unnamed.ContentScope;
import unnamed.FloatStateHolder;
import unnamed.UnaryCallback;

public final class PhotoViewLambda implements UnaryCallback {
    public final float firstValue;
    public final float secondValue;
    public final FloatStateHolder floatState;
    public final ConfigSource configSource;

    /**
     * The values are stored as given, with no checks.
     */
    public PhotoViewLambda(float f, float f2, FloatStateHolder floatStateHolder, ConfigSource configSource) {
        this.firstValue = f;
        this.secondValue = f2;
        this.floatState = floatStateHolder;
        this.configSource = configSource;
    }

    @Override
    public final Object invoke(Object obj) {
        ConfigSource configSource = this.configSource;
        // The argument must be a ContentScope, or the cast throws ClassCastException.
        ContentScope contentScope = (ContentScope) obj;
        return TfGalleryScreenKt$PhotoViewItem$5$1$1.handle(this.firstValue, this.secondValue, this.floatState, configSource, contentScope);
    }
}
