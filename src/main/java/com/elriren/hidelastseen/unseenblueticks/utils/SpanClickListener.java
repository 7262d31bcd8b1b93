/*
 * Declares an empty type; a non-null instance is what lets link taps act.
 */
package com.elriren.hidelastseen.unseenblueticks.utils;

public interface SpanClickListener {
}
