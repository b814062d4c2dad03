/*
 * Gathers many small, mostly fixed implementations behind one class, with the constructor's type
 * read by toString. Streams serve as cache values: read opens a file as an InputStream and write
 * closes it, while resolveFile and writeTo do nothing. Typeface lookup maps a weight to a system
 * sans-serif family and falls back when that family gives nothing distinct. get builds a
 * per-priority scheduler config, and the static helpers check for the main thread and delete text
 * plus whole SpanMarker spans around a collapsed selection.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FontProvider implements MergeFunction, FileResolver, Consumer2, FileSerializer, Provider3, PositionMapper, Result, Destroyable, ServiceContract, LongTransform, SaveStateListener, Creator, Resettable {

    /**
     * Read only by toString, where 22 gives a fixed label; get builds its clock as a new instance
     * with 28.
     */
    public final int type;

    public FontProvider(int type) {
        this.type = type;
    }

    @Override
    public File resolveFile(CacheKey2 cacheKey2) {
        // No file is ever found, so every lookup is a miss.
        return null;
    }

    @Override
    public Class getType() {
        return InputStream.class;
    }

    /**
     * Releasing a value means closing its stream.
     */
    @Override
    public void write(Object value) throws IOException {
        ((InputStream) value).close();
    }

    @Override
    public Object read(File file) throws FileNotFoundException {
        // Each read opens a new stream that must later be closed, for example through write.
        return new FileInputStream(file);
    }

    @Override
    public Typeface createDefaultTypeface(FontWeight fontWeight, int i) {
        // No family name, so the result depends only on weight and style.
        return FontProvider.createTypeface(null, fontWeight, i);
    }

    @Override
    public Typeface createNamedTypeface(NamedFontFamily family, FontWeight fontWeight, int fontStyle) {
        // Weights are bucketed by hundreds: 0 to 199 give thin, 200 to 399 light, 500 to 599
        // medium and 800 to 1099 black; 400 to 499, 600 to 799 and buckets below 0 or above 10
        // give plain sans-serif.
        int weightClass = fontWeight.weight / 100;
        String familyName;
        if (weightClass >= 0 && weightClass < 2) {
            familyName = "sans-serif-thin";
        } else if (2 <= weightClass && weightClass < 4) {
            familyName = "sans-serif-light";
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                familyName = "sans-serif-medium";
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                familyName = "sans-serif-black";
            } else {
                familyName = "sans-serif";
            }
        } else {
            familyName = "sans-serif";
        }
        int length = familyName.length();
        Typeface typeface = null;
        if (length != 0) {
            Typeface candidate = createTypeface(familyName, fontWeight, fontStyle);
            // Only use the named family if the system actually resolved it to something other than the default.
            if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, PainterKind.computeStyle(fontWeight, fontStyle)))
                    && !Intrinsics.areEqual(candidate, createTypeface(null, fontWeight, fontStyle))) {
                typeface = candidate;
            }
        }
        // Falls back to plain sans-serif with the same weight and style when the named family
        // resolved to nothing distinct.
        if (typeface == null) {
            return createTypeface("sans-serif", fontWeight, fontStyle);
        }
        return typeface;
    }

    @Override
    public long transform(long j) {
        // Ignores its argument and always returns -1.
        return -1;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public boolean writeToFile(Object o, File file, RequestOptions requestOptions) {
        // The value must be LoadData whose content is a RetryDecider; its buffer is written
        // through a read-only view with its own position, so the original buffer's position is not
        // moved.
        RetryDecider retryDecider = (RetryDecider) ((LoadData) o).get();

        try {
            ByteSink.writeBuffer(retryDecider.body.stream.value.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Object createDigest() {
        try {
            // Each call makes a new SHA-256 digest; the checked exception is rethrown unchecked.
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public int getSpanSize(int position) {
        // Each position is its own span size, and getSpanIndex likewise returns the position
        // unchanged.
        return position;
    }

    /**
     * Consuming a list empties it.
     */
    @Override
    public void accept(Object obj) {
        ((List)obj).clear();
    }

    @Override
    public EncodeStrategy getEncodeStrategy(RequestOptions requestOptions) {
        // Always SOURCE, whatever the options.
        return EncodeStrategy.SOURCE;
    }


    @Override
    public ModelLoaderFactory create(ResourceHolder3 resourceHolder3) {
        // Wraps the loader already registered for StreamModel to InputStream, so this factory only
        // adapts an existing loader.
        return new StreamModelLoader(resourceHolder3.findModelLoader(StreamModel.class, InputStream.class));
    }

    @Override
    public void writeTo(CacheKey2 cacheKey2, GlCanvas writer) {
    }

    @Override
    public int getSpanIndex(int position) {
        return position;
    }


    @Override
    public String toString() {
        switch (this.type) {
            case 22:
                // 22 is the only type with its own label; all others fall through to Object's
                // toString.
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        // Fresh instance used as the clock; its currentTimeMillis reads the system clock.
        FontProvider clock = new FontProvider(28);
        HashMap map = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            // DEFAULT gets 30000 and 86400000 with no flags, HIGHEST gets 1000 and 86400000, and
            // VERY_LOW gets 86400000 twice with only DEVICE_IDLE set.
            map.put(priority, new PriorityConfig(30000L, 86400000L, set));
            Priority highestPriority = Priority.HIGHEST;
            if (set != null) {
                map.put(highestPriority, new PriorityConfig(1000L, 86400000L, set));
                Priority veryLowPriority = Priority.VERY_LOW;
                if (set != null) {
                    SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
                    Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                    if (idleFlags != null) {
                        map.put(veryLowPriority, new PriorityConfig(86400000L, 86400000L, idleFlags));
                        // Succeeds only if Priority has no more constants than the three
                        // configured here; otherwise an illegal state is reported and null
                        // returned.
                        if (map.keySet().size() >= Priority.values().length) {
                            new HashMap<>();
                            return new PrioritySchedulerConfig(clock, map);
                        }
                        Errors.reportIllegalState("Not all priorities have been configured");
                        return null;
                    }
                    Errors.reportNull("Null flags");
                    return null;
                }
                Errors.reportNull("Null flags");
                return null;
            }
            Errors.reportNull("Null flags");
            return null;
        }
        Errors.reportNull("Null flags");
        return null;
    }


    public static Typeface createTypeface(String fontFamilyName, FontWeight weight, int fontStyles) {
        // No style bits, normal weight and no family go straight to Typeface.DEFAULT without
        // computing a style.
        if (fontStyles == 0 && Intrinsics.areEqual(weight, FontWeight.Normal) && (fontFamilyName == null || fontFamilyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int style = PainterKind.computeStyle(weight, fontStyles);
        // A non-empty family is created by name; otherwise the platform default for the computed
        // style is used.
        if (fontFamilyName != null && fontFamilyName.length() != 0) {
            return Typeface.create(fontFamilyName, style);
        }
        return Typeface.defaultFromStyle(style);
    }

    public static final boolean isMainThread() {
        // True only on the thread whose looper is the main looper; a thread without a looper gives
        // false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean deleteSpansAroundSelection(BatchEditor batchEditor, Editable content, int deleteBeforeChars, int deleteAfterChars, boolean isCodePoint) {
        // Works only on a collapsed selection with non-negative counts; any other input returns
        // false and leaves the text unchanged.
        if (content != null && deleteBeforeChars >= 0 && deleteAfterChars >= 0) {
            int spanStart = Selection.getSelectionStart(content);
            int spanEnd = Selection.getSelectionEnd(content);
            if (spanStart != -1 && spanEnd != -1 && spanStart == spanEnd) {
                if (isCodePoint) {
                    // Step over whole code points; -1 marks a broken surrogate pair or an invalid range.
                    int charsRemaining = Math.max(deleteBeforeChars, 0);
                    int len = content.length();
                    if (spanStart >= 0 && len >= spanStart && charsRemaining >= 0) {
                        boolean sawSurrogate = false;
                        // Walking back, a low surrogate must be preceded by a high one and the
                        // pair counts once. Example: text a followed by a surrogate pair, cursor
                        // at 3, deleting 1 moves the start to 1. Reaching the text start stops at
                        // 0 with fewer deleted, unless inside a pair.
                        while (charsRemaining != 0) {
                            --spanStart;
                            if (spanStart < 0) {
                                if (sawSurrogate) {
                                    spanStart = -1;
                                } else {
                                    spanStart = 0;
                                }
                                break;
                            }

                            char c = content.charAt(spanStart);
                            if (sawSurrogate) {
                                if (!Character.isHighSurrogate(c)) {
                                    spanStart = -1;
                                    break;
                                }
                                --charsRemaining;
                                sawSurrogate = false;
                            } else if (!Character.isSurrogate(c)) {
                                --charsRemaining;
                            } else if (Character.isHighSurrogate(c)) {
                                // A high surrogate met first means the cursor sits inside a pair,
                                // so the start becomes -1 and the call returns false.
                                spanStart = -1;
                                break;
                            } else {
                                sawSurrogate = true;
                            }
                        }
                    } else {
                        spanStart = -1;
                    }

                    charsRemaining = Math.max(deleteAfterChars, 0);
                    len = content.length();
                    if (spanEnd >= 0 && len >= spanEnd && charsRemaining >= 0) {
                        boolean sawSurrogate = false;
                        // Mirrors the backward walk: a high surrogate must be followed by a low
                        // one, and reaching the end stops early unless inside a pair.
                        while (charsRemaining != 0) {
                            if (spanEnd >= len) {
                                if (sawSurrogate) {
                                    spanEnd = -1;
                                }
                                break;
                            }

                            char c = content.charAt(spanEnd);
                            if (sawSurrogate) {
                                if (!Character.isLowSurrogate(c)) {
                                    spanEnd = -1;
                                    break;
                                }
                                --charsRemaining;
                                ++spanEnd;
                                sawSurrogate = false;
                            } else if (!Character.isSurrogate(c)) {
                                --charsRemaining;
                                ++spanEnd;
                            } else if (Character.isLowSurrogate(c)) {
                                spanEnd = -1;
                                break;
                            } else {
                                ++spanEnd;
                                sawSurrogate = true;
                            }
                        }
                    } else {
                        spanEnd = -1;
                    }

                    if (spanStart == -1 || spanEnd == -1) {
                        return false;
                    }
                } else {
                    // Char mode clamps the range to the text, so counts longer than the text are
                    // allowed.
                    spanStart = Math.max(spanStart - deleteBeforeChars, 0);
                    spanEnd = Math.min(spanEnd + deleteAfterChars, content.length());
                }

                // Only SpanMarker spans matter: when none are reported for the range, nothing is
                // deleted and false is returned.
                SpanMarker[] spans = content.getSpans(spanStart, spanEnd, SpanMarker.class);
                if (spans != null && spans.length > 0) {
                    for (SpanMarker span : spans) {
                        int start = content.getSpanStart(span);
                        int end = content.getSpanEnd(span);
                        // The range grows to cover each reported span whole, so no span is cut
                        // partway by the delete.
                        spanStart = Math.min(start, spanStart);
                        spanEnd = Math.max(end, spanEnd);
                    }

                    int deleteStart = Math.max(spanStart, 0);
                    int deleteEnd = Math.min(spanEnd, content.length());
                    batchEditor.beginBatchEdit();
                    content.delete(deleteStart, deleteEnd);
                    batchEditor.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }


}
