/*
 * Groups static helpers for three jobs: reading the google_app_id string resource, picking a value
 * from two parallel arrays by key, and reading or writing a View's alpha. The two alpha methods
 * share the static useTransitionAlpha flag. Whichever of them first hits NoSuchMethodError
 * switches both, for every instance, to getAlpha and setAlpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;

public abstract class AppUtils2 {
    public static boolean useTransitionAlpha = true;
    public static Field viewAlphaField;
    public static boolean reflectionChecked;

    public static String getGoogleAppId(Context context, String name) {
        fz1.OooOOo(context);
        Resources resources = context.getResources();
        // A null or empty name means the package is taken from ResourcePackageHelper for the given
        // context.
        boolean useContextPackage = TextUtils.isEmpty(name);
        String packageName = name;
        if(useContextPackage) {
            packageName = ResourcePackageHelper.resolvePackageName(context);
        }
        int identifier = resources.getIdentifier("google_app_id", "string", packageName);

        String appId;
        // An identifier of 0 means no such resource exists; both that case and a NotFoundException
        // yield null.
        if(identifier == 0) {
            appId = null;
        } else {
            try {
                appId = resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
                appId = null;
            }
        }

        return appId;
    }

    public static String lookupValue(String s, String[] s1, String[] s2) {
        // Only indices present in both arrays are searched, so with s1 = {"a","b"} and s2 = {"x"}
        // the key "b" yields null. A null key matches a null entry, and the first match wins.
        int count = Math.min(s1.length, s2.length);

        int index;
        String value;
        for(index = 0; index < count; ++index) {
            boolean matches;
            if(s == null && s1[index] == null || s != null && s.equals(s1[index])) {
                matches = true;
            } else {
                matches = false;
            }

            if(matches) {
                value = s2[index];
                return value;
            }
        }

        value = null;
        return value;
    }

    // Falls back to the plain alpha once the transition alpha methods are found missing.
    public float getViewAlpha(View view) {
        if(useTransitionAlpha) {
            try {
                float alpha = view.getTransitionAlpha();
                return alpha;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }

        return view.getAlpha();
    }

    public void setViewAlpha(View view, float alpha) {
        if(useTransitionAlpha) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }

        view.setAlpha(alpha);
    }
}
