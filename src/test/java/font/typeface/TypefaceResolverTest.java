/*
 * Checks the weight thresholds TypefaceResolver.typefaceForWeight uses to pick one of a provider's
 * four typefaces.
 */
package font.typeface;

import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import com.yandex.div.core.font.DivTypefaceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TypefaceResolverTest {

    @Test
    public void weightThresholdsPickLightRegularMediumBold() {
        // Each getter returns a different stock typeface, so assertSame shows which one the
        // resolver chose.
        DivTypefaceProvider provider = new DivTypefaceProvider() {
            public Typeface getRegular() { return Typeface.DEFAULT; }
            public Typeface getMedium() { return Typeface.MONOSPACE; }
            public Typeface getLight() { return Typeface.SERIF; }
            public Typeface getBold() { return Typeface.DEFAULT_BOLD; }
        };
        // Each pair probes both sides of a threshold: 0–349 gives light, 350–449 regular, 450–599
        // medium, and 600 and up bold.
        assertSame(Typeface.SERIF, TypefaceResolver.typefaceForWeight(provider, 0));
        assertSame(Typeface.SERIF, TypefaceResolver.typefaceForWeight(provider, 349));
        assertSame(Typeface.DEFAULT, TypefaceResolver.typefaceForWeight(provider, 350));
        assertSame(Typeface.DEFAULT, TypefaceResolver.typefaceForWeight(provider, 449));
        assertSame(Typeface.MONOSPACE, TypefaceResolver.typefaceForWeight(provider, 450));
        assertSame(Typeface.MONOSPACE, TypefaceResolver.typefaceForWeight(provider, 599));
        assertSame(Typeface.DEFAULT_BOLD, TypefaceResolver.typefaceForWeight(provider, 600));
        // A negative weight is expected to give bold, not light, so it does not fall into the
        // lowest band.
        assertSame(Typeface.DEFAULT_BOLD, TypefaceResolver.typefaceForWeight(provider, -1));
    }
}
