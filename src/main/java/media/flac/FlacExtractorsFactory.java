/*
 * Media extractor factory that supplies only the FLAC extractor.
 */
package media.flac;

import android.net.Uri;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.flac.FlacExtractor;

import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Delegates to the FLAC extractor's own factory.
        return FlacExtractor.FACTORY.createExtractors();
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        // Falls back to the interface default, which ignores the URI and map and calls the
        // no-argument createExtractors().
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
