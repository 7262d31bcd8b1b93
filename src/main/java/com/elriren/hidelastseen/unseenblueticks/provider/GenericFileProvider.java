package com.elriren.hidelastseen.unseenblueticks.provider;

import androidx.core.content.FileProvider;

/**
 * Adds nothing; all provider behaviour comes from androidx FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
