// Stand-in for the core-library desugaring runtime class j$.util.function.BiConsumer$-CC (D8/L8, in no
// published jar; spelt BiConsumer$_CC in the decompiled sources): the default method andThen of
// java.util.function.BiConsumer. It does not call first.andThen, which the callers override with this call.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiConsumer;

public final class BiConsumer$_CC {
    private BiConsumer$_CC() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BiConsumer $default$andThen(BiConsumer first, BiConsumer after) {
        Objects.requireNonNull(after);
        return (t, u) -> {
            first.accept(t, u);
            after.accept(t, u);
        };
    }
}
