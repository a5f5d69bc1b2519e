/*
 * Stand-in for androidx.recyclerview:recyclerview-selection (not served here): names the key type a
 * SelectionTracker holds (strings here; nothing is saved across instances). Only what the app uses.
 */
package androidx.recyclerview.selection;

public class StorageStrategy<K> {
    private StorageStrategy() {}

    public static StorageStrategy<String> createStringStorage() {
        return new StorageStrategy<>();
    }
}
