/*
 * Pairs a MutatePriority with an ig1 block, both fixed at construction.
 */
package unnamed;

import androidx.compose.animation.core.MutatePriority;

public final class MutatorRequest {

	public final MutatePriority priority;

	public final ig1 block;

	public MutatorRequest(MutatePriority priority, ig1 block) {
		this.priority = priority;
		this.block = block;
	}

}
