// Stand-in for DivKit's com.yandex.div.core.font.DivTypefaceProvider (DivKit is not served): the getters
// font/typeface/TypefaceResolver calls.
package com.yandex.div.core.font;

import android.graphics.Typeface;

public interface DivTypefaceProvider {

    Typeface getRegular();

    Typeface getMedium();

    Typeface getLight();

    Typeface getBold();
}
