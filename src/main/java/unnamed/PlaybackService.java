/*
 * Declares the operations a playback service offers: per-station counts, Bundle-based extras and
 * commands, callback registration by token, item and settings queries, identity values and event
 * notification.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface PlaybackService {
  int getCount(String stationId);
  void setExtras(Bundle extras);
  void sendCommand(String command, String key, Bundle params);
  void registerCallback(String token);
  void unregisterCallback(String token);
  String getVersion();
  long getTimestamp();
  String getSessionId();
  List queryItems(String host, String serviceId);
  String getToken();
  Map getSettings(String appId, String stationId, boolean forceRefresh);
  String getPackageName();
  void notifyEvent(String host, String error, Bundle errorParams);
}
