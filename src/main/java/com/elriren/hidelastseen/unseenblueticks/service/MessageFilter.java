package com.elriren.hidelastseen.unseenblueticks.service;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Tells NLService which notifications are no chat message. Both checks return true for a
 * notification to drop.
 */
public class MessageFilter {
    private static MessageFilter instance;

    /**
     * Titles the messengers use for their own notifications (summaries, background work) instead
     * of a chat name.
     */
    private final List<String> titles = Arrays.asList(
            "whatsapp",
            "whatsapp business",
            "gbwhatsapp",
            "whatsapp web",
            "messenger",
            "chat heads active",
            "skype",
            "imo",
            "line",
            "viber",
            "instagram",
            "telegram",
            "kakaotalk",
            "twitter",
            "vk"
    );

    /**
     * Whole texts of summary, background and call notifications. "This message was deleted" is
     * not among them, because NLService handles it after filterText.
     */
    private final List<Pattern> texts = Arrays.asList(
            Pattern.compile("\\d+ new messages?( from \\d+ chats?)?"),
            Pattern.compile("\\d+ messages? from \\d+ chats?"),
            Pattern.compile("checking for new messages"),
            Pattern.compile("(backup in progress|backing up|restoring|uploading|downloading)( (messages|media|chats|files?|backup))?\\W*(\\d{1,3} ?%\\W*)?"),
            Pattern.compile("\\d{1,3} ?%"),
            Pattern.compile("(incoming|ongoing|missed) (voice |video )?call.*"),
            Pattern.compile("\\d+ missed (voice |video )?calls?"),
            Pattern.compile("(calling|ringing)(…|\\.\\.\\.)?")
    );

    public static synchronized MessageFilter getInstance() {
        if (instance == null) {
            instance = new MessageFilter();
        }
        return instance;
    }

    public boolean filterTitle(String title) {
        return titles.contains(normalize(title));
    }

    public boolean filterText(String text) {
        String value = normalize(text);
        for (Pattern pattern : texts) {
            if (pattern.matcher(value).matches()) {
                return true;
            }
        }
        return false;
    }

    private static String normalize(String value) {
        return value.trim().toLowerCase(Locale.ROOT);
    }
}
