/*
 * Models a native container widget whose properties live in the LuaWidget table. getWidget lazily
 * builds a KonyNativeContainerLayout, wraps it in a V8 object held in jsObject, and fires the
 * onCreated callback; onOrientationChange and onCleanup also receive that object. The field
 * щщщ0449щщщ tracks state: щщ0449щщщщ means no layout exists, and createLayout sets it to
 * щ04490449щщщщ. Property setters touch the Android view only in that state. cleanup disposes the
 * V8 handle and resets the state so the next getWidget rebuilds everything.
 */
package app.nativecontainer;

import android.view.View;
import android.widget.RelativeLayout;

import com.solvavo.android.KonyApplication;
import com.solvavo.android.KonyMain;
import com.solvavo.api.ui.KonyNativeContainerLayout;
import com.solvavo.api.ui.LuaWidget;
import com.solvavo.js.api.KonyJSObject;
import com.solvavo.vm.Function;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaNil;
import com.solvavo.vm.LuaTable;
import com.solvavo.vmintf.KonyJSVM;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

public class NativeContainerWidget extends LuaWidget {
	private RelativeLayout containerLayout = null;
    private String logTag = "NativeContainerModel";
    private static final String ON_CREATED_EVENT = "onCreated";
    private static final String ON_ORIENTATION_CHANGE_EVENT = "onOrientationChange";
    private static final String ON_CLEANUP_EVENT = "onCleanup";
    private static final String TYPE_KEY = "type";
    /**
     * Created in getWidget and set back to null in cleanup, so it is null whenever no layout
     * exists.
     */
    public KonyJSObject jsObject = null;

    public boolean enabled;
    
    /**
     * Used only by createClone: new Vector and new Hashtable copy the collections, so the clone
     * can change its own entries while sharing the element objects.
     */
    public NativeContainerWidget(NativeContainerWidget cloneWidget) {
        this.list = new Vector(cloneWidget.list);
        this.map = new Hashtable(cloneWidget.map);
    }
    
    /**
     * Copies only the ЕЕЕЕ0415ЕЕ entry, visibility, the three callbacks and the type from the
     * script table. Visibility falls back to true when absent, so a new widget is shown by
     * default.
     */
    public NativeContainerWidget(LuaTable propertyTable) {
        Object visibility;
        super.setTable(LuaWidget.ЕЕЕЕ0415ЕЕ,propertyTable.getTable(LuaWidget.ЕЕЕЕ0415ЕЕ));
        super.Ѣ04620462Ѣ04620462ѢѢ(propertyTable,null,null);
        
        if ((visibility = propertyTable.getTable(LuaWidget.Е04150415Е0415ЕЕ)) != LuaNil.nil) {
        	super.setTable(LuaWidget.Е04150415Е0415ЕЕ,visibility);
    	}    
        else {
        	super.setTable(LuaWidget.Е04150415Е0415ЕЕ,true);
        }
        super.setTable(ON_CREATED_EVENT, propertyTable.getTable(ON_CREATED_EVENT));
        super.setTable(ON_ORIENTATION_CHANGE_EVENT, propertyTable.getTable(ON_ORIENTATION_CHANGE_EVENT));
        super.setTable(ON_CLEANUP_EVENT, propertyTable.getTable(ON_CLEANUP_EVENT));     
        super.setTable(TYPE_KEY, propertyTable.getTable(TYPE_KEY));              
    }
 
    /**
     * Builds the view and, only when the table holds a visibility value, applies it through
     * Ѻ047A047AѺѺ047A047AѺ. It then marks the state as created before calling
     * ѢѢ0462Ѣ04620462Ѣ0462, so setters reached from there already target the new layout.
     */
    private void createLayout() {
        this.containerLayout = new KonyNativeContainerLayout(KonyMain.getActContext());
                
        Object visibility = null;
        if ((visibility = super.getTable(LuaWidget.Е04150415Е0415ЕЕ)) != LuaNil.nil){
            boolean visible = ((Boolean)visibility).booleanValue();
            containerLayout.setVisibility(Ѻ047A047AѺѺ047A047AѺ(visible));
        }
        
        щщщ0449щщщ = щ04490449щщщщ;
        ѢѢ0462Ѣ04620462Ѣ0462();
        if(KonyMain.enableViewID)
        	њ045A045Aњњњњњ(containerLayout);
    }

