/*
 * Delivers one fixed AdError3 to whichever AdSettings object is passed to accept.
 */
package unnamed;

final class CallbackConsumer2 implements ValueCallback2 {
    private final AdError3 callback;

    CallbackConsumer2(AdError3 callback)
    {
        this.callback = callback;
    }
    
    @Override
    public final void accept(Object target)
    {
    	AdError3 callbackValue = this.callback;
    	// A target that is not an AdSettings throws ClassCastException here.
    	AdSettings settings = (AdSettings)target;
    	settings.onAdError(callbackValue);
    }
}
