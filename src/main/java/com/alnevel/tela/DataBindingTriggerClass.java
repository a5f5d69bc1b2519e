/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.alnevel.tela;

public class DataBindingTriggerClass {}
