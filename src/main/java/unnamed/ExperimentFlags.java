/*
 * Creates one boolean flag with default true when the class loads, through a FlagFactory bound to
 * the provider's URI.
 */
package unnamed;

import android.net.Uri;

public final class ExperimentFlags {

    public static final BooleanFlag phenotypeReportingFlag;

    static {
        Uri uri = FlagUriProvider.getUri();

        phenotypeReportingFlag = new FlagFactory(uri, true, true).createBoolean("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }
}
