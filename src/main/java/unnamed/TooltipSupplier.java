/*
 * Serves three unrelated roles chosen by constructor. The Context constructor inflates a tooltip
 * layout and prepares its window layout parameters; the seven-argument constructor stores
 * providers that get resolves into a SessionCoordinator; the no-argument constructor sets up an
 * AtomicBoolean and four hash maps. get relies on the fields holding the suppliers set by the
 * seven-argument constructor.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Fields are shared between a tooltip window setup, a provider and a registry
public final class TooltipSupplier implements ValueSource {
    public final Object contextSource;
    public Object tooltipViewSource;
    public final Object textViewSource;
    public final Object layoutParams;
    public final Object rectSource;
    public final Object locationArray;
    public Object offsetArray;

    public TooltipSupplier(Context context) {
        this.layoutParams = new WindowManager.LayoutParams();
        this.rectSource = new Rect();
        this.locationArray = new int[2];
        this.offsetArray = new int[2];
        this.contextSource = context;
        // Inflates with no parent, so the view gets no layout params from a root; its window
        // placement comes from the parameters set below.
        View tooltipView = LayoutInflater.from(context).inflate(AppCompatLayouts.abc_tooltip, null);
        this.tooltipViewSource = tooltipView;
        this.textViewSource = (TextView) tooltipView.findViewById(AppCompatIds.message);
        ((WindowManager.LayoutParams) this.layoutParams).setTitle(TooltipSupplier.class.getSimpleName());
        ((WindowManager.LayoutParams) this.layoutParams).packageName = context.getPackageName();
        // 1002 is TYPE_APPLICATION_SUB_PANEL, -2 is WRAP_CONTENT, -3 is PixelFormat.TRANSLUCENT,
        // and flags 24 combine FLAG_NOT_FOCUSABLE (8) and FLAG_NOT_TOUCHABLE (16), so the tooltip
        // window neither takes focus nor receives touches.
        WindowManager.LayoutParams layoutParams2 = (WindowManager.LayoutParams) this.layoutParams;
        layoutParams2.type = 1002;
        layoutParams2.width = -2;
        layoutParams2.height = -2;
        layoutParams2.format = -3;
        layoutParams2.windowAnimations = AppCompatStyles.Animation_AppCompat_Tooltip;
        layoutParams2.flags = 24;
    }

    @Override
    public Object get() {
        // Each field is resolved through its supplier in field order and passed in that order to
        // SessionCoordinator; locationArray is resolved as a ProviderFactory instead of an
        // InstanceSupplier.
        FractionPair fractionPair = (FractionPair) ((InstanceSupplier) this.contextSource).get();
        SessionFactory sessionFactory = (SessionFactory) ((InstanceSupplier) this.tooltipViewSource).get();
        SessionRepository sessionRepository = (SessionRepository) ((InstanceSupplier) this.textViewSource).get();
        SessionClock sessionClock = (SessionClock) ((InstanceSupplier) this.layoutParams).get();
        SuspendingDataSource dataSource = (SuspendingDataSource) ((InstanceSupplier) this.rectSource).get();
        SessionConfig sessionConfig = (SessionConfig) ((ProviderFactory) this.locationArray).get();
        WorkContext workContext = (WorkContext) ((InstanceSupplier) this.offsetArray).get();
        return new SessionCoordinator(fractionPair, sessionFactory, sessionRepository, sessionClock, dataSource, sessionConfig, workContext);
    }

    /**
     * Stores the seven providers in field order, matching the order get reads them.
     */
    public TooltipSupplier(ProviderFactory first, ProviderFactory second, ProviderFactory third, ProviderFactory fourth,
            ProviderFactory fifth, ProviderFactory sixth, ContextProvider contextProvider) {
        this.contextSource = first;
        this.tooltipViewSource = second;
        this.textViewSource = third;
        this.layoutParams = fourth;
        this.rectSource = fifth;
        this.locationArray = sixth;
        this.offsetArray = contextProvider;
    }

    public TooltipSupplier() {
        this.contextSource = new AtomicBoolean();
        this.tooltipViewSource = null;
        // Each map starts at capacity 16 with load factor 1.0, so it holds 16 entries before its
        // first resize.
        this.textViewSource = new HashMap<>(16, 1.0F);
        this.layoutParams = new HashMap<>(16, 1.0F);
        this.rectSource = new HashMap<>(16, 1.0F);
        this.locationArray = new HashMap<>(16, 1.0F);
        this.offsetArray = null;
    }
}
