package unnamed;

import android.content.pm.PackageInfo;

import java.util.List;

/**
 * Read-only view of a session together with the index it was created with.
 */
public final class SessionInfo {
	/**
	 * Every getter reads through this reference, so each call sees the current values of the
	 * wrapped session rather than a snapshot.
	 */
	private final AdHelper session;
	private final int index;

	/**
	 * Returns the account id of this SessionInfo.
	 */
	public final String getAccountId() {
		return session.accountId;
	}

	/**
	 * Returns the "ms" value stored for this SessionInfo.
	 */
	public final String getMessageSetting() {
		// The "ms" and "is_gbid" values come from the session's bundle; a missing key yields null
		// or false.
		return session.bundle.getString("ms");
	}

	/**
	 * Returns the package information for this SessionInfo.
	 */
	public final PackageInfo getPackageInfo() {
		return session.packageInfo;
	}

	/**
	 * Returns the scopes for this SessionInfo.
	 */
	public final List<String> getScopes() {
		return session.scopes;
	}

	/**
	 * Returns the token for this SessionInfo.
	 */
	public final String getToken() {
		return session.token;
	}

	/**
	 * Returns the "is_gbid" flag stored for this SessionInfo.
	 */
	final boolean isGbid() {
		return session.bundle.getBoolean("is_gbid");
	}

	/**
	 * The index is stored as given, with no range check, and never changes after construction.
	 */
	public SessionInfo(AdHelper session, int index) {
		this.session = session;
		this.index = index;
	}

	/**
	 * Returns the index this SessionInfo was created with.
	 */
	public final int getIndex() {
		return this.index;
	}
}
