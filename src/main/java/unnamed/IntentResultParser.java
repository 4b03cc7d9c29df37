/*
 * Implements the contract by packing the result code and the Intent unchanged into an androidx
 * ActivityResult.
 */
package unnamed;

import androidx.activity.result.ActivityResult;

import android.content.Intent;

public final class IntentResultParser extends IntentResultContract<Intent, ActivityResult> {
    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
