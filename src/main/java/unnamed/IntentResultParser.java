package unnamed;

import android.content.Intent;

/**
 * Wraps the raw result code and Intent together, without interpreting either.
 */
public final class IntentResultParser extends IntentResultContract<Intent, o00oOoo> {
    @Override
    public o00oOoo parseResult(int resultCode, Intent intent) {
        return new o00oOoo(resultCode, intent);
    }
}
