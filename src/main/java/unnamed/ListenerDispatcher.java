/*
 * Consumer that delivers one stored event to each listener passed to accept, which suits forEach
 * over a listener collection. The kind code fixed at construction picks the routine. Kinds 0 and 1
 * go to two ProtocolCommandSupport routines for a ProtocolCommandEvent. Any other kind goes to a
 * CopyStreamAdapter routine for a CopyStreamEvent.
 */
package unnamed;

import java.util.EventObject;
import java.util.function.Consumer;

import org.apache.commons.net.ProtocolCommandEvent;
import org.apache.commons.net.ProtocolCommandListener;
import org.apache.commons.net.ProtocolCommandSupport;
import org.apache.commons.net.io.CopyStreamAdapter;
import org.apache.commons.net.io.CopyStreamEvent;
import org.apache.commons.net.io.CopyStreamListener;

public final class ListenerDispatcher implements Consumer {
    public final int kind;
    public final EventObject event;

    /**
     * The event's runtime type must fit the kind, and so must each listener's: a CopyStreamEvent
     * stored with kind 0 makes accept throw ClassCastException.
     */
    public ListenerDispatcher(EventObject eventObject, int i) {
        this.kind = i;
        this.event = eventObject;
    }

    @Override
    public final void accept(Object obj) {
        // The kind is read on each call, so one dispatcher applies the same routine to every
        // listener it is given.
        int i = this.kind;
        EventObject eventObject = this.event;
        switch (i) {
            case 0:
                ProtocolCommandSupport.OooO00o((ProtocolCommandEvent) eventObject, (ProtocolCommandListener) obj);
                return;
            case 1:
                ProtocolCommandSupport.OooO0O0((ProtocolCommandEvent) eventObject, (ProtocolCommandListener) obj);
                return;
            // Every kind other than 0 and 1, negative values included, lands here.
            default:
                CopyStreamAdapter.OooO00o((CopyStreamEvent) eventObject, (CopyStreamListener) obj);
                return;
        }
    }
}
