// The library's strings stay hidden: both methods hand back the text they are given, unchanged.
package app.nativecontainer;

public class StringDecryptor {
    /**
     * Both keys are ignored; the same text reference comes back, null included.
     */
    public static String decrypt(String text, char key1, char key2) {
        return text;
    }

    public static String decode(String text, char key1, char key2, char key3) {
        return text;
    }
}
