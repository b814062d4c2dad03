/*
 * Attaches composable content to an owner once its views exist. Given the lifecycle owner and
 * view, it first records the new content on the owner. If the owner has no lifecycle yet, it
 * registers the owner as a lifecycle observer. If the owner already has one and the current
 * lifecycle has reached CREATED, it pushes the content into the owner's layout node at once.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

public final class AttachContentFunction extends LambdaBase implements Function1 {
    final AttachContentHolder owner;
    final SuspendFunction2 content;

    public AttachContentFunction(AttachContentHolder attachContentHolder, SuspendFunction2 suspendFunction2) {
        super(1);
        this.owner = attachContentHolder;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object p) {
        AttachedViews attachedViews = (AttachedViews) p;
        // A disposed owner ignores the call entirely, so nothing is stored, registered or set.
        if (!this.owner.disposed) {
            final LifecycleOwner lifecycleOwner = attachedViews.lifecycleOwner;
            final View view = attachedViews.view;
            final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            // Stored before the branch, so the owner holds the latest content even on the path
            // that only registers the observer.
            this.owner.content = this.content;
            if (this.owner.lifecycle == null) {
                // The observer is registered on the view's looper thread.
                if (!ObjectsUtil.equal(
                        Looper.myLooper(),
                        view.getHandler().getLooper())
                ) {
                    // Off the view's looper, registration is handed to a task posted on the view,
                    // carrying the owner and the lifecycle.
                    view.post(
                            new ActivityTask2(
                                    this.owner,
                                    17,
                                    lifecycle
                            )
                    );
                } else {
                    // Setting the field before addObserver means a later call takes the content
                    // branch instead of registering again.
                    owner.lifecycle = lifecycle;
                    lifecycle.addObserver(owner);
                }
            } else if (((LifecycleRegistry) lifecycle).currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                this.owner.layoutNode.setContent(
                        new ComposableLambda(
                                -1723985096,
                                true,
                                new AttachedContentLambda(
                                        this.owner,
                                        attachedViews,
                                        this.content
                                )
                        )
                );
            }
        }
        return UnitValue.INSTANCE;
    }
}
