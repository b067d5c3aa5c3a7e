/*
 * Formats byte counts with binary unit suffixes, and large counts with Chinese ten-thousand and
 * hundred-million units.
 */
package com.zendarel.music.utils;

import java.util.Locale;

/**
 * Function: 格式化文本
 */
public class Formatter {

  public static String formatFileSize(long number) {
    return formatFileSize(number, false, Locale.US);
  }

  public static String formatFileSize(long number, Locale locale) {
    return formatFileSize(number, false, locale);
  }

  /**
   * Divides by 1024 each time the value exceeds 900, so units switch before 1024 is reached. For
   * example, 950 gives 0.93KB, and 1,500,000 gives 1464.84 KB and then 1.43MB. Both public
   * overloads pass shorter as false, so values under 100 keep two decimals.
   */
  private static String formatFileSize(long number, boolean shorter, Locale locale) {
    String result = null;
    float floatResult = 0;
    floatResult = number;
    String suffix = "B";
    if (floatResult > 900) {
      suffix = "KB";
      floatResult = floatResult / 1024;
    }
    if (floatResult > 900) {
      suffix = "MB";
      floatResult = floatResult / 1024;
    }
    if (floatResult > 900) {
      suffix = "GB";
      floatResult = floatResult / 1024;
    }
    if (floatResult > 900) {
      suffix = "TB";
      floatResult = floatResult / 1024;
    }
    if (floatResult > 900) {
      suffix = "PB";
      floatResult = floatResult / 1024;
    }
    String value;
    if (floatResult < 1) {
      value = String.format(locale, "%.2f", floatResult);
    } else if (floatResult < 10) {
      if (shorter) {
        value = String.format(locale, "%.1f", floatResult);
      } else {
        value = String.format(locale, "%.2f", floatResult);
      }
    } else if (floatResult < 100) {
      if (shorter) {
        value = String.format(locale, "%.0f", floatResult);
      } else {
        value = String.format(locale, "%.2f", floatResult);
      }
    } else {
      value = String.format(locale, "%.0f", floatResult);
    }
    result = String.format("%s%s", value, suffix);
    return result;
  }



  /**
   * Values up to and including 100,000 print as plain integers. 123,456 gives 12.35 followed by
   * the ten-thousand unit. From 100,000,000 upward, the hundred-million unit is used with two
   * decimals.
   */
  public static String convertToStr(int num) {
    String result = "";
    if (num <= 100000) {
      result = num + "";
    } else if (num < 100000000) {
      result = String.format(Locale.getDefault(), "%.2f", num / 10000.0);
      result = result + "万";
    } else {
      result = String.format(Locale.getDefault(), "%.2f", num / 1e8);
      result = result + "亿";
    }
    return result;
  }

}
