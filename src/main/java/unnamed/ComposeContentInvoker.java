/*
 * A two-argument lambda that receives a composer and an int of flags. It either calls the owning
 * AbstractComposeView's content with that composer or calls the composer's OoooO0; either way it
 * returns v24.OooO00o.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeContentInvoker extends LambdaBase implements SuspendFunction2 {
    final AbstractComposeView owner;

    public ComposeContentInvoker(AbstractComposeView abstractComposeView) {
        super(2);
        this.owner = abstractComposeView;
    }

    @Override
    public final Object invoke(Object kind, Object target) {
        b21 composerImpl = (b21) kind;
        int intValue = ((Number) target).intValue();


        // The composer is asked with bit 0 and whether the low two bits differ from 2. For
        // example, 2 gives (0, false) and 3 gives (1, true).
        if (composerImpl.Oooo0oo(intValue & 1, (intValue & 3) != 2)) {
            this.owner.OooO00o(composerImpl, 0);
        } else {
            composerImpl.OoooO0();
        }
        return v24.OooO00o;
    }
}
