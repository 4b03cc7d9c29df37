/*
 * Tracks one ad session's WebView and lifecycle state, and pushes session data and events to it
 * through the WebViewBridge singleton. The WebView is held only through a weak reference, so
 * getWebView may return null once the view has been collected. reset records a start time that
 * notifyLoaded and notifyStopped compare against, so notifications created before the latest reset
 * are dropped. state is 1 after reset, 2 after a load and 3 after a stop, and notifyStopped
 * publishes only while state is not already 3.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncTask {

	/**
	 * Holds System.nanoTime from the last reset; notifications with an earlier timeCreated are
	 * ignored.
	 */
	private long startTimeNanos;
	private int state;
	/**
	 * Because the reference is weak, this object does not keep the WebView alive. clearWebView
	 * empties the current reference in place, while setWebView replaces it.
	 */
	private WebViewWeakReference webViewRef;

	public AsyncTask() {
		this.reset();
		this.webViewRef = new WebViewWeakReference((WebView) null);
	}

	/**
	 * Builds the session-start JSON (environment, creative type, device, partner, app package and
	 * content data) and passes it to the bridge's startSession on the current WebView. eventJson
	 * is passed along too and may be null.
	 */
	protected final void sendAdEvent(ActivityObserver context, WebViewSession session, JSONObject eventJson) {
		String sessionId = context.getAdSessionId();
		JSONObject sessionJson = new JSONObject();
		JsonUtils.putValue(sessionJson, "environment", "app");
		JsonUtils.putValue(sessionJson, "adSessionType", session.getCreativeType());
		JSONObject deviceInfo = new JSONObject();
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// Joins manufacturer and model as "manufacturer; model"; the builder's capacity adds 2 for
		// the separator.
		JsonUtils.putValue(deviceInfo, "deviceType", (new StringBuilder(String.valueOf(manufacturer).length() + 2 + String.valueOf(model).length())).append(manufacturer).append("; ").append(model).toString());
		JsonUtils.putValue(deviceInfo, "osVersion", Integer.toString(Build.VERSION.SDK_INT));
		JsonUtils.putValue(deviceInfo, "os", "Android");
		JsonUtils.putValue(sessionJson, "deviceInfo", deviceInfo);
		JSONArray supports = new JSONArray();
		supports.put("clid");
		supports.put("vlid");
		JsonUtils.putValue(sessionJson, "supports", supports);
		JSONObject nativeInfo = new JSONObject();
		JsonUtils.putValue(nativeInfo, "partnerName", session.getSessionContext().getPartnerName());
		JsonUtils.putValue(nativeInfo, "partnerVersion", session.getSessionContext().getPartnerVersion());
		JsonUtils.putValue(sessionJson, "omidNativeInfo", nativeInfo);
		JSONObject appInfo = new JSONObject();
		JsonUtils.putValue(appInfo, "libraryVersion", "1.3.3-google_20200416");
		Context appContext = AppContextHolder.getInstance().getContext().getApplicationContext();
		JsonUtils.putValue(appInfo, "appId", appContext.getPackageName());
		JsonUtils.putValue(sessionJson, "app", appInfo);
		// contentUrl is written only when a custom id is set, whereas customReferenceData is
		// written unconditionally.
		if (session.getCustomId() != null) {
			JsonUtils.putValue(sessionJson, "contentUrl", session.getCustomId());
		}

		JsonUtils.putValue(sessionJson, "customReferenceData", session.getContentId());
		JSONObject verificationParams = new JSONObject();

		// any verification script ends in a NullPointerException
		Iterator<?> iterator = session.getVerificationScripts().iterator();
		if (iterator.hasNext()) {
			iterator.next();
			throw null;
		}

		WebViewBridge.getInstance().startSession(this.getWebView(), sessionId, sessionJson, verificationParams, eventJson);
	}

	public void clearWebView() {
		this.webViewRef.clear();
	}

	final void setWebView(WebView webview) {
		this.webViewRef = new WebViewWeakReference(webview);
	}

	public final WebView getWebView() {
		return (WebView) this.webViewRef.get();
	}

	/**
	 * A timeCreated equal to startTimeNanos still counts, so an event stamped at the reset instant
	 * is published.
	 */
	public final void notifyLoaded(String sessionId, long timeCreated) {
		if (timeCreated >= this.startTimeNanos) {
			this.state = 2;
			WebViewBridge.getInstance().publishEvent(this.getWebView(), sessionId);
		}

	}

	public final boolean hasWebView() {
		return this.webViewRef.get() != null;
	}

	public final void notifyStopped(String sessionId, long timeCreated) {
		if (timeCreated >= this.startTimeNanos && this.state != 3) {
			this.state = 3;
			WebViewBridge.getInstance().publishEvent(this.getWebView(), sessionId);
		}

	}

	public void release() {
	}

	/**
	 * Starts the session without an extra event payload.
	 */
	public void startSession(ActivityObserver context, WebViewSession session) {
		this.sendAdEvent(context, session, null);
	}

	public final void notifyVolume(float volume) {
		WebViewBridge.getInstance().publishVolume(this.getWebView(), volume);
	}

	/**
	 * The constructor calls this too, so a fresh object starts in state 1 with its own start time.
	 */
	public final void reset() {
		this.startTimeNanos = System.nanoTime();
		this.state = 1;
	}
}
