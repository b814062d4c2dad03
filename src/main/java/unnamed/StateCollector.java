/*
 * Flow collector whose kind selects one of two reactions to emitted values, with four stored
 * arguments whose roles depend on kind. Kind 0 takes focus booleans and starts or stops an input
 * session. Any other kind takes interaction events and keeps counters of active presses, hovers
 * and focuses. It then updates a scope's pressed, hovered and focused flags and requests a redraw
 * only when one of them flips.
 */
package unnamed;

public final class StateCollector implements Emitter {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public StateCollector(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }

    @Override
    public final Object emit(Object obj, ResumeHandle continuation) {
        int kind1 = this.kind;
        UnitValue v = UnitValue.INSTANCE;
        Object obj1 = this.fourthArg;
        Object obj2 = this.firstArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.thirdArg;
        switch (kind1) {
            case 0: {
                boolean focused = (Boolean) obj;
                CoroutineOwner bu = (CoroutineOwner) obj4;
                HandleStateHolder ep = (HandleStateHolder) obj2;

                // A session starts only while focused and while the handle state reports active;
                // any other combination stops it.
                if (focused && ep.isActive()) {
                    InputServiceHolder service = (InputServiceHolder) obj3;
                    // The session is started with the owner's current value and options.
                    InvocationRunner.startSession(service, ep, bu.currentValue(), (StateHolder) obj1, bu.options);
                } else {
                    InvocationRunner.stopSession(ep);
                }

                return v;
            }
            default: {
                InteractionEvent oe = (InteractionEvent) obj;
                IntHolder h = (IntHolder) obj4;
                IntHolder h2 = (IntHolder) obj3;
                IntHolder h3 = (IntHolder) obj2;
                // Count active press, hover and focus interactions
                if (oe instanceof PressStart) {
                    // Paired start and end events move the same counter, so overlapping
                    // interactions nest. For example, two PressStart and one PressRelease leave 1,
                    // which still counts as pressed.
                    h3.element++;
                } else if (oe instanceof PressRelease) {
                    h3.element--;
                } else if (oe instanceof PressCancel) {
                    h3.element--;
                } else if (oe instanceof HoverEnter) {
                    h2.element++;
                } else if (oe instanceof HoverExit) {
                    h2.element--;
                } else if (oe instanceof FocusGained) {
                    h.element++;
                } else if (oe instanceof FocusLost) {
                    h.element--;
                }

                // Each flag is true while its counter is above zero.
                boolean pressed = h3.element > 0;
                boolean hovered = h2.element > 0;
                boolean focused = h.element > 0;

                ComposerScope a = (ComposerScope) obj1;
                boolean needApply = false;
                if (a.isPressed != pressed) {
                    a.isPressed = pressed;
                    needApply = true;
                }
                if (a.isHovered != hovered) {
                    a.isHovered = hovered;
                    needApply = true;
                }
                if (a.isFocused != focused) {
                    a.isFocused = focused;
                    needApply = true;
                }

                // A redraw is requested only when a flag changed, so events that leave all three
                // states the same cause no invalidation.
                if (needApply) {
                    CollectionHelpersKt.invalidateDraw(a);
                }


                return v;
            }
        }
    }
}
