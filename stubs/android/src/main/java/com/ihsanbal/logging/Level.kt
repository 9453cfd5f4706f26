// Stand-in for com.ihsanbal.logging.Level (LoggingInterceptor is not served).
package com.ihsanbal.logging

enum class Level {
    /** Request and response lines, headers and bodies. */
    BODY
}
