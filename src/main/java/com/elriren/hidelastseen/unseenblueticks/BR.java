/*
 * Integer ids that data binding uses to name bindable variables and properties, such as adapter or
 * viewModel, when a generated binding sets a variable or reports a change.
 */
package com.elriren.hidelastseen.unseenblueticks;

public class BR {
  /**
   * Id 0 means every property at once, so a change reported with it refreshes all bound
   * expressions.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int appModel = 2;

  public static final int audioViewModel = 3;

  public static final int chatCurtainEnabled = 4;

  public static final int clickHandler = 5;

  public static final int darkMode = 6;

  public static final int enabledDownload = 7;

  public static final int handler = 8;

  public static final int icon = 9;

  public static final int info = 10;

  public static final int lastMessage = 11;

  public static final int notificationEnabled = 12;

  public static final int onSendClick = 13;

  public static final int photoViewModel = 14;

  public static final int position = 15;

  public static final int promoApp = 16;

  public static final int selectionViewModel = 17;

  public static final int showCurtainSwitch = 18;

  public static final int startApp = 19;

  public static final int status = 20;

  public static final int statusViewModel = 21;

  public static final int type = 22;

  public static final int videosViewModel = 23;

  public static final int viewModel = 24;
}
