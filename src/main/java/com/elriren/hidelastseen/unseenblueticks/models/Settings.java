/*
 * Holds one user preference, whether notifications are enabled, which stays false until it is set.
 */
package com.elriren.hidelastseen.unseenblueticks.models;

public class Settings {

    private boolean notificationEnabled;



    public boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        this.notificationEnabled = notificationEnabled;
    }




}
