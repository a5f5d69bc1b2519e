/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served here): maps adapter
 * positions to selection keys and back. Only what the app uses.
 */
package androidx.recyclerview.selection;

public abstract class ItemKeyProvider<K> {
    /** Every key can be mapped to and from its position at any time. */
    public static final int SCOPE_MAPPED = 0;

    protected ItemKeyProvider(int scope) {}

    public abstract K getKey(int position);

    public abstract int getPosition(K key);
}
