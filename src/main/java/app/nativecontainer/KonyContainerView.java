/*
 * Contract for views that report a preferred width and height as long values.
 */
package app.nativecontainer;

public interface KonyContainerView {
    long getPreferredWidth();

    long getPreferredHeight();
}
