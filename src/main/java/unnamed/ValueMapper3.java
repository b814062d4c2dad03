/*
 * Converts the argument to a double, passes it with the mapper's min and max through
 * HexParser.coerceIn, and returns the mapper's mapping of that result.
 */
package unnamed;

public final class ValueMapper3 extends LambdaBase implements OneArgFunction {
    final RangeMapper this$0;

    public ValueMapper3(RangeMapper rangeMapper) {
        super(1);
        this.this$0 = rangeMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        double value = ((Number) obj).doubleValue();
        RangeMapper rangeMapper = this.this$0;
        return rangeMapper.mapping.map(HexParser.coerceIn(value, rangeMapper.min, rangeMapper.max));
    }
}
