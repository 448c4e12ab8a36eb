// Stand-in for the core-library desugaring runtime class j$.util.Collection$-EL (D8/L8, in no published jar;
// the decompiled sources spell it Collection$_EL): Collection.stream, handed on to java.util.
package j$.util;

import java.util.Collection;
import java.util.stream.Stream;

public final class Collection$_EL {
    private Collection$_EL() {
    }

    public static <E> Stream<E> stream(Collection<E> collection) {
        return collection.stream();
    }
}
