/*
 * Abstract modifier-node base that also consumes insets and shares one static ResourceKeys
 * instance.
 */
package unnamed;

public abstract class DefaultsBase extends ModifierNodeBase implements InsetsConsumer {

    public static final ResourceKeys defaultConfig = new ResourceKeys(6);

}
