/*
 * Builds session records. Each call gets a fresh random id written as 32 lowercase hex characters
 * without dashes. The first-session id is carried over from the previous session, or set to the
 * new id when there is none. The index is one past the previous index, or 0 without a previous
 * session, and the timestamp comes from the clock's current time.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionFactory {
    public final Clock clock;
    public final SharedInstance uuidSource;

    public SessionFactory(Clock clock, SharedInstance sharedInstance) {
        clock.getClass();
        sharedInstance.getClass();
        this.clock = clock;
        this.uuidSource = sharedInstance;
    }

    public final SessionDetails createSession(SessionDetails previous) {
        this.uuidSource.getClass();
        UUID uuidRandomUUID = UUID.randomUUID();
        uuidRandomUUID.getClass();
        String string = uuidRandomUUID.toString();
        string.getClass();
        String strReplaceAll = StringHelpers.replaceAll(string, "-", "");
        Locale locale = Locale.ROOT;
        String strLowerCase = strReplaceAll.toLowerCase(locale);
        strLowerCase.getClass();
        String str = previous != null ? previous.firstSessionId : null;
        if (str == null) {
            str = strLowerCase;
        }
        int i = 0;
        if (previous != null) {
            // A previous index of 4 gives 5.
            i = previous.sessionIndex + 1;
        }
        this.clock.getClass();
        return new SessionDetails(strLowerCase, str, i, Clock.now().timestamp);
    }
}
