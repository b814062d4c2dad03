/*
 * Lets an implementer supply fixed enter and exit states, and checks a given pair of states
 * against them by equality.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public interface EnterExitTransitionCheck {
    default boolean matchesStates(EnterExitState enter, EnterExitState exit) {
        return ObjectsUtil.areEqual(enter, getEnterState()) && ObjectsUtil.areEqual(exit, getExitState());
    }

    Object getEnterState();

    Object getExitState();
}
