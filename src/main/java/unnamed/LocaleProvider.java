/*
 * Exposes some backing data and looks up a Locale by index.
 */
package unnamed;

import java.util.Locale;

interface LocaleProvider {
    Object getData();

    Locale get(int localeIndex);
}
