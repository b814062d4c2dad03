/*
 * Returns the provider of the first registered entry whose type is the given class or a supertype
 * of it, searching under the registry's lock.
 */
package unnamed;

import java.util.ArrayList;

public final class ProviderRegistry {
	public final ArrayList providers;

	public Provider3 findProvider(Class cls) {
		int size;
		synchronized (this) {
			size = this.providers.size();
			for (int i = 0; i < size; i++) {
				ProviderEntry providerEntry = (ProviderEntry) this.providers.get(i);
				if (providerEntry.type.isAssignableFrom(cls)) {
					return providerEntry.provider;
				}
			}
			return null;
		}
	}

	public ProviderRegistry(int i) {
		// Both branches create the same empty list.
		switch (i) {
			case 1:
				this.providers = new ArrayList();
				return;
			default:
				this.providers = new ArrayList();
				return;
		}
	}
}
