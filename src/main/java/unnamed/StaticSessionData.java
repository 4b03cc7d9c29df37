/*
 * Immutable value made of three ArticleInfo parts. No part may be null, and equals and hashCode
 * use all three parts.
 */
package unnamed;

final class StaticSessionData extends ArticleInfo {
    
	private final ArticleInfo.AuthorInfo appData;
    private final ArticleInfo.SourceInfo osData;
    private final ArticleInfo.ImageInfo deviceData;
	

	/**
	 * The checks run in the order appData, osData, deviceData, so the first null names the
	 * exception: for example, (a, null, null) throws "Null osData".
	 */
	StaticSessionData(ArticleInfo.AuthorInfo appData, ArticleInfo.SourceInfo osData, ArticleInfo.ImageInfo deviceData) {
		if (appData != null) {
			this.appData = appData;
			if (osData != null) {
				this.osData = osData;
				if (deviceData != null) {
					this.deviceData = deviceData;
					return;
				}
				throw new NullPointerException("Null deviceData");
			}
			throw new NullPointerException("Null osData");
		}
		throw new NullPointerException("Null appData");
	}

	/**
	 * The getters pair up as getImage to appData, getAuthor to osData and getSource to deviceData,
	 * and equals depends on this pairing.
	 */
	@Override
	public ArticleInfo.AuthorInfo getImage() {
		return appData;
	}

	@Override
	public ArticleInfo.ImageInfo getSource() {
		return deviceData;
	}

	@Override
	public ArticleInfo.SourceInfo getAuthor() {
		return osData;
	}

	@Override
	public String toString() {
		return "StaticSessionData{appData=" + appData + ", osData=" + osData + ", deviceData=" + deviceData + "}";
	}

	@Override
	public int hashCode() {
		// Mixes the three hashes with the multiplier 1000003. Equal parts give equal hashes, which
		// matches equals.
		return ((appData.hashCode() ^ 0xf4243) * 1000003 ^ osData.hashCode()) * 1000003 ^ deviceData.hashCode();
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// Any ArticleInfo matches, not only StaticSessionData, when its three getters return equal
		// parts.
		if (obj instanceof ArticleInfo) {
			ArticleInfo obj2 = (ArticleInfo) obj;
			return appData.equals(obj2.getImage()) && osData.equals(obj2.getAuthor()) && deviceData.equals(obj2.getSource());
		}
		return false;
	}
}
