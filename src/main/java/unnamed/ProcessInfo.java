/*
 * Serializable pair of a process id and a uuid string, with equals and hashCode built from both
 * fields and a toString labelled ProcessData. The first constructor serves the serialization
 * plugin and checks that both fields were decoded, and the second builds an instance directly.
 */
package unnamed;

import com.google.firebase.sessions.ProcessData$$serializer;
import com.google.firebase.sessions.ProcessData$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ProcessInfo {
   public static final ProcessData$Companion Companion = new ProcessData$Companion();
   public final int pid;
   public final String uuid;

   public ProcessInfo(int seenFields, int pid, String uuid) {
      // The two low bits of seenFields mark the two fields and both must be set; a mask of 1 gives
      // 1 & 3 = 1, so the missing-field exception is raised.
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ProcessData$$serializer.INSTANCE.getDescriptor());
      }
      this.pid = pid;
      this.uuid = uuid;
   }

   @Override
   public final String toString() {
      return "ProcessData(pid=" + this.pid + ", uuid=" + this.uuid + ')';
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.pid);
      // pid 2 gives 2 * 31 plus the uuid hash, that is 62 + hash; a null uuid throws here.
      return result * 31 + this.uuid.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProcessInfo)) {
         return false;
      } else {
         ProcessInfo otherInfo = (ProcessInfo)other;
         if (this.pid != otherInfo.pid) {
            return false;
         } else {
            return ObjectsUtil.areEqual(this.uuid, otherInfo.uuid);
         }
      }
   }

   public ProcessInfo(int pid, String uuid) {
      super();
      this.pid = pid;
      this.uuid = uuid;
   }

}
