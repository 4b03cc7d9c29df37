/*
 * Keeps ResourceDecoder registrations grouped under string keys and answers lookups by walking the
 * keys in their current order, then each key's registrations in the order they were added.
 * register creates a key at the end of the order on first use; setKeyOrder moves the given keys to
 * the front. Every public method synchronizes on the registry, so the key list and the map change
 * together.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {

    private static class Registration<T, R> {
        private final Class<T> inputType;
        final ResourceDecoder<T, R> converter;
        final Class<R> outputType;

        public Registration(Class<T> inputType, Class<R> outputType,
                ResourceDecoder<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }

        /**
         * Matches when the query's data class is the registered input type or a subtype and the
         * registered output can be assigned to the target; for example, an InputStream-to-String
         * registration matches a FileInputStream query for Object.
         */
        public boolean accepts(Class<?> dataClass, Class<?> targetClass) {
            return inputType.isAssignableFrom(dataClass) && targetClass.isAssignableFrom(outputType);
        }
    }

    /**
     * Sets the lookup order; a key can appear here with no registrations, which is why the lookups
     * skip null lists.
     */
    private final List<String> keys = new ArrayList<String>();
    private final Map<String, List<Registration<?, ?>>> registrationsByKey =
            new HashMap<String, List<Registration<?, ?>>>();

    /**
     * Called only while register already holds the lock; Java monitors are reentrant, so the
     * nested synchronized call does not block.
     */
    private synchronized List<Registration<?, ?>> registrationsFor(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List<Registration<?, ?>> registrations = registrationsByKey.get(key);
        if (registrations == null) {
            registrations = new ArrayList<Registration<?, ?>>();
            registrationsByKey.put(key, registrations);
        }
        return registrations;
    }

    public synchronized <T, R> void register(String key, ResourceDecoder<T, R> converter,
            Class<T> inputType, Class<R> outputType) {
        registrationsFor(key).add(new Registration<T, R>(inputType, outputType, converter));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(Class<T> dataClass,
            Class<R> targetClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<ResourceDecoder<T, R>>();
        for (String key : keys) {
            List<Registration<?, ?>> registrations = registrationsByKey.get(key);
            if (registrations == null) {
                continue;
            }
            for (Registration<?, ?> registration : registrations) {
                if (registration.accepts(dataClass, targetClass)) {
                    result.add((ResourceDecoder<T, R>) registration.converter);
                }
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T, R> List<Class<R>> getTargetTypes(Class<T> dataClass,
            Class<R> targetClass) {
        List<Class<R>> result = new ArrayList<Class<R>>();
        for (String key : keys) {
            List<Registration<?, ?>> registrations = registrationsByKey.get(key);
            if (registrations == null) {
                continue;
            }
            for (Registration<?, ?> registration : registrations) {
                // Each output type is listed once, even when several decoders produce it.
                if (registration.accepts(dataClass, targetClass)
                        && !result.contains(registration.outputType)) {
                    result.add((Class<R>) registration.outputType);
                }
            }
        }
        return result;
    }

    /**
     * For keys [a, b, c], setKeyOrder([c, x]) gives [c, x, a, b]; x has no list until something is
     * registered under it.
     */
    public synchronized void setKeyOrder(List<String> orderedKeys) {
        List<String> previous = new ArrayList<String>(keys);
        keys.clear();
        for (String key : orderedKeys) {
            keys.add(key);
        }
        for (String key : previous) {
            if (!orderedKeys.contains(key)) {
                keys.add(key);
            }
        }
    }
}
