/*
 * Pairs a language's display name with its code as an immutable value.
 */
package com.elriren.hidelastseen.unseenblueticks.models

data class Language(val name: String, val code: String)
