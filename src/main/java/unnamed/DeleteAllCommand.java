/*
 * Stateless command whose execute calls the target's replace with start 0, end argument
 * model.getText() and an empty string; every instance equals and hashes like every other.
 */
package unnamed;

public final class DeleteAllCommand implements Command {
    @Override // unnamed.Command
    public final void execute(CommandTarget target) {
        target.replace(0, target.model.getText(), "");
    }

    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    public final int hashCode() {
        return ReflectionHolder.createKotlinClass(DeleteAllCommand.class).hashCode();
    }

    public final String toString() {
        return "DeleteAllCommand()";
    }
}
