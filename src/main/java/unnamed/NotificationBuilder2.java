/*
 * Holds a fixed mode and three untyped slots (primary, secondary, tertiary) and reuses them for
 * unrelated jobs chosen by the constructor. The jobs include building a platform
 * Notification.Builder from a NotificationBuilder, reading styled attributes from a TypedArray,
 * measuring a lazy-list layout, handling upload and HTTP results, throttling telemetry, keeping
 * per-thread values and printing a name{key=value} string. Each constructor stores the objects its
 * role needs in the slots, and that role's methods cast the slots back, so a method only works on
 * an instance built by the matching constructor. get, clone, toString and onResponse switch on
 * mode to pick the role, and use a default branch for any unlisted value.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.graphics.drawable.IconCompat;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzlr;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Implements several callback and provider interfaces at once; which methods are meaningful
 * depends on the mode and slot contents set at construction.
 */
public final class NotificationBuilder2 implements ValueProvider, ServiceContract, ServiceCallback, UploadStatusCallback, ResponseCallback {
    /**
     * Set once by each constructor: the notification constructor uses 2, others fix 0, 1, 3, 10,
     * 12, 13, 15 or 17 or take it as an argument, and the switches send any unlisted value to
     * their default branch.
     */
    public final int mode;
    /**
     * Role-dependent: the Notification.Builder, a Context, an app id or key, the per-thread
     * AtomicReference, a MeasurementService and more, depending on the constructor.
     */
    public Object primary;
    /**
     * Role-dependent: the source NotificationBuilder, a TypedArray, a LazyListLayoutInfo, a lock
     * object, an upload row, a parent holder and more.
     */
    public Object secondary;
    /**
     * Role-dependent: the extras Bundle, a reused TypedValue, the last telemetry time, the main
     * thread's value, a service and more.
     */
    public Object tertiary;
    public static NotificationBuilder2 cachedInstanceAlt = null;
    public static NotificationBuilder2 cachedInstance = null;

