package com.elriren.hidelastseen.unseenblueticks.utils

/**
 * Calls to logBlue can stay in place without producing any output.
 */
object LogUtils {
  // Does nothing with the message.
  @JvmStatic
  fun logBlue(msg: String) {
  }
}
