/*
 * Wraps an IOConsumer so that an IOException on one element is recorded instead of thrown, and
 * iteration continues. Each failure is passed with the current element index through the mapper,
 * and the resulting IOException is appended to a list kept in the shared reference. The counter
 * advances after every element, whether it failed or not.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ErrorCollectingConsumer implements Consumer {
    public final IOConsumer delegate;
    public final AtomicReference errors;
    public final ExceptionPairFactory mapper;
    public final AtomicInteger index;

    public ErrorCollectingConsumer(IOConsumer iOConsumer, AtomicReference atomicReference, ExceptionPairFactory exceptionMapper, AtomicInteger atomicInteger) {
        this.delegate = iOConsumer;
        this.errors = atomicReference;
        this.mapper = exceptionMapper;
        this.index = atomicInteger;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        try {
            this.delegate.accept(obj);
        } catch (IOException e) {
            // The list is created on the first failure, so the reference stays null when nothing
            // failed.
            if (this.errors.get() == null) {
                this.errors.set(new ArrayList());
            }
            ((List) this.errors.get()).add((IOException) this.mapper.apply((Integer) this.index.get(), e));
        }
        // Runs after both success and failure, so the index always matches the next element's
        // position.
        this.index.incrementAndGet();
    }
}