    /**
     * Translates the compat NotificationBuilder into a platform Notification.Builder held in
     * primary. It copies alerting and display fields from the source's embedded Notification,
     * converts each action's IconCompat into a platform Icon, adds persons, packs invisible
     * actions into the car extensions bundle and applies API-level-specific settings. tertiary
     * collects a copy of the source extras plus the car bundle copy.
     */
    public NotificationBuilder2(NotificationBuilder source) {
        this.mode = 2;
        new ArrayList();
        this.secondary = source;
        this.tertiary = new Bundle();
        Context context = source.context;
        // A local reference, so the pre-28 branch below can replace it without assigning
        // source.persons.
        ArrayList persons = source.persons;
        ArrayList people = source.people;
        ArrayList invisibleActions = source.invisibleActions;
        // Notification channels exist from API 26, so only there is the builder created with the
        // source's channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            this.primary = AndroidCompat.createNotificationBuilder(context, source.channelId);
        } else {
            this.primary = new Notification.Builder(context);
        }
        // When, icons, content view, ticker, vibration, lights, flags, defaults, delete intent and
        // sound come from this embedded Notification; title, text and content intent come from the
        // source itself, and info, number, progress, large icon and subtext are set to empty
        // values.
        Notification notification = source.notification;
        int defaults = notification.defaults;
        ((Notification.Builder) this.primary).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0).setAutoCancel((notification.flags & 16) != 0).setDefaults(defaults).setContentTitle(source.contentTitle).setContentText(source.contentText).setContentInfo(null).setContentIntent(source.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 128) != 0).setNumber(0).setProgress(0, 0, false);
        ((Notification.Builder) this.primary).setLargeIcon((Icon) null);
        ((Notification.Builder) this.primary).setSubText(null).setUsesChronometer(false).setPriority(source.color);
        // Each visible action becomes a platform Notification.Action carrying its icon, title,
        // intent and extras, with its flags written both to the action builder and into its extras
        // under android.support keys.
        Iterator it = source.actions.iterator();
        while (it.hasNext()) {
            NotificationAction action = (NotificationAction) it.next();
            // An action with no icon but a non-zero semanticAction gets an icon built from that
            // value through IconCompat.OooO00o; it is stored back on the action, so later reads
            // see it.
            if (action.icon == null) {
                int iconRes = action.semanticAction;
                if (iconRes != 0) {
                    action.icon = IconCompat.OooO00o(iconRes);
                }
            }
            IconCompat iconCompat = action.icon;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle extras = action.extras;
            // Stays null when the action has no IconCompat, and the Action.Builder then gets a
            // null icon.
            Icon icon = null;
            // Typed icons already hold a platform Icon and keep their own tint.
            iconBlock:
            if (iconCompat != null) {
                // Switches on the IconCompat type in OooO00o; each listed type yields a platform
                // Icon, and the default branch throws for any other value.
                switch (iconCompat.OooO00o) {
                    case -1:
                        icon = (Icon) iconCompat.OooO0O0;
                        break iconBlock;
                    case 1:
                        icon = Icon.createWithBitmap((Bitmap) iconCompat.OooO0O0);
                        break;
                    case 2: {
                        String resPackage;
                        if (iconCompat.OooO00o == -1) {
                            Object platformIcon = iconCompat.OooO0O0;
                            if (Build.VERSION.SDK_INT >= 28) {
                                resPackage = ViewApiCompat.getIconResPackage(platformIcon);
                            } else {
                                resPackage = null;
                                try {
                                    resPackage = (String) platformIcon.getClass().getMethod("getResPackage", (Class<?>[]) null).invoke(platformIcon, (Object[]) null);
                                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                                }
                            }
                        } else {
                            if (iconCompat.OooO00o != 2) {
                                MultiAdapter.throwIllegalState(iconCompat, "called getResPackage() on ");
                                throw null;
                            }
                            String packageName = iconCompat.OooOO0;
                            // The package comes from OooOO0 when non-empty, otherwise from the
                            // text before the first colon of the string in OooO0O0, e.g.
                            // "app:drawable/ic" gives "app"; a string with no colon is used whole.
                            resPackage = packageName != null && !TextUtils.isEmpty(packageName) ? iconCompat.OooOO0 : ((String) iconCompat.OooO0O0).split(":", -1)[0];
                        }
                        icon = Icon.createWithResource(resPackage, iconCompat.OooO0o0);
                        break;
                    }
                    case 3:
                        // Icon.createWithData takes the stored byte array with OooO0o0 as offset
                        // and OooO0o as length.
                        icon = Icon.createWithData((byte[]) iconCompat.OooO0O0, iconCompat.OooO0o0, iconCompat.OooO0o);
                        break;
                    case 4:
                        icon = Icon.createWithContentUri((String) iconCompat.OooO0O0);
                        break;
                    case 5:
                        // From API 26 the bitmap becomes an adaptive icon; older platforms get a
                        // circular crop drawn here instead.
                        if (Build.VERSION.SDK_INT >= 26) {
                            icon = AndroidCompat.createAdaptiveIcon((Bitmap) iconCompat.OooO0O0);
                        } else {
                            Bitmap bitmap = (Bitmap) iconCompat.OooO0O0;
                            // The crop is two thirds of the shorter side, e.g. a 300x240 bitmap
                            // gives size 160.
                            int size = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 0.6666667f);
                            Bitmap circleBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(circleBitmap);
                            Paint paint = new Paint(3);
                            // The circle is centred at half the size with radius 0.9166667 of that
                            // half, so size 160 gives centre 80 and radius about 73.3.
                            float f = size * 0.5f;
                            float f2 = 0.9166667f * f;
                            paint.setColor(-16777216);
                            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                            BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
                            Matrix matrix = new Matrix();
                            // Shifts the shader so the centre of the source bitmap lies under the
                            // circle: a 300x240 bitmap with size 160 is offset by (-70, -40).
                            matrix.setTranslate(-(bitmap.getWidth() - size) / 2.0f, -(bitmap.getHeight() - size) / 2.0f);
                            bitmapShader.setLocalMatrix(matrix);
                            paint.setShader(bitmapShader);
                            canvas.drawCircle(f, f, f2, paint);
                            canvas.setBitmap(null);
                            icon = Icon.createWithBitmap(circleBitmap);
                        }
                        break;
                    case 6:
                        // Adaptive content-URI icons are only built from API 30; below that this
                        // type always throws.
                        if (Build.VERSION.SDK_INT >= 30) {
                            icon = Api30Compat.createWithAdaptiveContentUri(iconCompat.OooO0OO());
                        } else {
                            Preconditions3.throwIllegalArgumentFor(iconCompat.OooO0OO(), "Context is required to resolve the file uri of the icon: ");
                            throw null;
                        }
                        break;
                    default:
                        Preconditions3.throwIllegalArgument("Unknown type");
                        throw null;
                }
                // Tinting is applied only to icons created in this switch; a tint mode equal to
                // IconCompat.OooOO0O is not set on the platform Icon.
                ColorStateList colorStateList = iconCompat.OooO0oO;
                if (colorStateList != null) {
                    icon.setTintList(colorStateList);
                }
                PorterDuff.Mode tintMode = iconCompat.OooO0oo;
                if (tintMode != IconCompat.OooOO0O) {
                    icon.setTintMode(tintMode);
                }
            }
            CharSequence title = action.title;
            PendingIntent pendingIntent = action.actionIntent;
            Notification.Action.Builder builder = new Notification.Action.Builder(icon, title, pendingIntent);
            // The Bundle copy constructor keeps the keys added below out of the action's own
            // extras object.
            Bundle actionExtras = extras != null ? new Bundle(extras) : new Bundle();
            actionExtras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            builder.setAllowGeneratedReplies(allowGeneratedReplies);
            // The extras record semantic action 0, and from API 28 the builder is likewise set to
            // no semantic action, so both agree.
            actionExtras.putInt("android.support.action.semanticAction", 0);
            if (Build.VERSION.SDK_INT >= 28) {
                ViewApiCompat.setNoSemanticAction(builder);
            }
            // Each of these setters exists only from its API level, so the guard skips the call on
            // older platforms.
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Compat.setContextualDefault(builder);
            }
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Compat.clearAuthenticationRequired(builder);
            }
            actionExtras.putBoolean("android.support.action.showsUserInterface", action.isContextual);
            builder.addExtras(actionExtras);
            ((Notification.Builder) this.primary).addAction(builder.build());
        }
        // Source extras go into tertiary now; the builder receives source.extras itself later,
        // after the car bundle may have been added to it.
        Bundle sourceExtras = source.extras;
        if (sourceExtras != null) {
            ((Bundle) this.tertiary).putAll(sourceExtras);
        }
        ((Notification.Builder) this.primary).setShowWhen(source.showWhen);
        ((Notification.Builder) this.primary).setLocalOnly(source.localOnly);
        ((Notification.Builder) this.primary).setGroup(null);
        ((Notification.Builder) this.primary).setSortKey(null);
        ((Notification.Builder) this.primary).setGroupSummary(false);
        ((Notification.Builder) this.primary).setCategory(null);
        ((Notification.Builder) this.primary).setColor(0);
        ((Notification.Builder) this.primary).setVisibility(0);
        ((Notification.Builder) this.primary).setPublicVersion(null);
        ((Notification.Builder) this.primary).setSound(notification.sound, notification.audioAttributes);
        if (Build.VERSION.SDK_INT < 28) {
            ArrayList legacyPersons;
            if (people == null) {
                legacyPersons = null;
            } else {
                legacyPersons = new ArrayList(people.size());
                Iterator it2 = people.iterator();
                if (it2.hasNext()) {
                    it2.next().getClass();
                    MultiAdapter.fail();
                    throw null;
                }
            }
            if (legacyPersons != null) {
                if (persons != null) {
                    CompactSet merged = new CompactSet(legacyPersons.size() + persons.size());
                    merged.addAll(legacyPersons);
                    merged.addAll(persons);
                    persons = new ArrayList(merged);
                } else {
                    persons = legacyPersons;
                }
            }
        }
        // Each entry is cast to String for addPerson, so a list element of any other type fails
        // the cast.
        if (persons != null && !persons.isEmpty()) {
            Iterator it3 = persons.iterator();
            while (it3.hasNext()) {
                ((Notification.Builder) this.primary).addPerson((String) it3.next());
            }
        }
        // Invisible actions are not added to the builder; they are serialised into an
        // invisible_actions bundle stored under android.car.EXTENSIONS, both in source.extras and,
        // as a separate copy, in tertiary.
        if (invisibleActions.size() > 0) {
            // source.extras is created on demand because the car bundle is written back into it
            // below.
            if (source.extras == null) {
                source.extras = new Bundle();
            }
            Bundle carExtensions = source.extras.getBundle("android.car.EXTENSIONS");
            // carBundle is the existing bundle object from source.extras when present, so it is
            // edited in place; carBundleCopy is taken before invisible_actions is added, and gets
            // that entry separately.
            Bundle carBundle = carExtensions == null ? new Bundle() : carExtensions;
            Bundle carBundleCopy = new Bundle(carBundle);
            Bundle actionsBundle = new Bundle();
            for (int i = 0; i < invisibleActions.size(); i++) {
                Bundle actionBundle = new Bundle();
                NotificationAction action2 = (NotificationAction) invisibleActions.get(i);
                if (action2.icon == null) {
                    int iconRes = action2.semanticAction;
                    if (iconRes != 0) {
                        action2.icon = IconCompat.OooO00o(iconRes);
                    }
                }
                IconCompat iconCompat2 = action2.icon;
                Bundle extras2 = action2.extras;
                // Stores an int taken from the icon through OooO0O0, or 0 when the action has no
                // icon.
                actionBundle.putInt("icon", iconCompat2 != null ? iconCompat2.OooO0O0() : 0);
                actionBundle.putCharSequence("title", action2.title);
                actionBundle.putParcelable("actionIntent", action2.actionIntent);
                Bundle actionExtras2 = extras2 != null ? new Bundle(extras2) : new Bundle();
                actionExtras2.putBoolean("android.support.allowGeneratedReplies", action2.allowGeneratedReplies);
                actionBundle.putBundle("extras", actionExtras2);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", action2.isContextual);
                actionBundle.putInt("semanticAction", 0);
                // Keys are list positions as strings, e.g. the third invisible action is stored
                // under "2".
                actionsBundle.putBundle(Integer.toString(i), actionBundle);
            }
            carBundle.putBundle("invisible_actions", actionsBundle);
            carBundleCopy.putBundle("invisible_actions", actionsBundle);
            if (source.extras == null) {
                source.extras = new Bundle();
            }
            source.extras.putBundle("android.car.EXTENSIONS", carBundle);
            ((Bundle) this.tertiary).putBundle("android.car.EXTENSIONS", carBundleCopy);
        }
        ((Notification.Builder) this.primary).setExtras(source.extras);
        ((Notification.Builder) this.primary).setRemoteInputHistory((CharSequence[]) null);
        if (Build.VERSION.SDK_INT >= 26) {
            AndroidCompat.setBadgeIconTypeNone((Notification.Builder) this.primary);
            AndroidCompat.clearSettingsText((Notification.Builder) this.primary);
            AndroidCompat.clearShortcutId((Notification.Builder) this.primary);
            AndroidCompat.clearTimeout((Notification.Builder) this.primary);
            AndroidCompat.setGroupAlertBehaviorAll((Notification.Builder) this.primary);
            // From API 26 a channel controls sound, lights and vibration, so with a channel id
            // these are cleared on the builder.
            if (!TextUtils.isEmpty(source.channelId)) {
                ((Notification.Builder) this.primary).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Iterator it4 = people.iterator();
            if (it4.hasNext()) {
                it4.next().getClass();
                MultiAdapter.fail();
                throw null;
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Compat.setAllowSystemActions((Notification.Builder) this.primary, source.canSetBadge);
            Api29Compat.clearBubbleMetadata((Notification.Builder) this.primary);
        }
    }

    /**
     * Builds a mode-10 attribute reader with defStyleRes 0; the caller must call recycle2 when
     * done so the TypedArray is released.
     */
    public static NotificationBuilder2 obtain(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        return new NotificationBuilder2(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    /**
     * True when the current layout has at least one visible item; throws through getLayoutInfo if
     * secondary was never set.
     */
    public boolean hasItems() {
        return !getLayoutInfo().items.isEmpty();
    }

    /**
     * Expects primary and secondary to be HashMaps and tertiary an ObjectEncoder, all passed to
     * ProtoEncoderContext; encoding starts only from the encoder registered for LogBatch in
     * primary, and a missing one throws EncodingException.
     */
    public void encode(LogBatch batch, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap map;
        ProtoEncoderContext encoderContext = new ProtoEncoderContext(byteArrayOutputStream, map = (HashMap) this.primary, (HashMap) this.secondary, (ObjectEncoder) this.tertiary);
        IoBiConsumer encoder = (ObjectEncoder) map.get(LogBatch.class);
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(LogBatch.class));
        }
        encoder.accept(batch, encoderContext);
    }

    /**
     * Tries BaseCodec.getColorStateListCompat with the attribute's resource id first; when the
     * attribute is absent, its id is 0 or that call returns null, it falls back to
     * TypedArray.getColorStateList.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = BaseCodec.getColorStateListCompat((Context) this.primary, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Success needs status 200, 204 or 304 with no error, so a 200 with an exception is a failure.
     * A failure is BACKOFF when the code appears in Flags.uploadBackoffCodes and FAILURE
     * otherwise, e.g. with "429,503" a 503 backs off and a 500 fails. The status goes to the
     * service with the row id, then is published through the AtomicReference in secondary.
     */
    @Override
    public void onUploadResult(int statusCode, Throwable error, byte[] body) {
        zzlr status;
        com.google.android.gms.measurement.internal.OooO0O0 measurement = (com.google.android.gms.measurement.internal.OooO0O0) this.primary;
        measurement.OooOo();
        zzom zzom = (zzom) this.tertiary;
        if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && error == null) {
            Logger2 logger = ((MeasurementService) measurement.OooOOO0).logger;
            MeasurementService.checkInitialized(logger);
            logger.verbose.logArg(Long.valueOf(zzom.OooOOO0), "[sgtm] Upload succeeded for row_id");
            status = zzlr.SUCCESS;
        } else {
            Logger2 logger2 = ((MeasurementService) measurement.OooOOO0).logger;
            MeasurementService.checkInitialized(logger2);
            logger2.error.logMessage("[sgtm] Upload failed for row_id. response, exception", Long.valueOf(zzom.OooOOO0), Integer.valueOf(statusCode), error);
            // Codes are compared as text after splitting on commas, so an entry must equal
            // String.valueOf(statusCode) exactly; " 503" with a space would not match 503.
            String[] backoffCodes = ((String) Flags.uploadBackoffCodes.get(null)).split(",");
            if (Arrays.asList(backoffCodes).contains(String.valueOf(statusCode))) {
                status = zzlr.BACKOFF;
            } else {
                status = zzlr.FAILURE;
            }
        }
        ServiceConnector connector = ((MeasurementService) measurement.OooOOO0).getServiceConnector();
        long j = zzom.OooOOO0;
        zzaf zzaf = new zzaf(j, status.zza(), zzom.OooOOo);
        // The connector must be on its worker thread and initialized before app info is built and
        // the task is queued.
        connector.checkOnWorkerThread();
        connector.checkInitialized();
        zzr appInfo = connector.buildAppInfo(true);
        connector.runOnService(new ServiceTask(connector, appInfo, zzaf, 9));
        Logger2 logger4 = ((MeasurementService) measurement.OooOOO0).logger;
        MeasurementService.checkInitialized(logger4);
        logger4.verbose.logArgs(Long.valueOf(j), "[sgtm] Updated status for row_id", status);
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        // notifyAll requires holding the reference's monitor, so the set and notify share one
        // synchronized block; threads waiting on the same object wake and can read the new status.
        synchronized (atomicReference) {
            atomicReference.set(status);
            atomicReference.notifyAll();
        }
    }

    /**
     * Mode 19 passes the whole response to the service's OooOoO0 with primary as the string and
     * secondary as the list. Every other mode treats it as the result of one queued upload:
     * secondary's rowId for the app id in primary.
     */
    @Override
    public void onResponse(String url, int statusCode, Throwable error, byte[] body, Map headers) {
        Object failure = error;
        switch (this.mode) {
            case 19:
                ((com.google.android.gms.measurement.internal.OooO0o) this.tertiary).OooOoO0(true, statusCode, error, body, (String) this.primary, (ArrayList) this.secondary);
                return;
            default:
                long rowId = ((QueuedUpload) this.secondary).rowId;
                com.google.android.gms.measurement.internal.OooO0o service = (com.google.android.gms.measurement.internal.OooO0o) this.tertiary;
                String appId = (String) this.primary;
                service.OooO0O0().OooOo();
                service.o0OoOo0();
                try {
                    // A null body becomes an empty array so the UTF-8 decoding on failure cannot
                    // meet null.
                    if (body == null) {
                        body = new byte[0];
                    }
                    // Success (200 or 204 with no error) deletes the queued row, then calls
                    // OooOo00 when the network is connected and the app still has queued uploads;
                    // otherwise Oooo0oO runs.
                    if ((statusCode == 200 || statusCode == 204) && error == null) {
                        MeasurementStore store = service.OooOOOO;
                        com.google.android.gms.measurement.internal.OooO0o.OoooO(store);
                        store.deleteQueuedUpload(rowId);
                        service.OooO00o().verbose.logArgs(appId, "Successfully uploaded batch from upload queue. appId, status", statusCode);
                        NetworkMonitor network = service.OooOOO;
                        com.google.android.gms.measurement.internal.OooO0o.OoooO(network);
                        if (network.isConnected()) {
                            MeasurementStore store2 = service.OooOOOO;
                            com.google.android.gms.measurement.internal.OooO0o.OoooO(store2);
                            if (store2.hasQueuedUploads(appId)) {
                                service.OooOo00(appId);
                                return;
                            }
                        }
                        service.Oooo0oO();
                        return;
                    }
                    String response = new String(body, StandardCharsets.UTF_8);
                    // Without an exception, only the first 32 characters of the body are logged,
                    // e.g. a 100-character page logs characters 0 to 31; a shorter body is logged
                    // whole.
                    String responsePrefix = response.substring(0, Math.min(32, response.length()));
                    service.OooO00o().warning.logMessage("Network upload failed. Will retry later. appId, status, error", appId, statusCode, error == null ? responsePrefix : failure);
                    MeasurementStore store = service.OooOOOO;
                    com.google.android.gms.measurement.internal.OooO0o.OoooO(store);
                    // The row is kept and marked for retry rather than deleted.
                    store.markUploadRetry(rowId);
                    service.Oooo0oO();
                } finally {
                    service.Oooo00O = false;
                    service.Oooo0oo();
                }
                return;
        }
    }

    /**
     * Returns null, with no TypedArray fallback, when the attribute is missing or has id 0; the
     * lookup is synchronized on the shared TintManager instance.
     */
    public Drawable getCachedDrawable(int index) {
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                TintManager manager = TintManager.getInstance();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.tintManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Prefers BaseCodec.getDrawableCompat by resource id and falls back to TypedArray.getDrawable
     * when the attribute is absent or its id is 0.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return BaseCodec.getDrawableCompat((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns -1 with no visible items, otherwise the first visible index minus the layout's
     * spacing, clamped at 0: first index 5 with spacing 2 gives 3, first index 1 gives 0.
     */
    public int getDelayMillis() {
        if (getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        long spacing = (long) ((LazyItemInfo) StateUtilsKt.first(getLayoutInfo().items)).index - getLayoutInfo().spacing;
        if (spacing < 0) {
            spacing = 0;
        }
        return (int) spacing;
    }

    /**
     * Returns null without touching the callback when the attribute has no id or the context is
     * restricted, and throws NotFoundException when the resource has no string value. It reports
     * -3 through onFontFailed for paths outside res/, unparsable families, file loads returning
     * null and XML or IO errors.
     */
    public Typeface loadFont(int index, int style, TextSegmenter callback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }
        // One TypedValue is allocated lazily and reused in tertiary on later calls.
        if (((TypedValue) this.tertiary) == null) {
            this.tertiary = new TypedValue();
        }
        Context context = (Context) this.primary;
        TypedValue typedValue = (TypedValue) this.tertiary;
        ThreadLocal threadLocal = ResourcesHelper.typedValueCache;
        if (context.isRestricted()) {
            return null;
        }
        Resources resources = context.getResources();
        resources.getValue(resourceId, typedValue, true);
        CharSequence charSequence = typedValue.string;
        if (charSequence == null) {
            throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(resourceId) + ") is not a Font: " + typedValue);
        }
        String string = charSequence.toString();
        if (!string.startsWith("res/")) {
            callback.onFontFailed(-3);
            return null;
        }
        int assetCookie = typedValue.assetCookie;
        TypefaceCache cache = FontLoader.cache;
        // The cache key combines resources, id, path, asset cookie and style, so the same file in
        // another style is looked up separately.
        Typeface typeface = (Typeface) cache.get(FontLoader.createCacheKey(resources, resourceId, string, assetCookie, style));
        if (typeface != null) {
            // A cache hit still tells the callback by posting to the main looper, while the
            // typeface is returned at once.
            new Handler(Looper.getMainLooper()).post(new ActivityTask2(callback, 14, typeface));
            return typeface;
        }
        try {
            // A .xml path, matched case-insensitively, is a font family; its result is returned
            // from createFromFamily directly, without the cache put below.
            if (string.toLowerCase().endsWith(".xml")) {
                FontFamilyEntry family = Preconditions.parseFontFamily(resources.getXml(resourceId), resources);
                if (family == null) {
                    callback.onFontFailed(-3);
                    return null;
                }
                return FontLoader.createFromFamily(context, family, resources, resourceId, string, typedValue.assetCookie, style, callback, true);
            }
            int fileAssetCookie = typedValue.assetCookie;
            Typeface loadedTypeface = FontLoader.impl.createFromResourcesFile(context, resources, resourceId, string, style);
            // Only non-null loads are cached, so a failing file is attempted again on the next
            // call.
            if (loadedTypeface != null) {
                cache.put(FontLoader.createCacheKey(resources, resourceId, string, fileAssetCookie, style), loadedTypeface);
            }
            if (loadedTypeface != null) {
                new Handler(Looper.getMainLooper()).post(new ActivityTask2(callback, 14, loadedTypeface));
            } else {
                callback.onFontFailed(-3);
            }
            return loadedTypeface;
        } catch (XmlPullParserException | IOException e) {
            callback.onFontFailed(-3);
            return null;
        }
    }

    /**
     * Returns -1 with no visible items, otherwise last visible index plus spacing, capped at
     * getCount() - 1. The sum is done in long so it cannot overflow before the cap, e.g. last
     * index 8, spacing 3, count 10 gives min(11, 9) = 9.
     */
    public int getMaxOffset() {
        if (getLayoutInfo().items.isEmpty()) {
            return -1;
        }
        long spacing = (long) ((LazyItemInfo) StateUtilsKt.last(getLayoutInfo().items)).index + getLayoutInfo().spacing;
        long count = getCount() - 1L;
        return (int) (spacing > count ? count : spacing);
    }

    /**
     * Every layout query goes through here; secondary must already hold a LazyListLayoutInfo,
     * otherwise ObjectsUtil.throwUninitialized throws.
     */
    public LazyListLayoutInfo getLayoutInfo() {
        LazyListLayoutInfo lazyListLayoutInfo = (LazyListLayoutInfo) this.secondary;
        if (lazyListLayoutInfo != null) {
            return lazyListLayoutInfo;
        }
        ObjectsUtil.throwUninitialized("layoutInfo");
        throw null;
    }

    /**
     * Returns 0 with no items, otherwise the absolute value of last offset plus both content
     * paddings minus viewportEndOffset, e.g. offset 900, paddings 16 and 16, end 1000 gives |932 -
     * 1000| = 68.
     */
    public int getSpan() {
        if (getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        return Math.abs(((LazyItemInfo) StateUtilsKt.last(getLayoutInfo().items)).offset + getLayoutInfo().beforeContentPadding + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset);
    }

    /**
     * Invokes the ScrollOffsetCalculator in primary on every call and expects a Number back.
     */
    public int getCount() {
        return ((Number) ((ScrollOffsetCalculator) this.primary).invoke()).intValue();
    }

    /**
     * Returns 0 with no items, otherwise how far the first item starts before viewportStartOffset:
     * offset minus start, capped at 0, then negated. Offset -30 with start 0 gives 30; offset 10
     * gives 0.
     */
    public int getStartOffset() {
        if (getLayoutInfo().items.isEmpty()) {
            return 0;
        }
        int startOffset = ((LazyItemInfo) StateUtilsKt.first(getLayoutInfo().items)).offset + (-getLayoutInfo().viewportStartOffset);
        if (startOffset > 0) {
            startOffset = 0;
        }
        return Math.abs(startOffset);
    }

    /**
     * Ready unless the holder's value is still the very state object captured in tertiary,
     * compared by reference; in that case readiness depends on the parent in secondary, and no
     * parent means not ready.
     */
    public boolean isReady() {
        if (((ReadOnlyState) this.primary).getValue() == this.tertiary) {
            NotificationBuilder2 notificationBuilder2 = (NotificationBuilder2) this.secondary;
            if (notificationBuilder2 == null || !notificationBuilder2.isReady()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The main thread writes tertiary directly without a lock. Other threads write under the lock
     * object in secondary: an existing entry for the thread is overwritten in place, and a new
     * thread gets a new map from with(), published through the AtomicReference in primary.
     */
    public void putValue(Object obj) {
        long threadId = AnimationFactory.currentThreadId();
        if (threadId == MainThreadInfo.id) {
            this.tertiary = obj;
            return;
        }
        synchronized (this.secondary) {
            ThreadValueMap entries = (ThreadValueMap) ((AtomicReference) this.primary).get();
            int entryIndex = entries.indexOf(threadId);
            if (entryIndex >= 0) {
                entries.values[entryIndex] = obj;
            } else {
                ((AtomicReference) this.primary).set(entries.with(threadId, obj));
            }
        }
    }

    /**
     * After this, no attribute getter may be used on this instance, since they all read the
     * released TypedArray.
     */
    public void recycle2() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Removes the Provider2 in tertiary from the list under key primary; the list is put back only
     * while it still has entries, and an emptied list is left as it is.
     */
    public void removeListener() {
        KeyedLists lists = (KeyedLists) this.secondary;
        String key = (String) this.primary;
        List list = (List) lists.get(key);
        if (list != null) {
            list.remove((Provider2) this.tertiary);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        lists.put(key, list);
    }

    /**
     * Synchronized so the time check and send form one step per instance. tertiary holds the last
     * report time in elapsedRealtime ms, -1 meaning none yet; with a last time of 10,000,000 the
     * next send needs a time above 11,800,000. This method does not update tertiary itself; the
     * listener is given elapsedRealtime.
     */
    public synchronized void requestTelemetry(int statusCode, int latencyMillis, long startTimeMillis, long endTimeMillis) {
        ((MeasurementService) this.primary).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Report at most once every 30 minutes.
        if (((AtomicLong) this.tertiary).get() == -1 || elapsedRealtime - ((AtomicLong) this.tertiary).get() > 1800000) {
            ((TelemetryClient) this.secondary).log(new TelemetryData(0, Arrays.asList(new MethodInvocation(36301, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)))).addFailureListener(Globals.sharedLogger, new TelemetryResultListener(this, elapsedRealtime));
        }
    }

    /**
     * Mode 15 copies deeply: a new holder is built from a clone of primary, which its constructor
     * clones again into secondary, and every EventRecord in tertiary is cloned into the new list.
     * Other modes defer to Object.clone.
     */
    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        switch (this.mode) {
            case 15:
                NotificationBuilder2 notificationBuilder2 = new NotificationBuilder2(((EventRecord) this.primary).clone());
                ArrayList records = (ArrayList) this.tertiary;
                int size = records.size();
                for (int i = 0; i < size; i++) {
                    ((ArrayList) notificationBuilder2.tertiary).add(((EventRecord) records.get(i)).clone());
                }
                return notificationBuilder2;
            default:
                return super.clone();
        }
    }

    /**
     * Modes 7 and 8 build a new object from three suppliers on each call, mode 9 returns the
     * calling thread's value, and any other mode builds a new WorkScheduler.
     */
    @Override
    public Object get() {
        switch (this.mode) {
            case 7:
                return new GlCanvas((Context) ((Supplier) this.primary).get(), (ConfigSource) ((Supplier) this.secondary).get(), (AppConfig) ((FontProvider) this.tertiary).get(), 27, false);
            case 8:
                return new SettingsProvider((CoroutineContextRef) ((Supplier) this.primary).get(), (Clock) ((Supplier) this.secondary).get(), (SuspendingDataSource) ((LazyProvider) this.tertiary).get());
            case 9:
                // The main thread reads tertiary; other threads look up their id in the current
                // map without locking and get null if they never stored a value.
                long threadId = AnimationFactory.currentThreadId();
                Object obj;
                if (threadId == MainThreadInfo.id) {
                    obj = this.tertiary;
                } else {
                    ThreadValueMap entries = (ThreadValueMap) ((AtomicReference) this.primary).get();
                    int entryIndex = entries.indexOf(threadId);
                    obj = entryIndex >= 0 ? entries.values[entryIndex] : null;
                }
                return obj;
            default:
                FontProvider fontProvider = new FontProvider(28);
                LayoutSnapshot layoutSnapshot = new LayoutSnapshot(25);
                return new WorkScheduler(fontProvider, layoutSnapshot, (TaskRunner) ((ValueHolder) this.primary).get(), (TaskMonitor) ((ComponentRuntime) this.secondary).get(), (ResourceHolder3) ((ResourceHolder3) this.tertiary).get());
        }
    }

    /**
     * Mode 0 prints name{a=1, b=2} by walking the linked GlCanvas nodes after the head in
     * secondary; name= appears only for named nodes, and the separator is empty before the first
     * entry.
     */
    @Override // java.lang.Object
    public String toString() {
        switch (this.mode) {
            case 0:
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                String separator = "";
                for (GlCanvas node = (GlCanvas) ((GlCanvas) this.secondary).next; node != null; node = (GlCanvas) node.next) {
                    Object obj = node.value;
                    sb.append(separator);
                    String name = (String) node.name;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the value in a one-element array lets deepToString print any
                        // array type, including primitive ones, and the outer brackets are
                        // trimmed, so an int[] {1, 2} prints as [1, 2].
                        String arrayText = Arrays.deepToString(new Object[]{obj});
                        sb.append((CharSequence) arrayText, 1, arrayText.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores the three objects slot by slot for modes whose methods read them in that order.
     */
    public NotificationBuilder2(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * The key goes to primary and the first argument to secondary, the reverse of the general
     * constructor's order.
     */
    public NotificationBuilder2(Object second, String key, Object third, int mode) {
        this.mode = mode;
        this.secondary = second;
        this.primary = key;
        this.tertiary = third;
    }

    /**
     * Starting the last report time at -1 makes the first requestTelemetry call always send.
     */
    public NotificationBuilder2(Context context, MeasurementService service) {
        this.mode = 17;
        this.primary = service;
        Format format = new Format("measurement:api");
        this.secondary = new TelemetryClient(context, format);
        this.tertiary = new AtomicLong(-1L);
    }

    /**
     * Starts with a clone of the record in secondary and an empty record list in tertiary.
     */
    public NotificationBuilder2(EventRecord record) {
        this.mode = 15;
        this.primary = record;
        this.secondary = record.clone();
        this.tertiary = new ArrayList();
    }

    /**
     * tertiary is created last and receives this, after primary and secondary are already set.
     */
    public NotificationBuilder2(RequestFactory factory) {
        this.mode = 1;
        this.primary = new IndexedStore(0);
        this.secondary = new ValueHolder();
        this.tertiary = new MultiTaskRunner(this, 17, factory);
    }

    /**
     * Only primary is set; secondary must be given a LazyListLayoutInfo before any layout query.
     */
    public NotificationBuilder2(ScrollOffsetCalculator calculator) {
        this.mode = 3;
        this.primary = calculator;
    }

    /**
     * Holds the context and styled attributes used by the color, drawable and font getters.
     */
    public NotificationBuilder2(Context context, TypedArray typedArray) {
        this.mode = 10;
        this.primary = context;
        this.secondary = typedArray;
    }

    public NotificationBuilder2(Context context, LocationManager locationManager) {
        this.mode = 12;
        this.primary = context;
        this.secondary = locationManager;
        this.tertiary = new DeadlineTimer();
    }

    /**
     * The key goes to primary, the object to secondary and the service to tertiary, the slots
     * onResponse reads.
     */
    public NotificationBuilder2(com.google.android.gms.measurement.internal.OooO0o service, String key, Object obj, int mode) {
        this.mode = mode;
        this.primary = key;
        this.secondary = obj;
        this.tertiary = service;
    }

    /**
     * The head node fills both secondary and tertiary; toString prints from the node after it.
     */
    public NotificationBuilder2(String name) {
        this.mode = 0;
        GlCanvas head = new GlCanvas(29, false);
        this.secondary = head;
        this.tertiary = head;
        this.primary = name;
    }

    /**
     * Captures holder.state now so isReady can compare the holder's later value against it by
     * reference.
     */
    public NotificationBuilder2(TypefaceHolder holder, NotificationBuilder2 parent) {
        this.mode = 13;
        this.primary = holder;
        this.secondary = parent;
        this.tertiary = holder.state;
    }

    /**
     * Mode 9 starts with an empty per-thread map and a fresh lock object, 14 with three
     * WeakHashMaps, 15 with two EventRecords of empty name and 0 plus an empty list; any other
     * mode sets only a KeyedLists in primary.
     */
    public NotificationBuilder2(int mode) {
        this.mode = mode;
        switch (mode) {
            case 9:
                this.primary = new AtomicReference(ObjectsUtil.EMPTY_ENTRIES);
                this.secondary = new Object();
                break;
            case 14:
                this.primary = new WeakHashMap();
                this.secondary = new WeakHashMap();
                this.tertiary = new WeakHashMap();
                break;
            case 15:
                this.primary = new EventRecord("", 0L, null);
                this.secondary = new EventRecord("", 0L, null);
                this.tertiary = new ArrayList();
                break;
            default:
                long[] emptyBits = BitSets.EMPTY;
                this.primary = new KeyedLists();
                break;
        }
    }
}
