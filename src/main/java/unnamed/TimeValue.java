/*
 * A serializable instant in milliseconds that also stores microsecond and second forms derived
 * from it; equality, hash and text use only millis.
 */
package unnamed;

import com.google.firebase.sessions.Time$$serializer;
import com.google.firebase.sessions.Time$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TimeValue {
	public static final Time$Companion Companion = new Time$Companion();
	public final long micros;
	public final long millis;
	public final long seconds;

	/**
	 * Long division truncates toward zero: 1999 ms gives 1 second and -1500 ms gives -1; micros
	 * wraps on overflow for very large millis.
	 */
	public TimeValue(long j) {
		this.millis = j;
		this.micros = j * ((long) 1000);
		this.seconds = j / ((long) 1000);
	}

	// Deserialization constructor; optional fields that were not present are derived from millis.
	public TimeValue(int seenFields, long millis, long micros, long seconds) {
		// Bit 1 of seenFields marks millis, which is required; bits 2 and 4 mark micros and
		// seconds.
		if (1 != (seenFields & 1)) {
			PluginExceptionsKt.throwMissingFieldException(seenFields, 1, Time$$serializer.INSTANCE.getDescriptor());
		}
		this.millis = millis;
		this.micros = (seenFields & 2) == 0 ? millis * 1000L : micros;
		this.seconds = (seenFields & 4) == 0 ? millis / 1000L : seconds;
	}

	@Override // java.lang.Object
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TimeValue)) {
			return false;
		}
		return this.millis == ((TimeValue) obj).millis;
	}

	@Override // java.lang.Object
	public int hashCode() {
		long j = this.millis;
		// Folds the high 32 bits into the low, the same value Long.hashCode gives for millis.
		return (int) (j ^ (j >>> 32));
	}

	@Override // java.lang.Object
	public String toString() {
		return "Time(ms=" + this.millis + ')';
	}
}
