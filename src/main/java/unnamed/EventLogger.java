/*
 * Serves three unrelated callers through one untyped target: bundle callbacks for an OooO0o, log
 * routing for a MeasurementComponent, and nested message and group encoding for a ProtoWriter.
 * Each method casts target to the type it needs, so an instance works only with the methods that
 * match the object it was built with. The ProtoWriter constructor links the writer back to this
 * instance through writer.owner. writeMessage and writeGroup then hand that owner to the schema as
 * its output.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.OooO0o;

import java.nio.charset.Charset;
import java.util.List;

public final class EventLogger implements BundleCallback {
    public final Object target;

    public EventLogger(ProtoWriter protoWriter) {
        this.target = protoWriter;
        Charset charset = EncodingConstants.UTF_8;
        protoWriter.owner = this;
    }

    @Override
    public void onBundleReceived(String origin, String eventName, Bundle data) {
        OooO0o appMeasurementImpl = (OooO0o) this.target;
        if (!TextUtils.isEmpty(origin)) {
            // An event with a non-empty origin is posted as an EventTask with the value 10 to the
            // executor returned by OooO0O0(), not handled on the calling thread.
            appMeasurementImpl.OooO0O0().execute(new EventTask(this, origin, eventName, data, 10));
        } else {
            // A null or empty origin drops the event. The error is reported only if OooOo is set;
            // otherwise nothing is logged.
            AppMeasurementContext appMeasurementContext = appMeasurementImpl.OooOo;
            if (appMeasurementContext != null) {
                Logger2 logger = appMeasurementContext.logger;
                AppMeasurementContext.checkLogger(logger);
                logger.errorLogger.logWithArg(eventName, "AppId not known when logging event");
            }
        }
    }

    public EventLogger(Object target) {
        this.target = target;
    }


    public void log(int level, String message, List<?> details, boolean limitRepetitions, boolean rateLimit) {

        LogHelper logHelper;
        LoggerHost host = (MeasurementComponent) target;
        // Levels are matched on level - 1: 1 is debug, 2 is error, 4 is verbose, 5 is warn, and 3
        // or any other value is info. For error and warn, a true limitRepetitions picks the
        // Unbuffered helper first; otherwise a false rateLimit picks Strict, else the plain
        // helper. For example, level 5 with false and true gives warnLogger.
        switch (level - 1) {
            case 0: {
                Logger2 logger = ((AppMeasurementContext) host.target).logger;
                AppMeasurementContext.checkLogger(logger);
                logHelper = logger.debugLogger;
                break;
            }
            case 1:

                if (limitRepetitions) {
                    Logger2 logger = ((AppMeasurementContext) host.target).logger;
                    AppMeasurementContext.checkLogger(logger);
                    logHelper = logger.errorLoggerUnbuffered;
                } else if (!rateLimit) {
                    Logger2 logger = ((AppMeasurementContext) host.target).logger;
                    AppMeasurementContext.checkLogger(logger);
                    logHelper = logger.errorLoggerStrict;
                } else {
                    Logger2 logger = ((AppMeasurementContext) host.target).logger;
                    AppMeasurementContext.checkLogger(logger);
                    logHelper = logger.errorLogger;
                }
                break;
            case 3: {
                Logger2 logger = ((AppMeasurementContext) host.target).logger;
                AppMeasurementContext.checkLogger(logger);
                logHelper = logger.verboseLogger;
                break;
            }
            case 4:

                if (limitRepetitions) {
                    Logger2 logger = ((AppMeasurementContext) host.target).logger;
                    AppMeasurementContext.checkLogger(logger);
                    logHelper = logger.warnLoggerUnbuffered;
                } else if (!rateLimit) {
                    Logger2 logger = ((AppMeasurementContext) host.target).logger;
                    AppMeasurementContext.checkLogger(logger);
                    logHelper = logger.warnLoggerStrict;
                } else {
                    Logger2 logger = ((AppMeasurementContext) host.target).logger;
                    AppMeasurementContext.checkLogger(logger);
                    logHelper = logger.warnLogger;
                }
                break;
            default: {
                Logger2 logger = ((AppMeasurementContext) host.target).logger;
                AppMeasurementContext.checkLogger(logger);
                logHelper = logger.infoLogger;
                break;
            }
        }
        // The number of details picks the helper overload. One detail goes first and the message
        // second; two details surround the message; three follow the message. Zero or more than
        // three details are dropped, and the message is logged alone.
        int size = details.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    logHelper.logMessage(message);
                    return;
                } else {
                    logHelper.logWithThreeArgs(message, details.get(0), details.get(1), details.get(2));
                    return;
                }
            } else {
                logHelper.logWithTwoArgs(details.get(0), message, details.get(1));
                return;
            }
        }
        logHelper.logWithArg(details.get(0), message);
    }

    public void writeMessage(int fieldNumber, Object message, MessageSchema2 schema) throws OutOfSpaceException {
        ListHelpers messageValue = (ListHelpers) message;
        ProtoWriter writer = (ProtoWriter) this.target;
        // A length-delimited field uses tag wire type 2; for example, field 3 gives (3 << 3) | 2 =
        // 26. The body size must be computed and written before the body because it precedes it.
        writer.writeUInt32((fieldNumber << 3) | 2);
        writer.writeUInt32(messageValue.computeSize(schema));
        schema.writeTo(messageValue, writer.owner);
    }


    public void writeGroup(int fieldNumber, Object group, MessageSchema2 schema) throws OutOfSpaceException {
        ListHelpers groupValue = (ListHelpers) group;
        ProtoWriter writer = (ProtoWriter) this.target;
        // A group has no length prefix: its body sits between a start tag of wire type 3 and an
        // end tag of wire type 4 with the same field number.
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(groupValue, writer.owner);
        writer.writeTag(fieldNumber, 4);
    }
}
