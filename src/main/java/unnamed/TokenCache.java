/*
 * Decides whether a cached token needs refreshing by comparing its expiry time with the current
 * time in seconds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenCache {
  public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
  public static TokenCache instance;
  public final ResourceKeys clock;

  public TokenCache(ResourceKeys keys) {
    clock = keys;
  }

  // True when the token is missing or expires within the next hour.
  public final boolean needsRefresh(LoadResult result) {
    if (!TextUtils.isEmpty(result.token)) {
      // Expiry is issue time plus lifetime: a token issued at 1000 with a lifetime of 7200 expires
      // at 8200, and it counts as fresh only while the current time is at most 4600.
      long expiresAt = result.issuedAt + result.lifetime;
      clock.getClass();
      if (expiresAt >= System.currentTimeMillis() / 1000L + 3600L) {
        return false;
      }
    }
    return true;
  }
}
