/*
 * A mutable chat-list row holding the latest message's text, sender and time, the chat's group,
 * muted and pinned flags, an unread count, and a selection flag kept only in memory.
 * Repository.saveNewMessage fills the message fields and the unread count, while muted and pinned
 * change only through the chat table's own calls. The three comparisons widen step by step: title
 * only, then package and title, then every stored field.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import java.util.Objects;

/**
 * One chat of the chat list, a row of the LastMessage table, keyed by packageName and msgTitle.
 */
public class LastMessage {

    /**
     * Together with packageName this is the chat's key, because the same title can appear in more
     * than one app.
     */
    private String msgTitle;
    private String packageName;
    private String msgContent;
    private String senderName;
    private long time;
    private boolean isGroup;
    private boolean muted;
    private boolean pinned;
    /**
     * Repository sets this from a fresh count of the chat's unread stored messages; it is not
     * incremented in place.
     */
    private int unread;

    /**
     * Selection state of the chat list; not stored and not part of the comparisons below.
     */
    private transient boolean selected;

    /**
     * Fields start as null, false or zero until the setters run.
     */
    public LastMessage() {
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

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    /**
     * The badge text caps at two digits: 5 gives "5", and 150 gives "99+".
     */
    public String getUnreadAsString() {
        // Values of 99 or less, including zero and negatives, are printed unchanged.
        return unread > 99 ? "99+" : String.valueOf(unread);
    }

    /**
     * Zero and negative counts both give false.
     */
    public boolean hasUnreadMessages() {
        return unread > 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isNotSelected() {
        return !selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTitleSame(LastMessage other) {
        // A null other gives false, and two null titles count as equal. The package is ignored, so
        // chats from different apps that share a title match here.
        return other != null && Objects.equals(msgTitle, other.msgTitle);
    }

    /**
     * Same chat: same package and same title, the table's key.
     */
    public boolean isSameMessage(LastMessage other) {
        return other != null && Objects.equals(packageName, other.packageName)
                && Objects.equals(msgTitle, other.msgTitle);
    }

    public boolean areContentsTheSame(LastMessage other) {
        // isSameMessage runs first, so a null other gives false before any field is read. selected
        // is left out, so selecting a row never makes it differ.
        return isSameMessage(other)
                && Objects.equals(msgContent, other.msgContent)
                && Objects.equals(senderName, other.senderName)
                && time == other.time
                && isGroup == other.isGroup
                && muted == other.muted
                && pinned == other.pinned
                && unread == other.unread;
    }
}
