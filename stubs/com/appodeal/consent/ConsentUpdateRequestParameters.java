// Stand-in for the Appodeal consent module's ConsentUpdateRequestParameters (com.appodeal.ads:consent is not
// served): the activity and under-age tag a consent update is asked with.
package com.appodeal.consent;

import android.app.Activity;

public class ConsentUpdateRequestParameters {
    private final Activity requiredActivity;
    private final Boolean tagForUnderAgeOfConsent;

    public ConsentUpdateRequestParameters(Activity requiredActivity, Boolean tagForUnderAgeOfConsent) {
        this.requiredActivity = requiredActivity;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public Activity getRequiredActivity() {
        return requiredActivity;
    }

    public Boolean getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }
}
