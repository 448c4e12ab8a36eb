/*
 * Parsing error logger that turns each parse error into an assertion failure when assertions are
 * enabled; template errors take the same path through logError.
 */
package parsing.logger;

import com.yandex.div.json.ParsingErrorLogger;

public final class AssertingParsingErrorLogger implements ParsingErrorLogger {

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception exception) {
        ParsingErrorHelper.assertException(exception);
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public void logTemplateError(Exception exception, String str) {
        ParsingErrorHelper.logErrorWith(this, exception, str);
    }
}
