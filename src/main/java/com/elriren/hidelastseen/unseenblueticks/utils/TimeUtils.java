/*
 * Formats epoch-millisecond timestamps as 12-hour clock times in the default time zone, with
 * Locale.US so the marker is AM or PM; for example, 13:05 becomes 01:05 PM.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {


    public static String time12HourFormat(long ts) {
        Date date = new Date(ts);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        return sdf.format(date);
    }

    public static String time12HourFormatWithSec(long ts) {
        Date date = new Date(ts);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss a", Locale.US);
        return sdf.format(date);
    }

}
