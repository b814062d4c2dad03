/*
 * SharingStarted strategy whose command flow is derived only from the subscription count, passed
 * through CommandTransform, an OperatorFlow with CommandPredicate, and distinctUntilChanged.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class WhileSubscribedSharing implements SharingStarted {
    @Override
    public final Flow command(SubscriptionCountFlow subscriptionCount) {
        CommandTransform transform = new CommandTransform(this, null);
        int i = FlowMerge.defaultConcurrency;
        TransformLatestFlow latest = new TransformLatestFlow(transform, subscriptionCount, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
        return FlowOps.distinctUntilChanged(new OperatorFlow(latest, 24, new CommandPredicate(2, null)));
    }

    @Override
    public final boolean equals(Object obj) {
        // Every instance equals every other, so hashCode below is a constant.
        return obj instanceof WhileSubscribedSharing;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0, leaving Long.hashCode(Long.MAX_VALUE), which is
        // Integer.MIN_VALUE.
        long j = Long.MAX_VALUE;
        return Long.hashCode(j) + (Long.hashCode(0L) * 31);
    }

    @Override
    public final String toString() {
        // Renders as SharingStarted.WhileSubscribed(...) with the joined options list inside the
        // parentheses.
        ListBuilder options = new ListBuilder(2).build();
        return StringBuilderUtils.appendAndClose(new StringBuilder("SharingStarted.WhileSubscribed("),
                CollectionUtils.joinToString(options, null, null, null, null, 63), ')');
    }
}
