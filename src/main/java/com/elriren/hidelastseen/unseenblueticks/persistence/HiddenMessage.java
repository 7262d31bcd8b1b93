package com.elriren.hidelastseen.unseenblueticks.persistence;

import java.io.File;

/**
 * One captured message, a row of the HiddenMessage table. id is the notification's time, so a
 * re-post of the same notification addresses the same row.
 */
public class HiddenMessage {

    private long id;
    private String msgTitle;
    private String packageName;
    private String msgContent;
    /**
     * Empty for a text message, so a path check on it never meets null.
     */
    private String filePath = "";
    private long time;
    private boolean read;
    private boolean deleted;
    private boolean sent;
    private boolean isGroup;
    private String senderName;

    /**
     * Selection state of the conversation screen; not stored.
     */
    private transient boolean selected;

    public HiddenMessage() {
    }

    public HiddenMessage(long id, String packageName, String msgTitle, String msgContent, long time) {
        this.id = id;
        this.packageName = packageName;
        this.msgTitle = msgTitle;
        this.msgContent = msgContent;
        this.time = time;
    }

    public HiddenMessage(long id, String packageName, String msgTitle, String msgContent, long time, boolean sent) {
        this(id, packageName, msgTitle, msgContent, time);
        this.sent = sent;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isSent() {
        return sent;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * True when the message carries a media path and that file is still on disk.
     */
    public boolean fileExists() {
        return filePath != null && !filePath.isEmpty() && new File(filePath).exists();
    }
}
