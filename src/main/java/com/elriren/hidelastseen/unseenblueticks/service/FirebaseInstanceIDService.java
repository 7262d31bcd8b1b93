/*
 * Declares a service class with an empty body; all its behaviour comes from its superclass.
 */
package com.elriren.hidelastseen.unseenblueticks.service;

import f.f.d.p.q;

public class FirebaseInstanceIDService extends q {
}
