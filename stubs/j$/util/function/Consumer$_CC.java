// Stand-in for the core-library desugaring runtime class j$.util.function.Consumer$-CC (D8/L8, in no
// published jar; spelt Consumer$_CC in the decompiled sources): the default method andThen of
// java.util.function.Consumer. It does not call first.andThen, which the callers override with this call.
package j$.util.function;

import java.util.Objects;
import java.util.function.Consumer;

public final class Consumer$_CC {
    private Consumer$_CC() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Consumer $default$andThen(Consumer first, Consumer after) {
        Objects.requireNonNull(after);
        return t -> {
            first.accept(t);
            after.accept(t);
        };
    }
}
