/*
 * Static holder filled once when the class loads. It holds three ValueWrapper instances, each
 * built from a different ValueFactory constant, and one SignedIntTriple constructed with four null
 * arguments.
 */
package unnamed;

public abstract class RippleDefaults {
    public static final ValueWrapper colorPrimary;
    public static final ValueWrapper colorSecondary;
    public static final ValueWrapper colorTertiary;
    public static final SignedIntTriple emptyStyle;

    static {
        ValueFactory valueFactory = ValueFactory.TIME_PARSER_2;
        colorPrimary = new ValueWrapper(valueFactory);

        valueFactory = ValueFactory.TIME_PARSER_3;
        colorSecondary = new ValueWrapper(valueFactory);

        valueFactory = ValueFactory.TIME_PARSER_1;
        colorTertiary = new ValueWrapper(valueFactory);

        emptyStyle = new SignedIntTriple(null, null, null, null);
    }
}
