/*
 * Stand-in for Cryptlex LexActivator's exception (see LexActivator: activation is always refused).
 */
package com.cryptlex.android.lexactivator;

public class LexActivatorException extends Exception {
    public LexActivatorException(String message) {
        super(message);
    }
}
