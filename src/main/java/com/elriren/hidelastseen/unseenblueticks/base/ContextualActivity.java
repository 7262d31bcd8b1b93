package com.elriren.hidelastseen.unseenblueticks.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompatActivity that exposes itself as activity and context to its subclasses.
 */
public abstract class ContextualActivity extends AppCompatActivity {
    public final AppCompatActivity activity = this;
    public final Context context = this;
}
