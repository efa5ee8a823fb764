/*
 * Key source whose getKey returns the fixed int 0 on every call.
 */
package app.nativecontainer;

public class ShortKeyProvider {
    public static int getKey() {
        return 0;
    }
}
