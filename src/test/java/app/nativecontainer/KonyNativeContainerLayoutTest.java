/*
 * Robolectric test that a KonyNativeContainerLayout created in a started host activity reports
 * MATCH_PARENT for both preferred sizes and "KonyNativeContainerLayout" as its widget type.
 */
package app.nativecontainer;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup.LayoutParams;

import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.KonyNativeContainerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KonyNativeContainerLayoutTest {
    @Test
    public void preferredSizeComesFromShippedSettings() {
        // setup() drives the activity through onCreate, so it is live before the layout is built
        // on it.
        KonyMain activity = Robolectric.buildActivity(KonyMain.class).setup().get();
        KonyNativeContainerLayout layout = new KonyNativeContainerLayout(activity);
        // MATCH_PARENT is -1, so both preferred sizes are expected to be -1.
        assertEquals(LayoutParams.MATCH_PARENT, layout.getPreferredWidth());
        assertEquals(LayoutParams.MATCH_PARENT, layout.getPreferredHeight());
        assertEquals("KonyNativeContainerLayout", layout.getKonyWidgetType());
    }
}
