/*
 * Builds one shared DEFAULT ConfigValues at class load from null fields and an empty BundleResult.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final ConfigValues DEFAULT;

    static {
    	// Throws NullPointerException during class load if getName returns null.
    	TimeZoneIdProperty.TIME_ZONE_ID.getName().getClass();
    	DEFAULT = new ConfigValues(
    		    new DateFields(null, null, null, null)
    		  , new BundleResult()
    		  , new SignedIntTriple(null, null, null, null)
    		  , null
    	);
    }
}
