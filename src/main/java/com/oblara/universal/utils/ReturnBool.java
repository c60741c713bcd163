package com.oblara.universal.utils;

/**
 * Outcome of a server call that returns no value.
 */
public class ReturnBool extends ReturnClass<Boolean> {
}
