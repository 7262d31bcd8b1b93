package com.elriren.hidelastseen.unseenblueticks.utils;

import pd.a_2;

public class Logger {

    /**
     * tag is ignored; only msg reaches the call.
     */
    public static void logRed(String tag, String msg) {
        a_2.a.a(msg, new Object[]{});
    }

    /**
     * tag is ignored here as well.
     */
    public static void logRed(String tag, String msg, Exception e) {
        a_2.a.c(e,msg, new Object[]{});
    }
}
