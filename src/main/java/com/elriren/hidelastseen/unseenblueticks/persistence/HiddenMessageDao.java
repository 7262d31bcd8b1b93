/*
 * Declares the HiddenMessage operations that AppDatabase_Impl.hiddenMessageDao() returns as a
 * HiddenMessageDao_Impl. Two methods return LiveData and the rest return plain values.
 * updateMessage is overloaded with and without a filePath, and getAllUnreadCount with and without
 * packageName and msgTitle.
 */
package com.elriren.hidelastseen.unseenblueticks.persistence;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HiddenMessageDao{

    void insert(com.elriren.hidelastseen.unseenblueticks.persistence.HiddenMessage... hiddenMessage);

    LiveData<List<HiddenMessage>> getAllSocialMessageLive(String packageName, String msgTitle);

    void updateMessage(long id, boolean deleted);

    void updateMessage(long id, boolean deleted, String filePath);

    void delete(String packageName, String msgTitle);

    int getAllUnreadCount(String packageName, String msgTitle);

    int getAllUnreadCount();

    int getSocialUnreadChatCount(String packageName);

    void markAsRead(String packageName, String msgTitle);

    /**
     * Unlike the other methods, this one takes the title list first and packageName second.
     */
    void markAllAsRead(List<String> msgTitles, String packageName);

    LiveData<Integer> getSocialUnreadChatCountLive(String packageName);

}
