/*
 * Drives one native container widget through its whole life and prints each step. It builds a
 * property table holding an id and three printing callbacks, shows the widget, and asks the
 * library for the widget's script object. It then sends an orientation change and cleans the
 * widget up.
 */
package app.nativecontainer;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaTable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: plays the host's part, showing a native container and handing its script object to the script.
@RunWith(RobolectricTestRunner.class)
public class NativeContainerExample {
    /**
     * The returned callback prints the event name with the arguments it receives and returns null,
     * so the script gets no results back.
     */
    private static Function printing(String event) {
        return args -> {
            System.out.println(event + " received " + Arrays.toString(args));
            return null;
        };
    }

    @Test
    public void run() {
        KonyMain activity = Robolectric.buildActivity(KonyMain.class).setup().get();
        System.out.println("Opened " + activity);
        LuaTable properties = new LuaTable();
        properties.setTable(LuaWidget.ЕЕЕЕ0415ЕЕ, "container1");
        for (String event : new String[] {"onCreated", "onOrientationChange", "onCleanup"})
            properties.setTable(event, printing(event));

        NativeContainerWidget widget = new NativeContainerWidget(properties);
        // getWidget builds the view and fires onCreated before the view becomes the activity's
        // content.
        activity.setContentView(widget.getWidget());
        System.out.println("Shown " + widget + " of type " + widget.getType() + " as " + widget.getWidget());

        // The method name comes from StringDecryptor.decrypt, which returns its text unchanged;
        // the library test expects only this name to yield the script object.
        String method = StringDecryptor.decrypt("", (char) 0, (char) 0);
        Object[] answer = new NativeContainerLibrary().execute(method, new Object[] {widget});
        System.out.println("The library returned " + Arrays.toString(answer));

        // Because the widget is already shown, the value 2 reaches onOrientationChange as the
        // second argument, after the script object.
        widget.handleOrientationChange(2);
        // cleanup fires onCleanup and releases the script object; the widget can be shown again
        // afterwards.
        widget.cleanup();
        System.out.println("Cleaned up " + widget);
    }
}
