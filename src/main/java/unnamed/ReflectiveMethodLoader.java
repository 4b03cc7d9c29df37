/*
 * Resolves a reflective Method on a background executor and lets callers wait for it briefly. The
 * constructor stores names held in encoded form and submits a DeferredTask. loadMethod decodes the
 * class and method names with the config's decrypter and key bytes, loads the class, looks up the
 * public method and then opens a one-shot latch. awaitMethod returns the cached method or waits up
 * to two seconds for that latch.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReflectiveMethodLoader {
    /**
     * Volatile so that waiters see a value set on the loading thread. It stays null if resolution
     * fails.
     */
    volatile Method method = null;
    final TaskContext config;
    final String className;
    final String methodName;
    final Class<?>[] parameterTypes;
    final CountDownLatch methodLatch = new CountDownLatch(1);

    public ReflectiveMethodLoader(TaskContext config, String className, String methodName, Class<?>... parameterTypes) {
        this.config = config;
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        // All fields are assigned before submitting, so the background task sees them set.
        config.getExecutor().submit(new DeferredTask(this));
    }

    // Decrypts the class and method names, resolves the method and then releases waiting callers
    static void loadMethod(ReflectiveMethodLoader loader) {
        try {
            Class<?> loadedClass = loader.config.getClassLoader().loadClass(loader.decryptString(loader.config.getKeyBytes(), loader.className));
            if (loadedClass != null) {
                loader.method = loadedClass.getMethod(loader.decryptString(loader.config.getKeyBytes(), loader.methodName), loader.parameterTypes);
            }
        } catch (ParseException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
            // The method stays unresolved
        } catch (NullPointerException e) {
            // The method stays unresolved
        } finally {
            // Runs on both success and failure, so a failed load releases waiters at once rather
            // than after the timeout.
            loader.methodLatch.countDown();
        }
    }

    final String decryptString(byte[] bytes, String password) throws UnsupportedEncodingException, ParseException {
        byte[] password1 = config.getDecrypter().decrypt(bytes, password);
        return new String(password1, "UTF-8");
    }

    public final Method awaitMethod() {
        if (method != null) {
            return this.method;
        } else {
            try {
                // A timeout or interrupt returns null even if loading finishes later, and a later
                // call can still return the method.
                return this.methodLatch.await(2L, TimeUnit.SECONDS) ? this.method : null;
            } catch (InterruptedException e) {
                return null;
            }
        }
    }
}