    /**
     * Each call returns a new array wrapping the current jsObject. Script callbacks and the
     * library's execute get the same object this way.
     */
    public Object[] getJsArgs() {
        return new Object[]{jsObject};
    }

    /**
     * Returns the cached view if one exists. Otherwise it builds the layout only in the
     * not-created state, so a second call after creation reuses the layout instead of building
     * another one.
     */
    public View getWidget() {
        if(this.щ0449щщ0449щщ != null)
            return this.щ0449щщ0449щщ;
        if(щщщ0449щщщ == щщ0449щщщщ) {
        	createLayout();
            // The V8 object is made from containerLayout and stored in jsObject before onCreated
            // runs, so the callback already receives a usable object.
            long jsObjectAddress = KonyJSVM.createV8Object(containerLayout);  
            jsObject = new KonyJSObject();
        	jsObject.setJSObject(jsObjectAddress);
        	щ0449щщ0449щщ = containerLayout;
        	Object listener = super.getTable(ON_CREATED_EVENT);
    	    if(listener != null && listener != LuaNil.nil)
            {
                try
                {
                    ((Function)listener).execute(getJsArgs());
                }
                catch(Exception e)
                {
                    // Any callback failure is logged at level 3 and rethrown. A LuaError passes
                    // through unchanged, and any other exception becomes a LuaError with code 605
                    // whose message is appended to the fixed text.
                    KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(3,logTag,ON_CREATED_EVENT+e);
                    if(e instanceof LuaError)
                    	throw (LuaError)e;
                    throw new LuaError("Error in onCreated callback."+e.getMessage(),605);
                }
            }
        }
    	// Runs on both branches; if the state was neither, this caches whatever containerLayout
    	// currently holds.
    	щ0449щщ0449щщ = containerLayout;
        return щ0449щщ0449щщ;
	}

    public void setWeight() {}

    /**
     * The clone starts from copied collections and then gets visibility through setVisibility, so
     * the boolean lands in its table. Inside the guarded block the ЕЕЕЕ04150415Е entry is replaced
     * by the value ѢѢ04620462ѢѢ04620462 derives from it, so the clone does not keep the original's
     * value for that key.
     */
    public LuaWidget createClone() {
        Object propertyValue = null;
        NativeContainerWidget clonedModel = new NativeContainerWidget(this);
        clonedModel.ѹѹ0479ѹ04790479ѹ0479(this);
    	propertyValue = super.getTable(LuaWidget.Е04150415Е0415ЕЕ);
        if (propertyValue != LuaNil.nil && propertyValue!=null){
            clonedModel.setVisibility(((Boolean)propertyValue).booleanValue());
        }
        if( !щ04490449044904490449щ && ѢѢ0462ѢѢѢ0462Ѣ() ) {
            clonedModel.г04330433гг043304330433();
            if ((propertyValue = clonedModel.getTable(ЕЕЕЕ04150415Е))
                    != LuaNil.nil)
            {
                Object clonedLuaTable =
                        ѢѢ04620462ѢѢ04620462(propertyValue);
                clonedModel.setTable(ЕЕЕЕ04150415Е,
                        clonedLuaTable);
            }
        }

        return clonedModel;
	}
 
    public LuaWidget getParent() {
        return щ04490449щ0449щ0449;
	}

	/**
	 * Android only lets a view take focus in touch mode while it is focusable in touch mode. The
	 * flag is switched on just long enough for requestFocus, then off again, so later taps do not
	 * keep moving focus. Nothing happens before the layout exists.
	 */
	public void setFocus() {
        if(щщщ0449щщщ == щ04490449щщщщ) {
            containerLayout.setFocusableInTouchMode(true);
            containerLayout.requestFocus();
            containerLayout.setFocusableInTouchMode(false);
        }
	}
    
    // APIs from LuaWidget, not supported.    
    public void ѨѨѨѨ04680468ѨѨ(int pos) {}
    public void ѨѨѨ0468Ѩ0468ѨѨ(int zoomFactor) {}
    public void setFontColor(Object[] color) {}
    public LuaWidget getChildWidget(String id) {return null;}
    public ArrayList<LuaWidget> getChildWidgets() {return null;}    
    public Hashtable getProperties() {return new Hashtable();}
    public Object getProperty(String key){return super.getTable(key);}
    public int getWidth() {return 0;}
    public String getID() {return super.getTable(ЕЕЕЕ0415ЕЕ).toString();}

