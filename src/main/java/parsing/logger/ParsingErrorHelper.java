/*
 * Shared bodies for the two parsing error loggers. One writes errors to the log and one fails an
 * assertion, and template errors are routed back through the given logger's logError.
 */
package parsing.logger;

import com.yandex.div.internal.Assert;
import com.yandex.div.internal.Log;
import com.yandex.div.json.ParsingErrorLogger;

public abstract class ParsingErrorHelper {

    static {
        ParsingErrorLogger parsingErrorLogger = ParsingErrorLogger.LOG;
    }

    public static void logErrorWith(ParsingErrorLogger logger, Exception exception, String templateId) {
        logger.logError(exception);
    }

    public static void logException(Exception exception) {
        if (Log.isEnabled()) {
            Log.e("ParsingErrorLogger", "An error occurred during parsing process", exception);
        }
    }

    public static void assertException(Exception exception) {
        if (Assert.isEnabled()) {
            // The exception's message becomes the failure message, and the exception itself is
            // passed along with it.
            Assert.fail(exception.getMessage(), exception);
        }
    }
}
