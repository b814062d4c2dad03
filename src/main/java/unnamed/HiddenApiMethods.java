/*
 * Looks up, once at class load, JobScheduler.scheduleAsPackage and UserHandle.myUserId by
 * reflection; each field is null when its method is not declared, so callers must check for null.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;

import java.lang.reflect.Method;

public abstract class HiddenApiMethods {
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;

    static {
        Method scheduleMethod;
        Method userIdMethod = null;
        try {
            // getDeclaredMethod finds only methods declared on that class itself, and only
            // NoSuchMethodException is caught, so other failures escape the static initializer.
            scheduleMethod = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
        } catch (NoSuchMethodException e) {
            scheduleMethod = null;
        }
        scheduleAsPackageMethod = scheduleMethod;
        try {
            userIdMethod = UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
        } catch (NoSuchMethodException e) {
        }
        myUserIdMethod = userIdMethod;
    }
}
