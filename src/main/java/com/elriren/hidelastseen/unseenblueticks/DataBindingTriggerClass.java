/*
 * An empty public class with no fields or methods.
 */
package com.elriren.hidelastseen.unseenblueticks;

public class DataBindingTriggerClass {

}
