/*
 * Decides whether night mode applies for a NightModeDelegate in one of two ways chosen by kind: 0
 * follows the system power-save mode, and 1 follows sunrise and sunset at the last known location.
 * createIntentFilter gives the broadcasts that should trigger a recheck for each kind, and
 * onChange asks the owner to reapply night mode. resolveNightMode returns 2 for night and 1
 * otherwise. For kind 1 the result is cached in the environment's CachedNightState until a
 * computed deadline, and the sun times are worked out with a shared SunTimesCalculator.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;

import java.util.Calendar;

public final class PowerSaveChecker extends NightModeTracker {
    public final int kind;
    public final NightModeDelegate owner;
    public final Object source;

    @Override
    public final IntentFilter createIntentFilter() {
        // Kind 1 listens for clock ticks and time or time zone changes, so the twilight check is
        // rerun as time passes.
        switch (this.kind) {
            case 0:
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return intentFilter;
            default:
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.TIME_SET");
                intentFilter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter2.addAction("android.intent.action.TIME_TICK");
                return intentFilter2;
        }
    }

    @Override
    public final int resolveNightMode() {
        // 2 stands for night (or power save on) and 1 for day; each branch falls back to 1.
        int i = 2;
        int mode = this.kind;
        Object obj = this.source;
        switch (mode) {
            case 0:
                if (!PowerHelper.isPowerSaveMode((PowerManager) obj)) {
                    i = 1;
                }
                return i;
            default:
                TwilightEnvironment environment = (TwilightEnvironment) obj;
                CachedNightState state = (CachedNightState) environment.state;
                LocationManager locationManager = (LocationManager) environment.locationManager;
                boolean isNight;
                // The cached answer is reused while the stored deadline, compared against
                // wall-clock milliseconds, is still ahead.
                if (state.deadlineNanos > System.currentTimeMillis()) {
                    isNight = state.infinite;
                } else {
                    Context context = (Context) environment.context;
                    Location location;
                    Location location2 = null;
                    // A granted permission is 0; a provider that is disabled or throws gives no
                    // fix from that provider.
                    if (PermissionHelper.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            location = locationManager.isProviderEnabled("network") ? locationManager.getLastKnownLocation("network") : null;
                        } catch (Exception unused) {
                            location = null;
                        }
                    } else {
                        location = null;
                    }
                    if (PermissionHelper.checkPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                location2 = locationManager.getLastKnownLocation("gps");
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    // Prefer the GPS fix when it is the more recent one
                    if (location2 != null && location != null
                            ? location2.getTime() > location.getTime() : location2 != null) {
                        location = location2;
                    }
                    // When there is no location, the answer is not cached, so every later call
                    // repeats the location lookup.
                    isNight = false;
                    if (location != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (SunTimesCalculator.shared == null) {
                            SunTimesCalculator.shared = new SunTimesCalculator();
                        }
                        SunTimesCalculator calculator = SunTimesCalculator.shared;
                        // The calculator holds only the last result; the day offsets are 86400000
                        // ms, one day either side of now.
                        calculator.calculate(currentTimeMillis - 86400000L, location.getLatitude(), location.getLongitude());
                        calculator.calculate(currentTimeMillis, location.getLatitude(), location.getLongitude());
                        if (calculator.state == 1) {
                            isNight = true;
                        }
                        long sunrise = calculator.sunrise;
                        long sunset = calculator.sunset;
                        calculator.calculate(currentTimeMillis + 86400000L, location.getLatitude(), location.getLongitude());
                        long nextSunrise = calculator.sunrise;
                        // Next recheck one minute (60000 ms) after the coming event: before
                        // sunrise the next event is sunrise, between sunrise and sunset it is
                        // sunset, and after sunset it is tomorrow's sunrise. Example: now 14:00,
                        // sunrise 06:30, sunset 19:45 gives 19:46. Without sun times the recheck
                        // is 12 hours (43200000 ms) away.
                        long nextUpdate = sunrise != -1L && sunset != -1L
                                ? (currentTimeMillis <= sunset ? currentTimeMillis > sunrise ? sunset : sunrise : nextSunrise) + 60000L
                                : currentTimeMillis + 43200000L;
                        state.infinite = isNight;
                        state.deadlineNanos = nextUpdate;
                    } else {
                        // Calendar field 11 is HOUR_OF_DAY: night runs from 22:00 up to 06:00.
                        int hour = Calendar.getInstance().get(11);
                        if (hour < 6 || hour >= 22) {
                            isNight = true;
                        }
                    }
                }
                if (!isNight) {
                    i = 1;
                }
                return i;
        }
    }

    @Override
    public final void onChange() {
        switch (this.kind) {
            case 0:
                // Both kinds react to a change the same way, by asking the owner to reapply night
                // mode.
                this.owner.applyNightMode(true, true);
                return;
            default:
                this.owner.applyNightMode(true, true);
                return;
        }
    }

    public PowerSaveChecker(NightModeDelegate delegate, Context context) {
        super(delegate);
        this.kind = 0;
        this.owner = delegate;
        // The PowerManager is taken from the application context so the checker does not hold the
        // given context.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    public PowerSaveChecker(NightModeDelegate delegate, TwilightEnvironment environment) {
        super(delegate);
        this.kind = 1;
        this.owner = delegate;
        this.source = environment;
    }
}
