/*
 * Holds one ComposerScope, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class AnimatedValueHolder {
    
	public final ComposerScope value;

    public AnimatedValueHolder(ComposerScope value) {
        this.value = value;
    }
}
