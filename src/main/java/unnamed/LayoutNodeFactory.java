/*
 * Deferred factory for a layout node that hosts an Android view. invoke hands the captured
 * context, view factory, parent reference, state registry and composite key hash, plus the owner
 * view, to a new ViewFactoryHolder and returns that holder's layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class LayoutNodeFactory extends LambdaBase implements Provider2 {
    final Context $context;
    final Function1 $factory;
    final PieceNode $parentReference;
    final StateRegistry $stateRegistry;
    final int $compositeKeyHash;
    final View $ownerView;

    public LayoutNodeFactory(Context context, Function1 function1, androidx.compose.runtime.OooO00o parentReference, StateRegistry stateRegistry, int i, View view) {
        super(0);
        this.$context = context;
        this.$factory = function1;
        this.$parentReference = parentReference;
        this.$stateRegistry = stateRegistry;
        this.$compositeKeyHash = i;
        this.$ownerView = view;
    }

    @Override
    public final Object invoke() {
        Context context = this.$context;
        Function1 function1 = this.$factory;
        PieceNode pieceNode = this.$parentReference;
        StateRegistry stateRegistry = this.$stateRegistry;
        int i = this.$compositeKeyHash;
        View view = this.$ownerView;
        // Fails fast on a null owner view
        view.getClass();
        // The owner view must also be a PlatformContext, or the cast throws ClassCastException.
        // Each call builds a new holder and node.
        return new ViewFactoryHolder(context, function1, pieceNode, stateRegistry, i, (PlatformContext) view).getLayoutNode();
    }
}
