/*
 * Bundles an integer tag with two untyped slots, first and second, and gives the pair many
 * unrelated behaviours: a cached hex digest, text boundary scanning, long-to-id remapping,
 * operator lookup for script evaluation, event dispatch, settings caching, retry handling for
 * trigger registration, a content-provider flag read with caching, and window inset merging. The
 * tag is fixed at construction. The int constructor switches on it to build the slot contents,
 * while the other constructors take the contents from the caller. Each method casts the slots to
 * the types it needs, so it only works on an instance built with matching slot types; otherwise a
 * ClassCastException follows. State reached through static holders, such as the hex buffer and the
 * flag supplier, is guarded by synchronized blocks on those objects.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsAnimation;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.measurement.internal.zzoh;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several single-method interfaces so one instance can be passed to whichever callback
 * its slots were prepared for.
 */
public final class TaggedPair implements
  Applicator,
  WhitespaceScanner,
  LongTransform,
  BitmapCallback,
  Unregisterable,
  SettingsFetcher,
  WindowInsetsListener {
  /**
   * Chooses the slot setup in the int constructor and the toString format, where tag 13 prints the
   * bounds.
   */
  public final int tag;
  public Object first;
  public Object second;

  /**
   * Sets up the slots for a few known tags; any tag not listed falls to default, which prepares
   * what digestOf reads: a LruMap of 1000 in first and a pool built with a size of 10 from
   * TaggedFactory(18) in second.
   */
  public TaggedPair(int tag) {
    this.tag = tag;
    switch (tag) {
      case 7:
        // Tag 7 leaves both slots null, so they must be assigned before any method reads them.
        return;
      case 9:
        first = new SizedHolder(23);
        second = new ArrayCache(16);
        return;
      case 12:
        first = new ConnectionPool(new Reference[16]);
        second = new ReferenceQueue<>();
        return;
      case 16:
        // Collections.synchronizedMap locks on the wrapper itself, so notifyListeners'
        // synchronized blocks on these objects exclude concurrent writes while it copies them.
        first = Collections.synchronizedMap(new WeakHashMap<>());
        second = Collections.synchronizedMap(new WeakHashMap<>());
        return;
      case 17: {
        DefaultSettings2 defaultSettings = DefaultSettings2.DEFAULT_INSTANCE;
        first = new SparseIntArray();
        second = defaultSettings;
        return;
      }
      case 19: {
        // first maps each operator name to the OperatorSet that owns it, which is what resolve
        // looks up; the OperatorSet(6) in second is the fallback for names not in the table.
        first = new HashMap<>();
        second = new OperatorSet(6);

        OperatorSet bitwise = new OperatorSet(0);
        ArrayList bitwiseOps = bitwise.operators;
        bitwiseOps.add(zzbk.BITWISE_AND);
        bitwiseOps.add(zzbk.BITWISE_LEFT_SHIFT);
        bitwiseOps.add(zzbk.BITWISE_NOT);
        bitwiseOps.add(zzbk.BITWISE_OR);
        bitwiseOps.add(zzbk.BITWISE_RIGHT_SHIFT);
        bitwiseOps.add(zzbk.BITWISE_UNSIGNED_RIGHT_SHIFT);
        bitwiseOps.add(zzbk.BITWISE_XOR);
        // registerOperator reads the list once, so each set is filled before it is registered;
        // operators added afterwards would not be indexed.
        registerOperator(bitwise);

        OperatorSet comparison = new OperatorSet(1);
        ArrayList comparisonOps = comparison.operators;
        comparisonOps.add(zzbk.EQUALS);
        comparisonOps.add(zzbk.GREATER_THAN);
        comparisonOps.add(zzbk.GREATER_THAN_EQUALS);
        comparisonOps.add(zzbk.IDENTITY_EQUALS);
        comparisonOps.add(zzbk.IDENTITY_NOT_EQUALS);
        comparisonOps.add(zzbk.LESS_THAN);
        comparisonOps.add(zzbk.LESS_THAN_EQUALS);
        comparisonOps.add(zzbk.NOT_EQUALS);
        registerOperator(comparison);

        OperatorSet control = new OperatorSet(2);
        ArrayList controlOps = control.operators;
        controlOps.add(zzbk.APPLY);
        controlOps.add(zzbk.BLOCK);
        controlOps.add(zzbk.BREAK);
        controlOps.add(zzbk.CASE);
        controlOps.add(zzbk.DEFAULT);
        controlOps.add(zzbk.CONTINUE);
        controlOps.add(zzbk.DEFINE_FUNCTION);
        controlOps.add(zzbk.FN);
        controlOps.add(zzbk.IF);
        controlOps.add(zzbk.QUOTE);
        controlOps.add(zzbk.RETURN);
        controlOps.add(zzbk.SWITCH);
        controlOps.add(zzbk.TERNARY);
        registerOperator(control);

        OperatorSet logical = new OperatorSet(3);
        ArrayList logicalOps = logical.operators;
        logicalOps.add(zzbk.AND);
        logicalOps.add(zzbk.NOT);
        logicalOps.add(zzbk.OR);
        registerOperator(logical);

        OperatorSet loops = new OperatorSet(4);
        ArrayList loopOps = loops.operators;
        loopOps.add(zzbk.FOR_IN);
        loopOps.add(zzbk.FOR_IN_CONST);
        loopOps.add(zzbk.FOR_IN_LET);
        loopOps.add(zzbk.FOR_LET);
        loopOps.add(zzbk.FOR_OF);
        loopOps.add(zzbk.FOR_OF_CONST);
        loopOps.add(zzbk.FOR_OF_LET);
        loopOps.add(zzbk.WHILE);
        registerOperator(loops);

        OperatorSet math = new OperatorSet(5);
        ArrayList mathOps = math.operators;
        mathOps.add(zzbk.ADD);
        mathOps.add(zzbk.DIVIDE);
        mathOps.add(zzbk.MODULUS);
        mathOps.add(zzbk.MULTIPLY);
        mathOps.add(zzbk.NEGATE);
        mathOps.add(zzbk.POST_DECREMENT);
        mathOps.add(zzbk.POST_INCREMENT);
        mathOps.add(zzbk.PRE_DECREMENT);
        mathOps.add(zzbk.PRE_INCREMENT);
        mathOps.add(zzbk.SUBTRACT);
        registerOperator(math);

        // Set numbers run 0 to 5 and then 7, because 6 is the fallback already held in second.
        OperatorSet misc = new OperatorSet(7);
        ArrayList miscOps = misc.operators;
        miscOps.add(zzbk.ASSIGN);
        miscOps.add(zzbk.CONST);
        miscOps.add(zzbk.CREATE_ARRAY);
        miscOps.add(zzbk.CREATE_OBJECT);
        miscOps.add(zzbk.EXPRESSION_LIST);
        miscOps.add(zzbk.GET);
        miscOps.add(zzbk.GET_INDEX);
        miscOps.add(zzbk.GET_PROPERTY);
        miscOps.add(zzbk.NULL);
        miscOps.add(zzbk.SET_PROPERTY);
        miscOps.add(zzbk.TYPEOF);
        miscOps.add(zzbk.UNDEFINED);
        miscOps.add(zzbk.VAR);
        // If a name appeared in two sets, HashMap.put would keep the set registered last.
        registerOperator(misc);
        return;
      }
      case 27:
        // Tag 27 prepares dispatch, which walks these Integer-keyed maps in ascending key order.
        first = new TreeMap<>();
        second = new TreeMap<>();
        return;
      default:
        first = new LruMap(1000L);
        second = CoroutineIntrinsics.createSupplier(10, new TaggedFactory(18));
        return;
    }
  }

  /**
   * The caller supplies both slots, in the order first, tag, second.
   */
  public TaggedPair(Object first, int tag, Object second) {
    this.tag = tag;
    this.first = first;
    this.second = second;
  }

  /**
   * Tag 20 pairs the listener in second with an empty HashSet in first and hooks this pair into
   * the lifecycle through a TaggedObserver.
   */
  public TaggedPair(LifecycleSource lifecycle, SetListener listener) {
    this.tag = 20;
    this.second = listener;
    lifecycle.addObserver(new TaggedObserver(0, this));
    this.first = new HashSet<>();
  }

  /**
   * Tag 6 keeps the Resources together with the package that owns the known string resource, so
   * getStringResourceByName looks names up in that package.
   */
  public TaggedPair(Context context) {
    this.tag = 6;
    Checks.checkNotNull(context);
    Resources resources = context.getResources();
    this.first = resources;
    this.second = resources.getResourcePackageName(StringIds.common_google_play_services_unknown_issue);
  }

  /**
   * Tag 25 leaves first null and stores only the dependency.
   */
  public TaggedPair(Dependency dependency) {
    this.tag = 25;
    this.second = dependency;
  }

  /**
   * Same as the three-argument constructor, but the arguments arrive as tag, second, first; the
   * boolean is ignored.
   */
  public TaggedPair(int tag, Object second, Object first, boolean unused) {
    this.tag = tag;
    this.second = second;
    this.first = first;
  }

  /**
   * Tag 4 prepares transform: first holds the map from incoming longs to assigned ids, and second
   * holds the counter that supplies new ids.
   */
  public TaggedPair(ContentSequence sequence) {
    this.tag = 4;
    this.second = sequence;
    this.first = new LongKeyMap(null);
  }

  /**
   * Tag 13 stores the lower and upper bounds as InsetsCompat, and toString prints them.
   */
  public TaggedPair(WindowInsetsAnimation.Bounds bounds) {
    this.tag = 13;
    this.first = InsetsCompat.of(bounds.getLowerBound());
    this.second = InsetsCompat.of(bounds.getUpperBound());
  }

  /**
   * Tag 11 keeps a scratch Rect that onApplyWindowInsets overwrites on every call.
   */
  public TaggedPair(ViewPager pager) {
    this.tag = 11;
    this.second = pager;
    this.first = new Rect();
  }

  /** Returns the cached hex digest of the key, computing and caching it when missing. */
  public String digestOf(CacheKey2 cacheKey) {
    // The map lock is held only for the lookup, so two threads that miss the same key can both
    // compute the digest and both put it.
    String hash;
    synchronized ((LruMap) first) {
      hash = (String) ((LruMap) first).get(cacheKey);
    }
    if (hash == null) {
      // The pooled holder is returned in the finally block, so it goes back to the pool even when
      // updating or digesting throws.
      DigestHolder holder = (DigestHolder) ((PoolHolder) second).acquire();
      try {
        cacheKey.updateDiskCacheKey(holder.messageDigest);
        byte[] bytes = holder.messageDigest.digest();
        // The static char buffer is shared, so it is locked for the fill and the String is built
        // inside the lock before another caller can overwrite it.
        char[] chars = HexUtil.hashBuffer;
        synchronized (chars) {
          for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Each byte fills two chars, high nibble first; for byte 0xA7 (int -89), & 0xff gives
            // 167, >>> 4 gives digits[10], and & 0xf gives digits[7]. Without the mask, sign
            // extension would produce a negative index.
            int index = i * 2;
            char[] digits = HexUtil.hexDigits;
            chars[index] = digits[(b & 0xff) >>> 4];
            chars[index + 1] = digits[b & 0xf];
          }
          // The whole buffer is copied, so the buffer length must be exactly twice the digest's
          // byte count.
          hash = new String(chars);
        }
      } finally {
        ((PoolHolder) second).release(holder);
      }
    }
    // Runs on hits as well as misses, writing the found value back.
    synchronized ((LruMap) first) {
      ((LruMap) first).put(cacheKey, hash);
      return hash;
    }
  }

  /**
   * Passes the argument to the function in second and returns its result unchanged.
   */
  @Override
  public Object apply(Object obj) {
    return ((UnaryFunction) second).invoke(obj);
  }

  /**
   * Removes the sink held in first from the map in the second slot of the TaggedPair held in
   * second.
   */
  @Override
  public void unregister(AsyncResult result) {
    ((Map) ((TaggedPair) second).second).remove((ResultSink) first);
  }

  @Override
  public int nextNonWhitespace(int n) {
    // Steps forward boundary by boundary until the character at the boundary is not whitespace.
    // For example, with a boundary at every character of "a  b", starting at 0 it visits 1 and 2
    // (spaces) and returns 3.
    CharSequence delegate = (CharSequence) first;
    do {
      n = ((TextSegmenter) second).getNextBoundary(n);
      // A boundary can equal the text length, so testing for it before charAt avoids reading past
      // the end.
      if (n == -1 || n == delegate.length()) {
        return -1;
      }
    } while (Character.isWhitespace(delegate.charAt(n)));
    return n;
  }

  @Override
  public int previousNonWhitespace(int n) {
    do {
      n = ((TextSegmenter) second).getPrecedingBoundary(n);
      // A boundary at 0 has no preceding character, so stopping there avoids charAt(-1).
      if (n == -1 || n == 0) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) first).charAt(n - 1)));
    return n;
  }

  /**
   * Gives each distinct long a stable id from the counter, assigned the first time the value is
   * seen. With the counter at 5, transform(42) gives 5, transform(7) gives 6, and transform(42)
   * gives 5 again.
   */
  @Override
  public long transform(long value) {
    LongKeyMap keys = (LongKeyMap) first;
    Long anyKey = (Long) keys.get(value);
    if (anyKey == null) {
      // The post-increment hands out the current counter value and then advances it; nothing here
      // locks the counter.
      long key = ((ContentSequence) second).value++;
      anyKey = key;
      keys.put(value, anyKey);
    }
    return anyKey;
  }

  /**
   * Delegates to the two-argument function in first.
   */
  @Override
  public Object evaluate(RegistryEntry2 handler, Object cursor) {
    return ((BinaryFunction) first).invoke(handler, cursor);
  }

  /**
   * Moves backward through getPrecedingBoundary and tests the character at the boundary itself;
   * only -1 stops the walk, so a boundary at 0 is still tested.
   */
  @Override
  public int nextNonWhitespaceBounded(int n) {
    do {
      n = ((TextSegmenter) second).getPrecedingBoundary(n);
      if (n == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) first).charAt(n)));
    return n;
  }

  /**
   * Moves forward through getNextBoundary and tests the character before the boundary; only -1
   * stops it, so a boundary at the text end is tested through charAt(length - 1).
   */
  @Override
  public int previousNonWhitespaceBounded(int n) {
    do {
      n = ((TextSegmenter) second).getNextBoundary(n);
      if (n == -1) {
        return -1;
      }
    } while (Character.isWhitespace(((CharSequence) first).charAt(n - 1)));
    return n;
  }

  public String getStringResourceByName(String name) {
    String packageName = (String) second;
    Resources delegate = (Resources) first;
    int resourceId = delegate.getIdentifier(name, "string", packageName);
    // getIdentifier returns 0 when no string resource of that name exists in the package, and null
    // reports that case.
    if (resourceId == 0) {
      return null;
    }
    return delegate.getString(resourceId);
  }

  /**
   * Sorts a trigger registration failure into retry soon, retry with backoff, or drop, then
   * re-queues or persists the trigger to match.
   */
  public void handleRegisterTriggerFailure(Throwable th) {
    zzoh trigger = (zzoh) this.first;
    com.google.android.gms.measurement.internal.OooO0O0 state =
        (com.google.android.gms.measurement.internal.OooO0O0) this.second;
    state.OooOo();
    state.OooOo0 = false;
    AppMeasurementContext appMeasurementContext = (AppMeasurementContext) state.OooOOO0;
    ConfigCache configCache = appMeasurementContext.configCache;
    Logger2 logger = appMeasurementContext.logger;

    // 1: retriable error, 2: retry with backoff, 3: drop the URI
    int compareTdelegate = 2;
    // When the retry flag is off, the code stays 2, so every failure takes the backoff path.
    if (configCache.getFlag(null, Flags.FLAG_RETRY_ENABLED)) {
      String message = th.getMessage();
      state.OooOoO = false;
      // A null message also leaves the code at 2.
      if (message != null) {
        // IllegalStateException, a "garbage collected" message or ServiceUnavailableException
        // gives 1, and a "Background" message also sets OooOoO. A SecurityException whose message
        // does not end in READ_DEVICE_CONFIG gives 3. Anything else stays 2.
        if (!(th instanceof IllegalStateException) && !message.contains("garbage collected")
            && !th.getClass().getSimpleName().equals("ServiceUnavailableException")) {
          if (th instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
            compareTdelegate = 3;
          }
        } else {
          if (message.contains("Background")) {
            state.OooOoO = true;
          }
          compareTdelegate = 1;
        }
      }
    }

    switch (compareTdelegate - 1) {
      case 0:
        AppMeasurementContext.checkComponent(logger);
        logger.warn.log(Logger2.wrapSensitive(appMeasurementContext.getAppInfo().getAppId()),
            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
            Logger2.wrapSensitive(th.toString()));
        // Resets the backoff delay to 1 second and re-queues the trigger without scheduling a
        // retry.
        state.OooOo0O = 1;
        state.OoooOOO().add(trigger);
        return;

      case 1:
        state.OoooOOO().add(trigger);
        // Once the delay exceeds FLAG_MAX_RETRIES, the delay is reset and the trigger stays queued
        // with no retry scheduled.
        if (state.OooOo0O > ((Integer) Flags.FLAG_MAX_RETRIES.get(null)).intValue()) {
          state.OooOo0O = 1;
          AppMeasurementContext.checkComponent(logger);
          logger.warn.log(Logger2.wrapSensitive(appMeasurementContext.getAppInfo().getAppId()),
              "registerTriggerAsync failed. May try later. App ID, throwable",
              Logger2.wrapSensitive(th.toString()));
          return;
        }
        AppMeasurementContext.checkComponent(logger);
        logger.warn.logArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable",
            Logger2.wrapSensitive(appMeasurementContext.getAppInfo().getAppId()),
            Logger2.wrapSensitive(String.valueOf(state.OooOo0O)),
            Logger2.wrapSensitive(th.toString()));
        // The delay in seconds is read before it doubles. If the flag gave 10, failures would
        // schedule retries after 1, 2, 4 and 8 seconds, and at 16 the branch above would take
        // over.
        int i = state.OooOo0O;
        if (state.OooOo0o == null) {
          // The retry runnable is created on first use and reused for later schedules.
          state.OooOo0o = new RetryRunnable(state, appMeasurementContext, 1);
        }
        state.OooOo0o.schedule(i * 1000L);
        int i2 = state.OooOo0O;
        state.OooOo0O = i2 + i2;
        return;

      default:
        AppMeasurementContext.checkComponent(logger);
        logger.error.log(Logger2.wrapSensitive(appMeasurementContext.getAppInfo().getAppId()),
            "registerTriggerAsync failed. Dropping URI. App ID, Throwable", th);
        // On the drop path the URI timestamps are persisted before the delay is reset and OoooOOo
        // runs.
        saveUriTimestamps();
        state.OooOo0O = 1;
        state.OoooOOo();
        return;
    }
  }

  @Override
  public AsyncResult fetchAndCacheSettings(Object o) throws InterruptedException, ExecutionException, JSONException {
    com.google.firebase.crashlytics.internal.settings.OooO00o controller =
        (com.google.firebase.crashlytics.internal.settings.OooO00o) second;
    // Blocks the calling thread until the executor's task finishes; a failure in the task surfaces
    // as ExecutionException.
    JSONObject settingsJson = (JSONObject) ((ExecutorHolder) ((PoolHolder) first).worker).executor
        .submit(new TaggedCallable(1, this)).get();
    FileWriter writer = null;
    if (settingsJson != null) {
      SettingsParser parser = controller.OooO0OO;
      // A settings_version of 3 selects SizedHolder(20) as the builder and any other version
      // selects TaggedTransform(26); getInt throws JSONException when the key is missing.
      ParsedSettings settings = (settingsJson.getInt("settings_version") != 3
          ? new TaggedTransform(26)
          : new SizedHolder(20))
          .buildFromJson((TimeSource) parser.currentTimeProvider, settingsJson);
      SettingsFileStore store = controller.OooO0o0;
      long expiresAt = settings.expiresAtMillis;
      try {
        // expires_at is added to the JSON before saving, so the cached file carries the expiry.
        settingsJson.put("expires_at", expiresAt);
        writer = new FileWriter((File) store.file);
        writer.write(settingsJson.toString());
        writer.flush();
      } catch (Exception e) {
        // Caching is best effort; a failed write is ignored.
      } finally {
        IoUtil.closeQuietly(writer);
      }
      settingsJson.toString();
      String instanceIdentifier = controller.OooO0O0.OooO0o;
      // SharedPreferences.Editor.apply writes asynchronously, so the identifier may not yet be on
      // disk when this method returns.
      SharedPreferences.Editor editor = controller.OooO00o
          .getSharedPreferences("com.google.firebase.crashlytics", 0)
          .edit();
      editor.putString("existing_instance_identifier", instanceIdentifier);
      editor.apply();
      // The settings are published only after the file and preference writes, and then the waiting
      // sink is completed.
      controller.OooO0oo.set(settings);
      ((ResultSink) controller.OooO.get()).trySetResult(settings);
    }
    // A null JSON skips every cache step and still returns a completed result with null.
    return AsyncResults.forResult(null);
  }

  public void notifyListeners(boolean z, Status status) {
    HashMap hashMap;
    // Each map is copied under its own lock, so the loops below iterate snapshots that concurrent
    // writes cannot change.
    synchronized ((Map) this.first) {
      hashMap = new HashMap<>((Map) this.first);
    }
    HashMap hashMap2;
    synchronized ((Map) this.second) {
      hashMap2 = new HashMap<>((Map) this.second);
    }
    // If z is set or any entry in first is true, failUnsupported runs and the method returns
    // before any sink in second is touched.
    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
      if (z || ((Boolean) entry.getValue()).booleanValue()) {
        PendingResultSupport.failUnsupported();
        return;
      }
    }
    // Otherwise each sink in second whose value is true, or every sink when z is set, fails with a
    // StatusException that wraps the status.
    for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
      if (z || ((Boolean) entry2.getValue()).booleanValue()) {
        ((ResultSink) entry2.getKey()).setException(new StatusException(status));
      }
    }
  }

  @Override
  public void onEmpty() {
    // Sets count to the full buffer length while holding the buffer's lock.
    IndexedBuffer delegate = (IndexedBuffer) first;
    synchronized (delegate) {
      delegate.count = delegate.buffer.length;
    }
  }

  @Override
  public void onDecoded(BitmapPool pool, Bitmap result) {
    // A recorded error is rethrown through sneakyThrow, so the IOException leaves the method even
    // though the method does not declare it.
    try {
      IOException error = ((ErrorHolder) second).error;
      if (error != null) {
        // The load already failed, so hand the bitmap back to the pool.
        if (result != null) {
          pool.putBitmap(result);
        }
        throw error;
      }
    } catch (Throwable t) {
      // sneakyThrow never returns; writing throw here only satisfies Java's rule that the catch
      // block ends abruptly.
      throw sneakyThrow(t);
    }
  }

  /** Reads a Gservices flag, caching results until the provider reports a change. */
  public Object getGservicesFlag() {
    // Reads one flag value from the flags content provider, caching values per key until the
    // change observer invalidates them.
    FlagValue flagValue = (FlagValue) first;
    String key = (String) second;
    Context context = (Context) flagValue.context;
    ContentResolver contentResolver = context.getContentResolver();
    GservicesDelegateSupplier supplier = GservicesSupplierHolder.instance;
    // Without a ContentResolver the error is reported and null is returned; nothing is cached.
    if (contentResolver == null) {
      ErrorReporter.reportError("ContentResolver needed with GservicesDelegateSupplier.init()");
      return null;
    }

    Object version;
    // The supplier's lock guards the cache maps, the invalidation flag and the version token.
    synchronized (supplier) {
      HashMap values = (HashMap) supplier.tooltipViewSource;
      AtomicBoolean invalidated = (AtomicBoolean) supplier.contextSource;
      // The first call creates the cache and a version token and registers an observer for the URI
      // and all its descendants.
      if (values == null) {
        invalidated.set(false);
        supplier.tooltipViewSource = new HashMap<>(16, 1.0F);
        supplier.offsetArray = new Object();
        contentResolver.registerContentObserver(FlagsContract.CONTENT_URI, true, new GservicesObserver(supplier));
      } else if (invalidated.getAndSet(false)) {
        ((HashMap) supplier.tooltipViewSource).clear();
        ((HashMap) supplier.textViewSource).clear();
        ((HashMap) supplier.layoutParams).clear();
        ((HashMap) supplier.rectSource).clear();
        ((HashMap) supplier.locationArray).clear();
        // A fresh Object serves as a version token that is later compared by identity.
        supplier.offsetArray = new Object();
      }
      version = supplier.offsetArray;
      // containsKey, rather than get, lets a cached null count as a hit.
      if (((HashMap) supplier.tooltipViewSource).containsKey(key)) {
        return (String) ((HashMap) supplier.tooltipViewSource).get(key);
      }
    }

    String string;
    try {
      Uri uri = FlagsContract.CONTENT_URI;
      ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
      if (client == null) {
        throw new ProviderException("Unable to acquire ContentProviderClient");
      }
      // The key is passed as the only selection argument; the value comes from column 1 of the
      // first row, and an empty cursor yields null.
      try (Cursor cursor = client.query(uri, null, null, new String[]{key}, null)) {
        if (cursor == null) {
          throw new ProviderException("ContentProvider query returned null cursor");
        }
        string = cursor.moveToFirst() ? cursor.getString(1) : null;
      } catch (RemoteException e) {
        throw new ProviderException("ContentProvider query failed", e);
      } finally {
        // The client is released on every path, including failed queries.
        client.release();
      }
    } catch (ProviderException e) {
      // Provider failures return null without caching, so the next call queries again.
      return null;
    }

    if (string != null && string.equals(null)) {
      string = null;
    }
    synchronized (supplier) {
      // Only cache when no invalidation happened while querying.
      if (version == supplier.offsetArray) {
        ((HashMap) supplier.tooltipViewSource).put(key, string);
      }
    }
    return string;
  }

  public void registerOperator(OperatorSet operatorSet) {
    ArrayList operators = operatorSet.operators;
    int size = operators.size();
    int i = 0;
    while (i < size) {
      Object operator = operators.get(i);
      i++;
      // The key is the string form of the operator's zzb() value, which resolve compares with call
      // names.
      String name = ((zzbk) operator).zzb().toString();
      ((HashMap) first).put(name, operatorSet);
    }
  }

  public void saveUriTimestamps() {
    AppMeasurementContext appMeasurementContext =
        (AppMeasurementContext) ((com.google.android.gms.measurement.internal.OooO0O0) second).OooOOO0;
    PersistedConfig persistedConfig = appMeasurementContext.persistedConfig;
    AppMeasurementContext.checkRegistered(persistedConfig);
    SparseArray uriSources = persistedConfig.getUriSources();
    zzoh trigger = (zzoh) first;
    // Stores this trigger's OooOOO under its OooOOOO key, replacing any earlier value for that
    // key.
    uriSources.put(trigger.OooOOOO, trigger.OooOOO);
    PersistedConfig persistedConfig2 = appMeasurementContext.persistedConfig;
    AppMeasurementContext.checkRegistered(persistedConfig2);
    // SparseArray keeps its keys sorted, so the two arrays come out in ascending key order and
    // index i of each belongs to the same entry.
    int[] sources = new int[uriSources.size()];
    long[] timestamps = new long[uriSources.size()];
    for (int i = 0; i < uriSources.size(); i++) {
      sources[i] = uriSources.keyAt(i);
      timestamps[i] = (Long) uriSources.valueAt(i);
    }
    Bundle bundle = new Bundle();
    bundle.putIntArray("uriSources", sources);
    bundle.putLongArray("uriTimestamps", timestamps);
    persistedConfig2.storedUriSources.store(bundle);
  }

  /**
   * Evaluates only FunctionCall values, through the set registered for the call's name or the
   * fallback in second; any other value is returned as it is.
   */
  public ScriptValue resolve(Scope scope, ScriptValue value) {
    EvalUtil.requireScope(scope);
    if (value instanceof FunctionCall) {
      FunctionCall call = (FunctionCall) value;
      ArrayList arguments = call.arguments;
      String name = call.name;
      HashMap operators = (HashMap) first;
      return (operators.containsKey(name) ? (OperatorSet) operators.get(name) : (OperatorSet) second)
          .evaluate(name, scope, arguments);
    }
    return value;
  }

  public void dispatch(Scope scope, EventContext context) {
    // One wrapper is shared by every handler and listener, so changes made through it are visible
    // to later calls.
    EventWrapper wrapper = new EventWrapper(context);
    TreeMap handlers = (TreeMap) first;
    for (Integer priority : (Set<Integer>) handlers.keySet()) {
      // The state is copied before each handler runs. A result of 2, or a non-number result
      // (treated as -1), restores the copy; any other number, such as 1, keeps the handler's
      // changes.
      EventState saved = ((EventState) context.state).clone();
      ScriptValue result = ((ScriptFunction) handlers.get(priority)).call(scope, Collections.singletonList(wrapper));
      int outcome;
      if (result instanceof NumberValue) {
        outcome = EvalUtil.toInt(((NumberValue) result).value);
      } else {
        outcome = -1;
      }
      if (outcome != 2 && outcome != -1) {
        continue;
      }
      // Restore the state the handler started from.
      context.state = saved;
    }
    // Listeners run after all handlers, in ascending key order, and their results do not affect
    // the state.
    TreeMap listeners = (TreeMap) second;
    for (Integer priority : (Set<Integer>) listeners.keySet()) {
      ScriptValue result = ((ScriptFunction) listeners.get(priority)).call(scope, Collections.singletonList(wrapper));
      if (result instanceof NumberValue) {
        EvalUtil.toInt(((NumberValue) result).value);
      }
    }
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
    int i;
    ViewGroup viewPager = (ViewPager) second;
    WindowInsetsCompat applyWindowInsets = ViewCompat.onApplyWindowInsets(view, windowInsetsCompat);
    // Consumed insets are returned untouched and are never dispatched to the children.
    if (applyWindowInsets.consumer.isConsumed()) {
      return applyWindowInsets;
    }
    Rect rect = (Rect) first;
    rect.left = applyWindowInsets.getLeft();
    rect.top = applyWindowInsets.getTop();
    rect.right = applyWindowInsets.getRight();
    rect.bottom = applyWindowInsets.getBottom();
    // rect ends as the smallest inset per side over the parent and its children, and that is what
    // is left. For example, with a parent top of 50 and children reporting 50 and 20, a top of 20
    // is passed on.
    int childCount = viewPager.getChildCount();
    // Each child receives the parent's full insets rather than values reduced by earlier children.
    for (i = 0; i < childCount; i++) {
      WindowInsetsCompat dispatchChildApplyWindowInsets = ViewCompat.dispatchChildApplyWindowInsets(viewPager.getChildAt(i), applyWindowInsets);
      rect.left = Math.min(dispatchChildApplyWindowInsets.getLeft(), rect.left);
      rect.top = Math.min(dispatchChildApplyWindowInsets.getTop(), rect.top);
      rect.right = Math.min(dispatchChildApplyWindowInsets.getRight(), rect.right);
      rect.bottom = Math.min(dispatchChildApplyWindowInsets.getBottom(), rect.bottom);
    }
    // Returns a new insets object carrying the per-side minimum held in rect.
    return applyWindowInsets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
  }

  @Override
  public String toString() {
    // Only tag 13 has a custom format; every other tag uses Object.toString.
    switch (tag) {
      case 13:
        return "Bounds{lower=" + first + " upper=" + second + "}";
      default:
        return super.toString();
    }
  }

  /**
   * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is
   * without wrapping; the declared return type lets callers write throw sneakyThrow(t).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
