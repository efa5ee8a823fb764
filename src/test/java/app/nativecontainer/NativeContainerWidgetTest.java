/*
 * Robolectric tests of a native container widget's life cycle: its property table, the view built
 * by getWidget, the onCreated, onOrientationChange and onCleanup callbacks, cloning, and cleanup.
 * Each test starts a fresh host activity and builds a widget whose three callbacks append
 * "event[args]" to a shared list. The tests then check views, script engine handles and that list
 * in the order the calls were made.
 */
package app.nativecontainer;

import static org.junit.Assert.*;

import android.view.View;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.KonyNativeContainerLayout;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.js.api.KonyJSObject;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;
import com.solvavo.vmintf.KonyJSVM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeContainerWidgetTest {
    /**
     * One "event[args]" entry per callback, in firing order; tests read it by index.
     */
    private final List<String> calls = new ArrayList<>();
    private KonyMain activity;

    @Before
    public void openHost() {
        activity = Robolectric.buildActivity(KonyMain.class).setup().get();
        // Automatic view ids are off by default; the show test turns them on to check that the
        // view gets one.
        KonyMain.enableViewID = false;
    }

    /**
     * Passing null for visible removes the visibility entry, because setTable drops null values;
     * the first test shows that the entry then reads back as TRUE.
     */
    private NativeContainerWidget widget(Boolean visible) {
        LuaTable properties = new LuaTable();
        properties.setTable(LuaWidget.ЕЕЕЕ0415ЕЕ, "box");
        properties.setTable(LuaWidget.Е04150415Е0415ЕЕ, visible);
        properties.setTable("type", "app.Box");
        for (String event : new String[] {"onCreated", "onOrientationChange", "onCleanup"})
            properties.setTable(event, (Function) args -> {
                calls.add(event + Arrays.toString(args));
                return null;
            });
        return new NativeContainerWidget(properties);
    }

    @Test
    public void createKeepsAndReportsProperties() {
        NativeContainerWidget widget = widget(null);
        assertEquals("box", widget.getID());
        assertEquals("app.Box", widget.getType());
        assertEquals("NativeContainer: box", widget.toString());
        assertEquals(Boolean.TRUE, widget.getTable(LuaWidget.Е04150415Е0415ЕЕ));
        // Without a "type" entry the widget reports a fixed default type.
        assertEquals("voltmx.ui.NativeContainer", new NativeContainerWidget(new LuaTable()).getType());
    }

    @Test
    public void showBuildsRegistersAndCallsOnCreatedOnce() {
        KonyMain.enableViewID = true;
        NativeContainerWidget widget = widget(false);
        View view = widget.getWidget();
        assertTrue(view instanceof KonyNativeContainerLayout);
        assertSame(activity, view.getContext());
        // A false visibility property becomes GONE on the built view.
        assertEquals(View.GONE, view.getVisibility());
        // With enableViewID true, the shown view gets a generated id instead of NO_ID.
        assertNotEquals(View.NO_ID, view.getId());
        // The script object's handle resolves in KonyJSVM to the same view that was shown.
        assertSame(view, KonyJSVM.getObject(widget.jsObject.getJSObject()));
        // A second getWidget returns the same view without firing onCreated again, so calls holds
        // one entry.
        assertSame(view, widget.getWidget());
        assertEquals(List.of("onCreated[" + widget.jsObject + "]"), calls);
    }

    @Test
    public void failingOnCreatedBecomesLuaError() {
        LuaTable properties = new LuaTable();
        properties.setTable("onCreated", (Function) args -> {
            throw new IllegalStateException("boom");
        });
        // A non-LuaError thrown by onCreated comes out of getWidget wrapped in a LuaError with
        // this message prefix.
        LuaError error = assertThrows(LuaError.class, () -> new NativeContainerWidget(properties).getWidget());
        assertTrue(error.getMessage().startsWith("Error in onCreated callback."));
        // A LuaError thrown by the script passes through as the same instance; the same properties
        // table is reused for a second widget.
        LuaError scriptError = new LuaError("script", 1);
        properties.setTable("onCreated", (Function) args -> {
            throw scriptError;
        });
        assertSame(scriptError, assertThrows(LuaError.class, () -> new NativeContainerWidget(properties).getWidget()));
    }

    @Test
    public void changesReachTheShownLayout() {
        NativeContainerWidget widget = widget(null);
        // Visibility set before showing is applied when getWidget builds the view.
        widget.setVisibility(false);
        View view = widget.getWidget();
        assertEquals(View.GONE, view.getVisibility());
        widget.setVisibility(true);
        assertEquals(View.VISIBLE, view.getVisibility());
        activity.setContentView(view);
        widget.setFocus();
        assertTrue(view.hasFocus());
        widget.setEnabled(false);
        assertFalse(view.isEnabled());
        // Writing the visibility key through setTable also reaches the shown view, not only
        // setVisibility.
        widget.setTable(LuaWidget.Е04150415Е0415ЕЕ, false);
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void orientationChangeReachesScriptOnlyOnceShown() {
        NativeContainerWidget widget = widget(null);
        // Before showing there is no script object, so this change is dropped and nothing is
        // recorded.
        widget.handleOrientationChange(1);
        assertTrue(calls.isEmpty());
        widget.getWidget();
        widget.handleOrientationChange(2);
        // Index 0 holds onCreated from getWidget, so the change to 2 sits at index 1.
        assertEquals("onOrientationChange[" + widget.jsObject + ", 2]", calls.get(1));
    }

    @Test
    public void cloneIsAnUnshownCopyWithItsOwnData() {
        NativeContainerWidget widget = widget(false);
        LuaTable data = new LuaTable();
        data.setTable("k", "v");
        widget.setTable(LuaWidget.ЕЕЕЕ04150415Е, data);
        View view = widget.getWidget();
        // The clone keeps id and type, gets a separate data table with the same entries, and
        // builds its own view on getWidget.
        NativeContainerWidget clone = (NativeContainerWidget) widget.createClone();
        assertEquals("box", clone.getID());
        assertEquals("app.Box", clone.getType());
        LuaTable copy = (LuaTable) clone.getTable(LuaWidget.ЕЕЕЕ04150415Е);
        assertNotSame(data, copy);
        assertEquals("v", copy.getTable("k"));
        View cloneView = clone.getWidget();
        assertNotSame(view, cloneView);
        // The false visibility carries over, so the clone's view is GONE too.
        assertEquals(View.GONE, cloneView.getVisibility());
    }

    @Test
    public void cleanupCallsOnCleanupDisposesAndAllowsShowingAgain() {
        NativeContainerWidget widget = widget(null);
        View view = widget.getWidget();
        // The script object is saved before cleanup, because cleanup sets jsObject to null.
        KonyJSObject jsObject = widget.jsObject;
        widget.cleanup();
        assertEquals("onCleanup[" + jsObject + "]", calls.get(1));
        assertNull(KonyJSVM.getObject(jsObject.getJSObject()));
        assertNull(widget.jsObject);
        // Showing again builds a new view and records onCreated at index 2 with a new script
        // object.
        assertNotSame(view, widget.getWidget());
        assertEquals("onCreated[" + widget.jsObject + "]", calls.get(2));
        // The first of these two cleanups records onCleanup at index 3; the second runs with
        // nothing shown and still fires onCleanup, with a null script object, at index 4.
        widget.cleanup();
        widget.cleanup();
        assertEquals("onCleanup[null]", calls.get(4));
    }
}
