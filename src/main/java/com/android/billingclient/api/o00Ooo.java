package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class o00Ooo {
    o00Ooo(JSONObject json) throws JSONException {
        // getInt throws JSONException when the key is absent, while optInt falls back to 0. Both
        // values are read but not stored.
        json.getInt("commitmentPaymentsCount");
        json.optInt("subsequentCommitmentPaymentsCount");
    }
}
