/*
 * Stand-in for Cryptlex LexActivator, the client of a licence server that cannot be reached from
 * here (and is not served). It always refuses activation, whatever the key: no key passes it.
 */
package com.cryptlex.android.lexactivator;

public final class LexActivator {
    /** The status of a licence check that failed: here, no licence is ever activated. */
    private static final int LA_FAIL = 1;

    private static String licenseKey;

    private LexActivator() {}

    public static void SetLicenseKey(String key) throws LexActivatorException {
        if (key == null || key.isEmpty()) throw new LexActivatorException("Licence key is empty");
        licenseKey = key;
    }

    /** Never returns: with no licence server to confirm it, every activation is refused. */
    public static int ActivateLicense() throws LexActivatorException {
        if (licenseKey == null) throw new LexActivatorException("No licence key has been set");
        throw new LexActivatorException("Activation refused: the licence server did not accept the key");
    }

    /** Never genuine: no activation is ever accepted, so there is no activated licence to check. */
    public static int IsLicenseGenuine() throws LexActivatorException {
        return LA_FAIL;
    }
}
