package com.elriren.hidelastseen.unseenblueticks.provider;

import content.BaseFileProvider;

/**
 * Adds nothing; all provider behaviour comes from BaseFileProvider.
 */
public class GenericFileProvider extends BaseFileProvider {
}
