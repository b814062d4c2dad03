/*
 * Builder-style wrapper around the RecordingMessage held in the inherited instance field. Each
 * mutator calls copyOnWrite first and then forwards to the same-named method on the message, while
 * getTitle, getItems and getCount read the message without that call. Arguments that are
 * themselves builders are turned into messages with build() and cast to the type the message
 * setter takes. getItems hands out a read-only view, so item changes go through setItems, addItems
 * or clearItems.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordingProxy extends BaseWrapper {
    public RecordingProxy(RecordingPrototype prototype) {
        super(prototype);
    }

    /**
     * copyOnWrite must come before the cast and call, and this.instance is read again after it, so
     * the change lands on whatever message the base class holds once copyOnWrite returns.
     */
    public final void finishRecording() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).finishRecording();
    }

    /**
     * The long setters for timestamp, duration, offset, start, size, limit, delay and timeout all
     * pass their value straight through, with no range or sign check in this class.
     */
    public final void setTimestamp(long timestamp) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setTimestamp(timestamp);
    }

    /**
     * Argument-free operations such as clearRecords, flush, reset, commit, close and finish are
     * treated like setters: copyOnWrite runs before each one.
     */
    public final void clearRecords() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).clearRecords();
    }

    public final void setModel() {
        String model = Build.MODEL;
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setModel();
    }

    public final void setTitle(String title) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setTitle(title);
    }

    /**
     * The int setters for priority, level, flags, index and mode likewise forward their value with
     * no validation here.
     */
    public final void setPriority(int priority) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setPriority(priority);
    }

    /**
     * Reads skip copyOnWrite and return whatever the current message holds.
     */
    public final String getTitle() {
        return ((RecordingMessage)this.instance).getTitle();
    }

    public final void setLabel(String label) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setLabel(label);
    }

    public final void setHint(String hint) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setHint(hint);
    }

    public final void setDescription(String description) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setDescription(description);
    }

    public final void resetState() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).resetState();
    }

    public final void setDuration(long duration) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setDuration(duration);
    }

    public final void setCategory(String category) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setCategory(category);
    }

    public final void flush() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).flush();
    }

    public final void setTag(String tag) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setTag(tag);
    }

    public final void setEnabled(boolean enabled) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setEnabled(enabled);
    }

    public final void setOffset(long offset) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setOffset(offset);
    }

    public final void setLevel(int level) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setLevel(level);
    }

    public final void setListener(ListenerMessage listener) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setListener(listener);
    }

    public final void setFlags(int flags) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setFlags(flags);
    }

    public final void setOptions(OptionsMessage options) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setOptions(options);
    }

    public final void reset() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).reset();
    }

    public final void setStart(long start) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setStart(start);
    }

    /**
     * source.build() runs after copyOnWrite: a null source throws NullPointerException at that
     * point, and a built value that is not a SourceMessage throws ClassCastException before
     * setSource is reached.
     */
    public final void setSource(ListAppender source) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setSource((SourceMessage)source.build());
    }

    public final void setUrl(String url) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setUrl(url);
    }

    public final void setName(String name) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setName(name);
    }

    /**
     * The list reference goes to the message unchanged; setItems and addItems differ here only in
     * which message method they call.
     */
    public final void setItems(ArrayList items) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setItems(items);
    }

    public final void clearItems() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).clearItems();
    }

    public final void setKey(String key) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setKey(key);
    }

    public final void commit() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).commit();
    }

    public final void setValue(String value) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setValue(value);
    }

    public final void setIndex(int index) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setIndex(index);
    }

    public final void addItems(ArrayList items) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).addItems(items);
    }

    public final void close() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).close();
    }

    public final void setSize(long size) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setSize(size);
    }

    public final void setLimit(long limit) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setLimit(limit);
    }

    /**
     * Collections.unmodifiableList wraps the message's list as a read-only view, so calling add or
     * set on the result throws UnsupportedOperationException.
     */
    public final List getItems() {
        return Collections.unmodifiableList(((RecordingMessage)this.instance).getItems());
    }

    public final void setDelay(long delay) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setDelay(delay);
    }

    public final void setType(String type) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setType(type);
    }

    public final void setVisible(boolean visible) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setVisible(visible);
    }

    public final int getCount() {
        return ((RecordingMessage)this.instance).getCount();
    }

    /**
     * callback.build() must produce an EntryList or the cast throws ClassCastException;
     * setCallbackAt below does the same and also passes a target index.
     */
    public final void setCallback(EntryListWrapper callback) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setCallback(((EntryList)callback.build()));
    }

    public final void setMode(int mode) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setMode(mode);
    }

    /**
     * Same build-then-cast pattern as setSource, with FilterMessage as the required type.
     */
    public final void setFilter(ProtoBuilder filter) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setFilter(((FilterMessage)filter.build()));
    }

    public final void finish() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).finish();
    }

    public final void setTimeout(long timeout) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setTimeout(timeout);
    }

    public final void restart() {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).restart();
    }

    /**
     * No range check on index happens in this proxy; it goes unchanged to
     * RecordingMessage.setCallbackAt.
     */
    public final void setCallbackAt(int index, EntryListWrapper callback) {
        this.copyOnWrite();
        ((RecordingMessage)this.instance).setCallbackAt(index, ((EntryList)callback.build()));
    }
}
