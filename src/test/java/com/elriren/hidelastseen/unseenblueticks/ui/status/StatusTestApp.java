package com.elriren.hidelastseen.unseenblueticks.ui.status;

import android.os.Environment;

import androidx.core.content.FileProvider;

import com.elriren.hidelastseen.unseenblueticks.App;

import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The app on a phone's storage layout. Robolectric keeps the public folders (Download, where
 * statuses are saved) outside external storage; on a phone they are inside it, under the
 * FileProvider's external-path. And each test gets new storage folders, while FileProvider keeps
 * the roots it first resolved in a static cache, so that cache is emptied for the new test.
 */
public class StatusTestApp extends App {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
