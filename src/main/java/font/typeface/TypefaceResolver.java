/*
 * Maps a numeric font weight to one of the provider's four typefaces.
 */
package font.typeface;

import android.graphics.Typeface;

import com.yandex.div.core.font.DivTypefaceProvider;

public abstract class TypefaceResolver {
    public static Typeface regularTypeface(DivTypefaceProvider typefaceProvider) {
        return typefaceProvider.getRegular();
    }

    public static Typeface typefaceForWeight(DivTypefaceProvider typefaceProvider, int weight) {
        // Weights 0–349 give light, 350–449 regular and 450–599 medium, while 600 and above and
        // all negatives fall through to bold. For example, 500 gives medium and -1 gives bold.
        return (weight < 0 || weight >= 350) ? (350 <= weight && weight < 450) ? typefaceProvider.getRegular() : (450 <= weight && weight < 600) ? typefaceProvider.getMedium() : typefaceProvider.getBold() : typefaceProvider.getLight();
    }
}
