/*
 * Builds an InterstitialAdHolder by passing all eight collaborators straight to its constructor,
 * with nothing cached, so each call yields a new holder.
 */
package unnamed;

import android.content.Context;

public final class AdComponentFactory2 implements Supplier<InterstitialAdHolder>
{
    public static InterstitialAdHolder create(Services services, Context context, AdWebView adWebView, AdEventNotifier eventNotifier, ParentScope parentScope, Billing billing, Tracker tracker, Inbox inbox)
    {
        return new InterstitialAdHolder(services, context, adWebView, eventNotifier, parentScope, billing, tracker, inbox);
    }
}
