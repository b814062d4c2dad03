/*
 * Edit command that ends the current composition by setting the buffer's composition start and end
 * to -1, which marks no active composition. All instances are equal to one another, and their hash
 * comes from the class.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditCommand {
    @Override // unnamed.EditCommand
    public final void resetComposing(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    public final int hashCode() {
        return ReflectionHolder.classFor(FinishComposingTextCommand.class).hashCode();
    }

    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
