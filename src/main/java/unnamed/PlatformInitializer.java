/*
 * Builds, on each call, a fresh script object named internal.platform whose getVersion property
 * holds a new config entry of that name.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformInitializer implements Callable {
	public static final PlatformInitializer INSTANCE;

	@Override
	public final Object call() {
		final ScriptObject obj = new ConfigEntry("internal.platform", 4);
		final ConfigEntry owner = new ConfigEntry("getVersion", 3);
		obj.properties.put("getVersion", owner);
		return obj;
	}

	static {
		INSTANCE = new PlatformInitializer();
	}
}
