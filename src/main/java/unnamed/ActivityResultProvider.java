/*
 * Exposes an ActivityResultLauncher to callers through one raw-typed getter.
 */
package unnamed;

public interface ActivityResultProvider {
    androidx.activity.result.ActivityResultLauncher getLauncher();
}
