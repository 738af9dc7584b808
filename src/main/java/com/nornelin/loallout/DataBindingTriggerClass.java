package com.nornelin.loallout;

/**
 * Forces Data Binding to generate a class for <code>&lt;variable></code> based Binding classes.
 *
 * This class is automatically generated and should not be modified.
 */
public class DataBindingTriggerClass {

}
