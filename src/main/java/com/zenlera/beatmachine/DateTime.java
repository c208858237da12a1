package com.zenlera.beatmachine;

import java.util.Date;

class DateTime {
    /**
     * The Date field constructor reads its fields in the device's local time zone.
     */
    public static int mktime(int y, int m, int d, int h, int i, int s) {
         // java.util.Date counts years from 1900 and months from 0
         @SuppressWarnings("deprecation")
         Date date = new Date(y - 1900, m - 1, d, h, i, s);
         // Milliseconds become seconds; the int cast wraps once seconds exceed Integer.MAX_VALUE.
         return (int)(date.getTime() / 1000);
    }
}
