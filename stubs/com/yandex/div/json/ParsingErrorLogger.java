// Stand-in for DivKit's com.yandex.div.json.ParsingErrorLogger (DivKit is not served): the members that
// parsing/logger calls or overrides.
package com.yandex.div.json;

import android.util.Log;

public interface ParsingErrorLogger {

    /** Writes each parsing error to the Android log. */
    ParsingErrorLogger LOG = e -> Log.e("ParsingErrorLogger", "An error occurred during parsing process", e);

    void logError(Exception e);

    default void logTemplateError(Exception e, String templateId) {
        logError(e);
    }
}
