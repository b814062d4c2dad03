/*
 * Immutable pair of a MutatePriority and an ig1 block, both stored exactly as passed, without
 * checks.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

public final class MutateRequest {
    public final MutatePriority mutatePriority;
    public final ig1 block;

    public MutateRequest(MutatePriority mutatePriority, ig1 job) {
        this.mutatePriority = mutatePriority;
        this.block = job;
    }
}
