/*
 * Declares an empty public class whose body has no members.
 */
package com.valnevo.app;

public class DataBindingTriggerClass {
}
