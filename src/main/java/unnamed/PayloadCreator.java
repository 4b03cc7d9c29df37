/*
 * Rebuilds an ad click configuration from a parcel written in ParcelUtil's field-tagged layout.
 * Validating the object header gives the end position. The loop reads field headers up to that end
 * and dispatches on each field id to fill local values. It then checks the parcel position against
 * that end and passes all eight values to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PayloadCreator implements Parcelable.Creator<AdClickConfig> {
    
    @Override
    public final AdClickConfig createFromParcel(final Parcel parcel) {
        // The loop below reads fields up to this position.
        final int end = ParcelUtil.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for strings and lists, false
        // for flags.
        String clickHandlerIdentifier = null;
        String analyticsEventName = null;
        ArrayList<String> tag = null;
        ArrayList<String> eventPayload = null;
        boolean cacheMiss = false;
        boolean parsingError = false;
        boolean stopTriggered = false;
        boolean networkWatchdogEnabled = false;
        
        while (parcel.dataPosition() < end) {
            final int header = ParcelUtil.readHeader(parcel);
            // If a field id appears twice, the later value overwrites the earlier one.
            switch (ParcelUtil.getFieldId(header)) {
                default: {
                    // Unknown ids are skipped rather than rejected, so parcels that carry extra
                    // fields still load.
                    ParcelUtil.skipUnknownField(parcel, header);
                    break;
                }
                case 2: {
                    clickHandlerIdentifier = ParcelUtil.createString(parcel, header);
                    break;
                }
                case 3: {
                    analyticsEventName = ParcelUtil.createString(parcel, header);
                    break;
                }
                case 4: {
                    cacheMiss = ParcelUtil.readBoolean(parcel, header);
                    break;
                }
                case 5: {
                    parsingError = ParcelUtil.readBoolean(parcel, header);
                    break;
                }
                case 6: {
                    tag = ParcelUtil.createStringList(parcel, header);
                    break;
                }
                case 7: {
                    stopTriggered = ParcelUtil.readBoolean(parcel, header);
                    break;
                }
                case 8: {
                    networkWatchdogEnabled = ParcelUtil.readBoolean(parcel, header);
                    break;
                }
                case 9: {
                    eventPayload = ParcelUtil.createStringList(parcel, header);
                    break;
                }
            }
        }
        ParcelUtil.ensureAtEnd(parcel, end);
        // The constructor arguments follow field id order, 2 through 9.
        return new AdClickConfig(clickHandlerIdentifier, analyticsEventName, cacheMiss, parsingError, tag, stopTriggered, networkWatchdogEnabled, eventPayload);
    }

    @Override
    public final AdClickConfig[] newArray(final int n) {
        // Required by Parcelable.Creator; every entry of the new array starts as null.
        return new AdClickConfig[n];
    }
}
