/*
 * Reacts to an ad impression by sending an onSdkImpression event with empty parameters through a
 * format mapper, when settings allow it.
 */
package unnamed;

public final class ImpressionReporter implements AdImpressionListener
{
    private final AdStateSource source;
    private final ImpressionSettings settings;
    
    public ImpressionReporter(final AdStateSource source, final ImpressionSettings settings) {
        this.source = source;
        this.settings = settings;
    }
    
    @Override
    public final void onImpression() {
        // Nothing is reported until the source has a response.
        if (this.source.getResponse() == null) {
            return;
        }
        final FormatMapper primary = this.source.getPrimaryMapper();
        final FormatMapper secondary = this.source.getSecondaryMapper();
        FormatMapper mapper;
        // The primary mapper wins, and the secondary is used only when the primary is null.
        if ((mapper = primary) == null) {
            mapper = null;
            if (secondary != null) {
                mapper = secondary;
            }
        }
        // No event is sent when the settings are disabled or when both mappers are null.
        if (this.settings.isEnabled() && mapper != null) {
            mapper.sendEvent("onSdkImpression", new ParamMap<>());
        }
    }
}
