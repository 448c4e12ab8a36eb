// Stand-in for UMP's ConsentInformation (com.google.android.ump:user-messaging-platform is not served).
package com.google.android.ump;

import android.app.Activity;

/**
 * Only the update request is declared; UMP's interface also offers getConsentStatus and
 * canRequestAds.
 */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
