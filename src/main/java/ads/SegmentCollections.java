/*
 * Hands out a fresh segment collection builder, typed as the public interface but created from the
 * implementation class.
 */
package ads;

import com.applovin.impl.mediation.MaxSegmentCollectionImpl;
import com.applovin.mediation.MaxSegmentCollection;

public abstract class SegmentCollections {

    public static MaxSegmentCollection.Builder newSegmentCollectionBuilder() {
        return new MaxSegmentCollectionImpl.BuilderImpl();
    }
}
