/*
 * Parsing error logger that writes each parse error to the log when logging is enabled; template
 * errors take the same path through logError.
 */
package parsing.logger;

import com.yandex.div.json.ParsingErrorLogger;

public final class LoggingParsingErrorLogger implements ParsingErrorLogger {

    @Override // com.yandex.div.json.ParsingErrorLogger
    public final void logError(Exception exception) {
        ParsingErrorHelper.logException(exception);
    }

    @Override // com.yandex.div.json.ParsingErrorLogger
    public void logTemplateError(Exception exception, String str) {
        ParsingErrorHelper.logErrorWith(this, exception, str);
    }
}
