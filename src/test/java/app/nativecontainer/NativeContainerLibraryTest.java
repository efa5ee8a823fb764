/*
 * Robolectric test that the library's execute returns the shown widget's script object in a
 * one-element array for one method name, and null for any other name.
 */
package app.nativecontainer;

import static org.junit.Assert.*;

import com.solvavo.android.KonyMain;
import com.solvavo.vm.LuaTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeContainerLibraryTest {
    @Test
    public void returnsShownContainersScriptObjectForItsMethodOnly() {
        // The activity must be started because the widget's view takes the host activity as its
        // context.
        Robolectric.buildActivity(KonyMain.class).setup();
        NativeContainerWidget widget = new NativeContainerWidget(new LuaTable());
        // Showing the widget gives it the jsObject that execute is expected to return.
        widget.getWidget();
        NativeContainerLibrary library = new NativeContainerLibrary();
        Object[] args = {widget};
        String method = StringDecryptor.decrypt("", (char) 0, (char) 0);
        assertArrayEquals(new Object[] {widget.jsObject}, library.execute(method, args));
        assertNull(library.execute("other", args));
    }
}
