// Stand-in for the Appodeal consent module's asynchronous request parameters (com.appodeal.ads:consent is not
// served).
package com.appodeal.consent.parameters;

import android.app.Activity;

import com.appodeal.consent.ConsentUpdateRequestParameters;

public class ConsentUpdateRequestParametersAsync extends ConsentUpdateRequestParameters {
    public ConsentUpdateRequestParametersAsync(Activity activity, Boolean tagForUnderAgeOfConsent) {
        super(activity, tagForUnderAgeOfConsent);
    }

    public Activity getActivity() {
        return getRequiredActivity();
    }
}
