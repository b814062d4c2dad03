package com.ixmevan.colour.printer.platform;

/**
 * Android 平台的时间工具类
 */
public final class TimeUtils_androidKt {

   /**
    * This is wall-clock time, which jumps if the device clock is changed.
    */
   public static final long currentTimeMillis() {
      // 使用 java.lang.System 提供的当前时钟（毫秒）
      return System.currentTimeMillis();
   }
}
