/*
 * Receives an identifier value from DeviceIds, possibly an empty string.
 */
package identity;

public interface ValueCallback {
    void onValue(String value);
}
