/*
 * Forwards messages to AppLogger, at debug level or at error level with the exception; tag is
 * ignored.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

import logging.AppLogger;

public class Logger {

    public static void logRed(String tag, String msg) {
        AppLogger.d(msg, new Object[]{});
    }

    public static void logRed(String tag, String msg, Exception e) {
        AppLogger.e(e, msg, new Object[]{});
    }
}
