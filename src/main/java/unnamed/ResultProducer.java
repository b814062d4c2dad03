package unnamed;

/**
 * Single-method interface that produces a RegistryEntry on each apply call.
 */
public interface ResultProducer {
   RegistryEntry apply();
}
