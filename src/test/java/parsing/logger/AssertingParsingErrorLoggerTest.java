/*
 * Checks that AssertingParsingErrorLogger reports a template error by throwing an AssertionError
 * whose cause is the original exception.
 */
package parsing.logger;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AssertingParsingErrorLoggerTest {

    @Test
    public void templateErrorFailsWithTheParsingException() {
        Exception error = new IllegalArgumentException("bad template");
        try {
            new AssertingParsingErrorLogger().logTemplateError(error, "card");
        } catch (AssertionError e) {
            assertSame(error, e.getCause());
            return;
        }
        // Reached only when logTemplateError returns without throwing.
        fail("a template error must fail while asserts are enabled");
    }
}
