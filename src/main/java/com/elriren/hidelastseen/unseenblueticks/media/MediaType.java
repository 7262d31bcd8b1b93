/*
 * Integer constants for media kinds; source retention means the annotation is dropped at compile
 * time.
 */
package com.elriren.hidelastseen.unseenblueticks.media;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MediaType {
    int MEDIA_RECEIVED = 0;
    int MEDIA_SENT = 1;
    int MEDIA_DELETED = 2;
}
