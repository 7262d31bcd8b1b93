/*
 * A Consumer whose action is picked by its kind field: kind 0 deselects a MediaFile through
 * MediaAdapter.deselectFile, and any other kind unpins a LastMessage through
 * DeletedMessagesAdapter.unpinMessage. The two shared instances cover both cases, and andThen
 * falls back to the interface's default chaining for every kind.
 */
package com.elriren.hidelastseen.unseenblueticks.adapters;

import com.elriren.hidelastseen.unseenblueticks.chat.adapters.DeletedMessagesAdapter;
import com.elriren.hidelastseen.unseenblueticks.models.MediaFile;
import com.elriren.hidelastseen.unseenblueticks.persistence.LastMessage;

import j$.util.function.Consumer;

public final class ConsumerDispatcher implements Consumer {
    public static final ConsumerDispatcher MEDIA_CONSUMER = new ConsumerDispatcher(0);
    public static final ConsumerDispatcher DELETED_CONSUMER = new ConsumerDispatcher(1);
    public final int kind;

    public ConsumerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            MediaAdapter.deselectFile((MediaFile) obj);
        } else {
            DeletedMessagesAdapter.unpinMessage((LastMessage) obj);
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