    /**
     * Falls back to "voltmx.ui.NativeContainer" when no type was supplied; a LuaNil or null entry
     * both count as absent.
     */
    public String getType() {
        Object type = null;
        if ((type = super.getTable(TYPE_KEY)) != LuaNil.nil && type != null){
            return type.toString();
        } else {
            return "voltmx.ui.NativeContainer";
        }        
    }
    
    /**
     * Skipped while no layout exists, so scripts are never handed a null jsObject here. The
     * callback gets the JS object and the orientation int, in that order.
     */
    public void handleOrientationChange(int orientation) {
    	if(щщщ0449щщщ == щщ0449щщщщ)
            return;
    	Object listener = super.getTable(ON_ORIENTATION_CHANGE_EVENT);
	    if(listener != null && listener != LuaNil.nil) {
            try {
                ((Function)listener).execute(new Object[]{jsObject, orientation});
            } catch(Exception e) {
                KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(3,logTag,ON_ORIENTATION_CHANGE_EVENT+e);
                if(e instanceof LuaError)
                    throw (LuaError)e;
                throw new LuaError("Error in onOrientationChange callback."+e.getMessage(),605);
            }
        }
    }

	@Override
	public void setTable(Object key, Object value)
	{		
		super.setTable(key, value);
		// The value is always stored first; only once the layout exists is it also passed on to be
		// applied to the view.
		if(щщщ0449щщщ == щ04490449щщщщ)
		{
			Ѣ04620462ѢѢ0462Ѣ0462(key, value);
		}
	}
	
    @Override
    public void Ѩ046804680468Ѩ0468ѨѨ(Object key, Object value) { 
		// Before the layout exists the stored table value is enough, since createLayout reads
		// visibility from it later.
		if(щщщ0449щщщ == щщ0449щщщщ)
        {
            return;
        }     
        // Keys must be Strings, or the cast throws ClassCastException. Interning lets the
        // reference comparison with the visibility key match equal strings that are not the same
        // instance.
        String key_str = (String)key;
        key_str = key_str.intern();           
        if(key_str == LuaWidget.Е04150415Е0415ЕЕ) {  
            // A null or LuaNil value leaves the view's current visibility unchanged, while other
            // keys go to the superclass handler.
            if(value!=null && value!=LuaNil.nil){
                boolean visibility = ((Boolean)value).booleanValue();
                containerLayout.setVisibility(Ѻ047A047AѺѺ047A047AѺ(visibility));
            }
        } else {
            super.Ѩ046804680468Ѩ0468ѨѨ(key_str, value);
        }
    }

    /**
     * The flag is always stored in the table under ЕЕЕ0415Е0415Е, but it reaches the view only
     * once the layout is created.
     */
    public void setEnabled(boolean value) {
		this.enabled = value;
		super.setTable(ЕЕЕ0415Е0415Е, new Boolean(enabled));
		if( щщщ0449щщщ == щ04490449щщщщ )
			this.containerLayout.setEnabled(value);
	}

    public void setVisibility(boolean visibility) {
    	super.setTable(Е04150415Е0415ЕЕ, new Boolean(visibility));
        if(щщщ0449щщщ == щ04490449щщщщ)
            this.containerLayout.setVisibility(Ѻ047A047AѺѺ047A047AѺ(visibility));
    }

	public String toString() {
		return "NativeContainer: "+getTable(ЕЕЕЕ0415ЕЕ);
	}
	
    /**
     * The order matters: onCleanup runs while jsObject still refers to a live V8 object. Only
     * afterwards is the persistent handle disposed and the fields cleared. Resetting the state to
     * щщ0449щщщщ makes the next getWidget build a fresh layout and JS object.
     */
    public void cleanup() {
    	super.cleanup();
    	Object listener = super.getTable(ON_CLEANUP_EVENT);
    	if(listener != null && listener != LuaNil.nil) {
            try {
                ((Function)listener).execute(getJsArgs());
            } catch(Exception e) {
                KonyApplication.getKonyLoggerInstance().ь044C044C044C044Cь044Cь(3,logTag,ON_CLEANUP_EVENT+e);
                if(e instanceof LuaError)
                    throw (LuaError)e;
                throw new LuaError("Error in onCleanup callback." + e.getMessage(),605);
            }
        }
        if(jsObject != null)
            KonyJSVM.disposePersistent(jsObject.getJSObject());
        jsObject = null;
        this.щ0449щщ0449щщ = null;
        щщщ0449щщщ = щщ0449щщщщ;
    }
    
}
