/*
 * Holds five nullable session settings as a kotlinx.serialization class with value equality. The
 * six-argument constructor is the one the generated serializer uses, and it checks a bitmask of
 * which fields were present. The five-argument constructor builds an instance directly. equals,
 * hashCode and toString all cover the same five fields.
 */
package unnamed;

import com.google.firebase.sessions.settings.SessionConfigs$$serializer;
import com.google.firebase.sessions.settings.SessionConfigs$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SessionConfigs {
    public static final SessionConfigs$Companion Companion = new SessionConfigs$Companion();
    public final Boolean sessionsEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionTimeoutSeconds;
    public final Integer cacheDurationSeconds;
    public final Long cacheUpdatedTimeSeconds;

    /**
     * The n argument carries one bit per field. 0x1F covers the five low bits, and the constructor
     * throws unless all five are set. For example, n = 0x0F leaves bit 4 clear, so
     * throwMissingFieldException is called with the expected mask 31. A field that is present may
     * still be null.
     */
    public SessionConfigs(final int n, final Boolean sessionsEnabled, final Double sessionSamplingRate, final Integer sessionTimeoutSeconds, final Integer cacheDurationSeconds, final Long cacheUpdatedTimeSeconds) {
        if (0x1F != (n & 0x1F)) {
            PluginExceptionsKt.throwMissingFieldException(n, 31, SessionConfigs$$serializer.INSTANCE.getDescriptor());
        }
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }

    @Override
    public final boolean equals(final Object o) {
        // The last comparison only sets b to false, so the method returns true exactly when all
        // five fields match under ObjectsUtil.equals.
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionConfigs)) {
            return false;
        }
        final SessionConfigs sessionConfigs = (SessionConfigs) o;
        if (!ObjectsUtil.equals(this.sessionsEnabled, sessionConfigs.sessionsEnabled)) {
            return false;
        }
        if (!ObjectsUtil.equals(this.sessionSamplingRate, sessionConfigs.sessionSamplingRate)) {
            return false;
        }
        if (!ObjectsUtil.equals(this.sessionTimeoutSeconds, sessionConfigs.sessionTimeoutSeconds)) {
            return false;
        }
        if (!ObjectsUtil.equals(this.cacheDurationSeconds, sessionConfigs.cacheDurationSeconds)) {
            return false;
        }
        if (!ObjectsUtil.equals(this.cacheUpdatedTimeSeconds, sessionConfigs.cacheUpdatedTimeSeconds)) {
            b = false;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        final Boolean sessionsEnabled = this.sessionsEnabled;
        int n = 0;
        int hashCode;
        // A null field counts as 0, so an instance whose fields are all null hashes to 0.
        if (sessionsEnabled == null) {
            hashCode = 0;
        } else {
            hashCode = sessionsEnabled.hashCode();
        }
        final Double sessionSamplingRate = this.sessionSamplingRate;
        int hashCode2;
        if (sessionSamplingRate == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = sessionSamplingRate.hashCode();
        }
        final Integer sessionTimeoutSeconds = this.sessionTimeoutSeconds;
        int hashCode3;
        if (sessionTimeoutSeconds == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = sessionTimeoutSeconds.hashCode();
        }
        final Integer cacheDurationSeconds = this.cacheDurationSeconds;
        int hashCode4;
        if (cacheDurationSeconds == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = cacheDurationSeconds.hashCode();
        }
        final Long cacheUpdatedTimeSeconds = this.cacheUpdatedTimeSeconds;
        if (cacheUpdatedTimeSeconds != null) {
            n = cacheUpdatedTimeSeconds.hashCode();
        }
        // The fields are folded in declaration order with multiplier 31. For example, with hashes
        // 1, 2, 3, 4 and 5 the steps go 1, 33, 1026, 31810, and the result is 986115.
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31) + n;
    }

    @Override
    public final String toString() {
        return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
    }

    /**
     * Unlike the serializer constructor, this one performs no presence check.
     */
    public SessionConfigs(final Boolean sessionsEnabled, final Double sessionSamplingRate, final Integer sessionTimeoutSeconds, final Integer cacheDurationSeconds, final Long cacheUpdatedTimeSeconds) {
        this.sessionsEnabled = sessionsEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionTimeoutSeconds = sessionTimeoutSeconds;
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
    }
}
