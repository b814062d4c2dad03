/*
 * A node factory producing KeyEventCallbacks nodes with two handlers: first becomes the key-up
 * handler and second the key-down handler, set on new nodes by create and reassigned on existing
 * nodes by update.
 */
package unnamed;

final class StatePair2 extends NodeFactory2 {
    public final Function1 first;
    public final Function1 second;

    public StatePair2(Function1 function1, Function1 function12) {
        this.first = function1;
        this.second = function12;
    }

    @Override
    public final ModifierNodeBase create() {
        // create and update must assign the same fields, or reused nodes would diverge
        // from fresh ones.
        KeyEventCallbacks keyEventCallbacks = new KeyEventCallbacks();
        keyEventCallbacks.keyUpHandler = this.first;
        keyEventCallbacks.keyDownHandler = this.second;
        return keyEventCallbacks;
    }

    @Override
    public final void update(ModifierNodeBase modifierNodeBase) {
        KeyEventCallbacks keyEventCallbacks = (KeyEventCallbacks) modifierNodeBase;
        keyEventCallbacks.keyUpHandler = this.first;
        keyEventCallbacks.keyDownHandler = this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatePair2)) {
            return false;
        }
        StatePair2 statePair2 = (StatePair2) obj;
        // Handlers are compared by reference, so two separately created functions with identical
        // behaviour make the factories unequal.
        if (this.first != statePair2.first || this.second != statePair2.second) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Function1 function1 = this.first;
        int i = 0;
        // Null handlers hash as 0, matching equals, which treats two nulls as equal; scaling the
        // first hash by 31 means swapping the handlers usually changes the result.
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 31;
        Function1 function12 = this.second;
        if (function12 != null) {
            i = function12.hashCode();
        }
        return hashCode + i;
    }
}
