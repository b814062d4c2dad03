/*
 * A factory with two variants chosen by the kind field. Kind 0 wraps a platform Magnifier in
 * MagnifierWrapper and reports that it cannot update zoom. Any other kind wraps it in
 * MagnifierImplApi28 and reports that it can.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierProvider {
    public static final MagnifierFactory PLATFORM_MAGNIFIER = new MagnifierFactory(0);
    public static final MagnifierFactory LEGACY_MAGNIFIER = new MagnifierFactory(1);
    public final int kind;

    public MagnifierFactory(int i) {
        this.kind = i;
    }

    @Override
    public final boolean getCanUpdateZoom() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final DimensionListener create(View view, DensityScope density) {
        switch (this.kind) {
            case 0:
                return new MagnifierWrapper(new Magnifier(view));
            default:
                return new MagnifierImplApi28(new Magnifier(view));
        }
    }
}
