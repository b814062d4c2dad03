package unnamed;

public abstract class DefaultConfig {

    public static final FormatSpec defaultSpec;

    // Builds the default spec, then runs the full-date step on a separate builder.
    static {
        FormatFactory factory = FormatRegistry.factory;
        FormatAction action = FormatAction.accept;
        factory.getClass();
        // Each spec gets its own builder over new FormatParts(0), so the full-date step cannot
        // alter defaultSpec's builder.
        FormatBuilder builder = new FormatBuilder(new FormatParts(0));
        action.invoke(builder);
        defaultSpec = new FormatSpec(to4.OooOOOo(builder));
        FormatStep step = FormatStep.FULL_DATE;
        FormatBuilder fullDateBuilder = new FormatBuilder(new FormatParts(0));
        step.invoke(fullDateBuilder);
        to4.OooOOOo(fullDateBuilder);
    }
}
