// Stand-in for UMP's ConsentDebugSettings (com.google.android.ump:user-messaging-platform is not served).
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /**
         * The geography is ignored; UMP would treat consent requests as coming from that region.
         */
        public Builder setDebugGeography(int geography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
