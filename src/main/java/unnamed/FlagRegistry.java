/*
 * Keeps three flag lists. writeFlags saves the general flags from a JSON configuration into a
 * SharedPreferences editor, and the two string lists supply current values read through
 * FlagProvider, each followed by static extras. getAllStringFlagValues builds on the primary
 * result, so primary entries always come first.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class FlagRegistry {
	private final Collection<Flag<?>> flags;
	private final Collection<Flag<String>> stringFlags;
	private final Collection<Flag<String>> secondaryStringFlags;

	public final void addFlag(Flag flag) {
		this.flags.add(flag);
	}

	public final void addStringFlag(Flag<String> flag) {
		this.stringFlags.add(flag);
	}

	public final void writeFlags(SharedPreferences.Editor editor, int samplingRate, JSONObject flags) {
		Iterator<Flag<?>> iterator = this.flags.iterator();

		while (iterator.hasNext()) {
			Flag<?> flag = iterator.next();
			// Only flags with id 1 are written, and each reads its own value from the JSON, even
			// when the JSON is null.
			if (flag.getFlagId() == 1) {
				((Flag) flag).writeToEditor(editor, flag.fromJson(flags));
			}
		}

		if (flags != null) {
			// The whole JSON is also stored as text under flag_configuration.
			editor.putString("flag_configuration", flags.toString());
		} else {
			Logger2.info("Flag Json is null.");
		}

	}

	public final List<String> getStringFlagValues() {
		List<String> strings = new ArrayList<>();
		Iterator<Flag<String>> iterator = this.stringFlags.iterator();

		while (iterator.hasNext()) {
			Flag<String> flag = iterator.next();
			String str = FlagProvider.getInstance().getValue(flag);
			// Null and empty values are dropped, so the result can be shorter than the flag list.
			if (!TextUtils.isEmpty(str)) {
				strings.add(str);
			}
		}

		strings.addAll(StaticFlagValues.primaryValues());
		return strings;
	}

	public final List<String> getAllStringFlagValues() {
		// Secondary flag values and secondary static values are appended after all primary
		// entries.
		List<String> strings = this.getStringFlagValues();
		Iterator<Flag<String>> iterator = this.secondaryStringFlags.iterator();

		while (iterator.hasNext()) {
			Flag<String> flag = iterator.next();
			String str = FlagProvider.getInstance().getValue(flag);
			if (!TextUtils.isEmpty(str)) {
				strings.add(str);
			}
		}

		strings.addAll(StaticFlagValues.secondaryValues());
		return strings;
	}

	public FlagRegistry() {
		this.flags = new ArrayList<>();
		this.stringFlags = new ArrayList<>();
		this.secondaryStringFlags = new ArrayList<>();
	}
}
