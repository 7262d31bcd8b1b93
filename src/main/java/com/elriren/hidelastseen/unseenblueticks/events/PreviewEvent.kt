/*
 * A closed set of two singleton events that mark a preview starting and stopping.
 */
package com.elriren.hidelastseen.unseenblueticks.events

sealed class PreviewEvent {
    object PreviewStart : PreviewEvent()
    object PreviewStop : PreviewEvent()
}
