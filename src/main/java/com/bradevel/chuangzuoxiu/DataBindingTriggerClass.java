/*
 * Declares an empty public class with no fields or methods.
 */
package com.bradevel.chuangzuoxiu;

public class DataBindingTriggerClass {
}
