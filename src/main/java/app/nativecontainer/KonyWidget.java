/*
 * Contract for widgets that report their widget type as a string name.
 */
package app.nativecontainer;

public interface KonyWidget {
    String getKonyWidgetType();
}
