/*
 * Process-wide channel for WifiListEvent values, with a mutable side for emitters and a read-only
 * view for collectors.
 */
package unnamed;

import com.ixmevan.colour.printer.bean.WifiListEvent;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class ClientHolder {
    /**
     * No replay and eight extra buffer slots; when collectors fall eight events behind, emit
     * suspends.
     */
    public static final MutableSharedFlow<WifiListEvent> policy = SharedFlowKt.MutableSharedFlow(0, 8, BufferOverflow.SUSPEND);
    public static final SharedFlow<WifiListEvent> client = FlowKt.asSharedFlow(policy);
}
