// Stand-in for the core-library desugaring runtime class j$.util.stream.Collectors (D8/L8, in no published
// jar): the members the project calls, handed on to java.util.stream.Collectors.
package j$.util.stream;

import java.util.List;
import java.util.stream.Collector;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return java.util.stream.Collectors.toList();
    }
}
