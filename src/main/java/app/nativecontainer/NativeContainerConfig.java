/*
 * Reads numeric settings from the nativecontainer.properties resource next to this class, loaded
 * once when the class initializes. If that resource is missing or unreadable, initialization fails
 * and each later use of the class throws.
 */
package app.nativecontainer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class NativeContainerConfig {
    private static final Properties settings = new Properties();

    static {
        try (InputStream in = NativeContainerConfig.class.getResourceAsStream("nativecontainer.properties")) {
            settings.load(in);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static long getConfigValue(String name) {
        // A name absent from the file gives null, which Long.parseLong rejects with
        // NumberFormatException.
        return Long.parseLong(settings.getProperty(name));
    }
}
