/*
 * Stand-in for Cryptlex LexActivator, the client of a licence server that cannot be reached from
 * here (and is not served). It always refuses activation, whatever the key: no key passes it.
 */
package com.cryptlex.android.lexactivator;

public final class LexActivator {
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

    /** No activation ever succeeds here, so no licence is genuine: always 1 (failed). */
    public static int IsLicenseGenuine() throws LexActivatorException {
        return 1;
    }
}
