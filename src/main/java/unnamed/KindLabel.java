/*
 * Pairs an integer kind with a label and an enabled flag, which is taken from the isAdaptive
 * argument.
 */
package unnamed;

public final class KindLabel {
	public final int kind;
	public final String label;
	public final boolean enabled;
	
	public KindLabel(int kind, String label, boolean isAdaptive) {
		this.kind = kind;
		this.label = label;
		this.enabled = isAdaptive;
	}

	@Override
	public String toString() {
		// Only kind 0 gets a custom form: label "x" with the flag true prints {x}true. Other kinds
		// fall back to Object's class-name-and-hash form.
		switch (kind) {
			case 0: return "{" + label + "}" + enabled;
			default: return super.toString();
		}

	}
}
