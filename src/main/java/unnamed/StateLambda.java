/*
 * Function object whose behaviour is fixed by the index given at construction. Each case reads or
 * writes the shared ConfigSource.
 */
package unnamed;

import com.ixmevan.colour.printer.ui.screen.TfGalleryScreenKt;

public final class StateLambda implements q01 {
    public final int index;
    public final ConfigSource state;

    public StateLambda(ConfigSource configSource, int i) {
        this.index = i;
        this.state = configSource;
    }

    @Override // unnamed.q01
    public final Object invoke(Object obj) {
        int selector = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        ConfigSource configSource = this.state;
        switch (selector) {
            // Indices 0 to 2 all store the argument, cast to pj1, as the new state value.
            case 0:
                configSource.setValue((pj1) obj);
                return unit;
            case 1:
                configSource.setValue((pj1) obj);
                return unit;
            case 2:
                configSource.setValue((pj1) obj);
                return unit;
            case 3: {
                // The state must hold a q01; with index 3, invoke(2f) returns that function's
                // result for 2f as a float.
                Float value = (Float) obj;
                return ((Number) ((q01) configSource.getValue()).invoke(value)).floatValue();
            }
            case 4: {
                ScopeParams scopeParams = (ScopeParams) obj;
                // The argument is cast but otherwise unused; the result is a new e built from 9
                // and the state.
                return new e(9, configSource);
            }
            case 5: {
                qb2 argument = (qb2) obj;
                ((q01) configSource.getValue()).invoke(argument);
                return unit;
            }
            // Any other index, negatives included, passes the state and the Boolean argument to
            // TfGalleryScreenKt.OooOo00.
            default:
                return TfGalleryScreenKt.OooOo00(configSource, (Boolean) obj);
        }
    }
}
