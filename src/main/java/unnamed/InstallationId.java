/*
 * Value object pairing an fid with an auth token. Equality, hashing and the string form all use
 * both fields, and either field may be null.
 */
package unnamed;

public final class InstallationId {
   public final String authToken;
   public final String fid;

   public InstallationId(String fid, String authToken) {
      this.fid = fid;
      this.authToken = authToken;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof InstallationId)) {
         return false;
      }
      InstallationId other = (InstallationId) o;
      // fid is compared first, and authToken is checked only when the fids match.
      if (!ObjectChecks.areEqual(this.fid, other.fid)) {
         return false;
      }
      if (!ObjectChecks.areEqual(this.authToken, other.authToken)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the fid hash plus the token hash, with null counting as 0, so two
      // null fields hash to 0.
      int result = (this.fid == null ? 0 : this.fid.hashCode()) * 31;
      return result + (this.authToken != null ? this.authToken.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Builds the form "FirebaseInstallationId(fid=…, authToken=…)", with the token passed
      // separately to appendAndClose along with the ')' character.
      return StringBuilderUtils.appendAndClose(new StringBuilder().append("FirebaseInstallationId(fid=").append(this.fid).append(", authToken="), this.authToken, ')');
   }
}
