package app.util.callbacks;

import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;

/**
 * IronSource log listener whose onLog ignores the tag, message and level, so nothing is recorded
 * through it.
 */
public final class LogForwarder implements LogListener {
    @Override
    public final void onLog(IronSourceLogger.IronSourceTag tag, String message, int logLevel) {
    }
}
