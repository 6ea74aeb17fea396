package com.veldenia.arabwordchef;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Calls a sub of a module after a delay, with no argument or with an array as its one argument.
 */
public class callsubutils extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the sub table is loaded from the class by the first instance and
     * reused by the rest.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize on the same instance keeps its BA but still runs class_globals
        // again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.veldenia.arabwordchef.callsubutils");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.veldenia.arabwordchef.callsubutils.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		// Returning SubNotFound leaves the call to the runtime's own lookup of the sub.
		return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Calls the sub (with no argument) of the module after delay milliseconds; an activity that is
 * paused by then is not called, as a sub is not called in a paused activity.
 */
public String  _callsubdelayedplus(final Object _module,final String _sub,int _delay) throws Exception{
BA.handler.postDelayed(new Runnable() {
public void run() {
// Whether the module is paused is checked when the delay has passed, not when the call is posted.
try { if (__c.Not(__c.IsPaused(ba,_module))) __c.CallSubNew(ba,_module,_sub); } 
       catch (Exception e) {
			// The exception surfaces unchecked on the handler's thread.
			throw new RuntimeException(e);
 };
}
},_delay);
return "";
}
/**
 * Calls the sub of the module after delay milliseconds, with the array as its one argument; an
 * activity that is paused by then is not called.
 */
public String  _callsubdelayedplus2(final Object _module,final String _sub,int _delay,final Object[] _arg) throws Exception{
BA.handler.postDelayed(new Runnable() {
public void run() {
// The cast to Object passes the whole array as the one argument instead of spreading it.
try { if (__c.Not(__c.IsPaused(ba,_module))) __c.CallSubNew2(ba,_module,_sub,(Object)(_arg)); } 
       catch (Exception e) {
			throw new RuntimeException(e);
 };
}
},_delay);
return "";
}
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
