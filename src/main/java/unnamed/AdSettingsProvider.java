/*
 * Interface for any type that can hand out a SettingsManager.
 */
package unnamed;

public interface AdSettingsProvider {

    SettingsManager getSettingsManager();
}
