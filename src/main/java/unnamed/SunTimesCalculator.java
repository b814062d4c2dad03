/*
 * Computes, for a timestamp and a latitude and longitude, the civil-twilight crossings around the
 * nearest solar noon and stores them in the sunset, sunrise and state fields, which hold the
 * results of the last call.
 */
package unnamed;

public final class SunTimesCalculator {
   public static SunTimesCalculator shared;
   /**
    * Both times are epoch milliseconds, or -1 when the sun never crosses the twilight altitude
    * that day.
    */
   public long sunset;
   public long sunrise;
   /**
    * 0 when the timestamp lies between sunrise and sunset or the sun stays above the twilight
    * altitude, 1 otherwise.
    */
   public int state;

   public final void calculateTwilight(long timestampMillis, double lat, double lng) {
      // Days since 2000-01-01 12:00 UTC.
      float daysSinceJ2000 = (timestampMillis - 946728000000L) / 8.64E7F;
      float meanAnomaly = 0.01720197F * daysSinceJ2000 + 6.24006F;
      double anomaly = meanAnomaly;
      double center1 = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
      double center2 = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + center1;
      double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924E-6 + center2 + 1.796593063 + 3.141592653589793D;
      double lngFraction = -lng / 360.0;
      // Rounds to a whole day count so the transit falls on the day nearest the timestamp, shifted
      // by longitude.
      double approxTransit = Math.round(daysSinceJ2000 - 0.0009F - lngFraction) + 0.0009F + lngFraction;
      double transit = Math.sin(anomaly) * 0.0053 + approxTransit;
      double solarNoon = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transit;
      double sinLongitude = Math.sin(eclipticLongitude);
      double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
      double latRad = 0.01745329238474369 * lat;
      // Sun 6 degrees below the horizon (civil twilight).
      double sinTwilight = Math.sin(-0.10471975803375244);
      double sinLat = Math.sin(latRad);
      double hourAngleCos = sinTwilight - Math.sin(declination) * sinLat;
      double cosLat = Math.cos(latRad);
      double hourAngleCos2 = hourAngleCos / (Math.cos(declination) * cosLat);
      // A ratio of 1 or more means the sun stays below the twilight altitude all day, so no times
      // are set.
      if (hourAngleCos2 >= 1.0D) {
         this.state = 1;
         this.sunset = -1L;
         this.sunrise = -1L;
      } else if (hourAngleCos2 <= -1.0D) {
         this.state = 0;
         this.sunset = -1L;
         this.sunrise = -1L;
      } else {
         // Dividing by 2π turns the hour angle into a fraction of a day; sunrise and sunset sit
         // that fraction before and after solarNoon, then scale back to milliseconds.
         double hourAngle = (float) (Math.acos(hourAngleCos2) / 6.283185307179586D);
         this.sunset = Math.round((solarNoon + hourAngle) * 8.64E7D) + 946728000000L;
         this.sunrise = Math.round((solarNoon - hourAngle) * 8.64E7D) + 946728000000L;
         this.state = this.sunrise < timestampMillis && this.sunset > timestampMillis ? 0 : 1;
      }

   }
}
