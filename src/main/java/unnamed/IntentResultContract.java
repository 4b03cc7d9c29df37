/*
 * Declares a contract that turns an activity result code and an Intent into an output.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;

public abstract class IntentResultContract<I, O> {
    @SuppressLint("UnknownNullness")
    public abstract O parseResult(int resultCode, Intent intent);
}
