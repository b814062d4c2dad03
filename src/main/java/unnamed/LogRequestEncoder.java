/*
 * A stateless encoder shared through INSTANCE that writes a batched log request as one field,
 * logRequest, holding its request list.
 */
package unnamed;

import java.io.IOException;

public final class LogRequestEncoder implements ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final FieldDescriptor LOG_REQUEST_DESCRIPTOR = FieldDescriptor.of("logRequest");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a BatchedLogRequestImpl, or a context that is not an
        // ObjectEncoderContext, fails with ClassCastException.
        BatchedLogRequest batchedLogRequest = (BatchedLogRequest) value;
        ((ObjectEncoderContext) context).add(LOG_REQUEST_DESCRIPTOR, ((BatchedLogRequestImpl) batchedLogRequest).logRequests);
    }
}
