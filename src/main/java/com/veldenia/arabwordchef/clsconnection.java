/*
 * Wraps a Google Play connection and a network-info object so that callers get one success sub and
 * one failure sub instead of handling each connection event themselves. _initialize stores the
 * callback module and sub names, sets the requested APIs and starts listening for connectivity
 * changes. _signin or _autoconnect then start a connection, and the GPC_ event subs report
 * outcomes through CallSubNew2. Success calls pass a _success_ byte code, while failure calls pass
 * a _typerror whose Error field holds an _error_ code. _signoutanddisconnect ends the connection
 * and removes the listener that _initialize registered.
 */
package com.veldenia.arabwordchef;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsconnection extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance and caches the sub table in the static htSubs so that
     * later instances reuse it. It then runs _class_globals, which must happen before anything
     * touches _gpc or _ni, since both stay null until then.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.veldenia.arabwordchef.clsconnection");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class_Globals runs through the event system unless in shell mode
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.veldenia.arabwordchef.clsconnection.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
 
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and always returns SubNotFound, so no sub is dispatched by name
		// through this path.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public flm.b4a.googleplay.GooglePlayConnection _gpc = null;
public flm.b4a.googleplay.Network_Info _ni = null;
public byte _error_connection_failed = 0;
public byte _error_connection_suspended = 0;
public byte _error_no_network = 0;
public byte _error_signin_failed = 0;
public byte _error_signout = 0;
public byte _success_signin = 0;
public byte _success_signout = 0;
public byte _success_connected = 0;
/**
 * Target of every report; until _initialize sets them these are a bare Object and empty sub names.
 */
public Object _clbkmodule = null;
public String _clbksuccess = "";
public String _clbkfailure = "";
public com.veldenia.arabwordchef.main _main = null;
public com.veldenia.arabwordchef.game1 _game1 = null;
public com.veldenia.arabwordchef.datamod _datamod = null;
public com.veldenia.arabwordchef.starter _starter = null;
public com.veldenia.arabwordchef.wheel _wheel = null;
public com.veldenia.arabwordchef.showscore _showscore = null;
public com.veldenia.arabwordchef.showvideo _showvideo = null;
public com.veldenia.arabwordchef.checkfordaily _checkfordaily = null;
public com.veldenia.arabwordchef.checkforuse _checkforuse = null;
public com.veldenia.arabwordchef.dbutils _dbutils = null;
public com.veldenia.arabwordchef.firebasemessaging _firebasemessaging = null;
public com.veldenia.arabwordchef.shelp1 _shelp1 = null;
public com.veldenia.arabwordchef.slidingpanels _slidingpanels = null;
public com.veldenia.arabwordchef.statemanager _statemanager = null;
/**
 * With a data network, Connect(False) is called only when _isalreadyconnected is false. Without
 * one, a connection state of 1 leaves everything unchanged; any other state disconnects and
 * reports code 7 with _error_no_network to the failure sub.
 */
public String  _autoconnect() throws Exception{
if (_ni.IsConnected()) { 
if (__c.Not(_isalreadyconnected())) { 
_gpc.Connect(__c.False);
 };
 }else {
if (_gpc.getConnectionState()==1) { 
 }else {
_gpc.Disconnect(__c.False);
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = 7;
_e.Msg = "Not connected to a data network.";
_e.Error = _error_no_network;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
 };
 };
return "";
}
public String  _class_globals() throws Exception{
_gpc = new flm.b4a.googleplay.GooglePlayConnection();
_ni = new flm.b4a.googleplay.Network_Info();
// Error and success codes reuse the values 0 to 2, so a receiver can tell them apart only by which
// sub was called, failure or success.
_error_connection_failed = (byte) (0);
_error_connection_suspended = (byte) (1);
_error_no_network = (byte) (2);
_error_signin_failed = (byte) (3);
_error_signout = (byte) (4);
_success_signin = (byte) (0);
_success_signout = (byte) (1);
_success_connected = (byte) (2);
_clbkmodule = new Object();
_clbksuccess = "";
_clbkfailure = "";
return "";
}
public String  _gpc_onclientconnected() throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("411796481","GPC_onClientConnected",0);};
__c.CallSubNew2(ba,_clbkmodule,_clbksuccess,(Object)(_success_connected));
return "";
}
public String  _gpc_onconnectionfailed(int _errorcode,String _errormsg,boolean _resolvable) throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("411862017","GPC_onConnectionFailed: ErrorMsg=\""+_errormsg+"\" Resolvable="+BA.ObjectToString(_resolvable),0);};
// A resolvable failure only shows the library's error dialog, and only when the connection state
// is 1; the failure sub is not called in that case. An unresolvable failure goes to the failure
// sub with the library's code and message.
if (_resolvable) { 
if (_gpc.getConnectionState()==1) { 
_gpc.ShowErrorDialog(_errorcode);
 };
 }else {
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = _errorcode;
_e.Msg = _errormsg;
_e.Error = _error_connection_failed;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
 };
return "";
}
public String  _gpc_onconnectionsuspended(int _errorcode,String _cause) throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("411927553","GPC_onConnectionSuspended: Cause=\""+_cause+"\"",0);};
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = _errorcode;
_e.Msg = _cause;
_e.Error = _error_connection_suspended;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
return "";
}
public String  _gpc_onconnectivitychange(int _networktype,boolean _isconnectedorconnecting) throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("412189697","GPC_onConnectivityChange: NetworkType="+BA.NumberToString(_networktype)+" IsConnectedOrConnecting="+BA.ObjectToString(_isconnectedorconnecting),0);};
// A loss is reported only when all three checks pass: the network is neither connected nor
// connecting, IsFailover is false, and a user is signed in. Any other combination changes nothing.
if (__c.Not(_isconnectedorconnecting)) { 
if (__c.Not(_ni.IsFailover())) { 
if (_gpc.IsSignedIn()) { 
_gpc.Disconnect(__c.False);
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = 7;
_e.Msg = "Connection loss";
_e.Error = _error_no_network;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
 };
 };
 };
return "";
}
/**
 * Only logs in debug mode; the callback module is not notified.
 */
public String  _gpc_ongivingup(int _errorcode,String _errormsg,int _resolvecode,String _resolvemsg) throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("411993089","GPC_onGivingUp: ErrorMsg=\""+_errormsg+"\" ResolveMsg=\""+_resolvemsg+"\"",0);};
return "";
}
public String  _gpc_onsigninfailed(int _errorcode,String _reason) throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("412058625","GPC_onSignInFailed: Reason=\""+_reason+"\"",0);};
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = _errorcode;
_e.Msg = _reason;
_e.Error = _error_signin_failed;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
return "";
}
public String  _gpc_onsigninsucceeded() throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("412124161","GPC_onSignInSucceeded",0);};
__c.CallSubNew2(ba,_clbkmodule,_clbksuccess,(Object)(_success_signin));
return "";
}
public String  _gpc_onsignoutcomplete(int _statuscode) throws Exception{
if (_gpc.DEBUG) { 
__c.LogImpl("412255233","GPC_onSignOutComplete: StatusCode="+BA.NumberToString(_statuscode),0);};
// status code 0 means the sign-out succeeded
if (_statuscode==0) { 
__c.CallSubNew2(ba,_clbkmodule,_clbksuccess,(Object)(_success_signout));
 }else {
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = _statuscode;
_e.Msg = "Error during sign-out";
_e.Error = _error_signout;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
 };
return "";
}
/**
 * Must run before any other sub, since it creates the BA and initializes _gpc with the event
 * prefix "GPC", which matches the names of the _gpc_ subs below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,boolean _gamesapi,boolean _savedgamesapi,boolean _nearbyconnectionsapi,Object _module,String _subsuccess,String _subfailure,boolean _showconnectionpopup,boolean _debug) throws Exception{
innerInitialize(_ba);
flm.b4a.googleplay.GooglePlayConnection.Options _opt = null;
_clbkmodule = _module;
_clbksuccess = _subsuccess;
_clbkfailure = _subfailure;
_gpc.DEBUG = _debug;
_opt = new flm.b4a.googleplay.GooglePlayConnection.Options();
_opt.GamesAPI = _gamesapi;
_opt.NearbyConnectionsAPI = _nearbyconnectionsapi;
_opt.SavedGamesAPI = _savedgamesapi;
_opt.ShowConnectionPopup = _showconnectionpopup;
_gpc.Initialize(ba,_opt,"GPC");
_ni.Initialize();
_ni.RegisterConnectivityChangeListener(ba);
return "";
}
/**
 * Returns false whenever IsConnected is false; only when authentication is required does the
 * signed-in state decide the result.
 */
public boolean  _isalreadyconnected() throws Exception{
boolean _b = false;
_b = _gpc.IsConnected();
// when authentication is required, being connected also needs a signed-in user
if (_b && _gpc.RequiresAuthentication()) { 
_b = _gpc.IsSignedIn();
 };
return _b;
}
public boolean  _isconnected() throws Exception{
return _gpc.IsConnected();
}
public boolean  _issignedin() throws Exception{
return _gpc.IsSignedIn();
}
/**
 * An existing connection is refreshed with Reconnect, otherwise Connect(True) is called; without a
 * network it reports the same code 7 failure as _autoconnect.
 */
public String  _signin() throws Exception{
if (_ni.IsConnected()) { 
if (_isalreadyconnected()) { 
_gpc.Reconnect();}
else {
_gpc.Connect(__c.True);};
 }else {
_gpc.Disconnect(__c.False);
_typerror _e = new _typerror();
_e.Initialize();
_e.Code = 7;
_e.Msg = "Not connected to a data network.";
_e.Error = _error_no_network;
__c.CallSubNew2(ba,_clbkmodule,_clbkfailure,(Object)(_e));
 };
return "";
}
/**
 * The result of the sign-out arrives later through _gpc_onsignoutcomplete. Exceptions from the
 * check or from SignOut are stored as the last exception and logged, not rethrown.
 */
public String  _signout() throws Exception{
try { 
if (_gpc.IsSignedIn()) { 
_gpc.SignOut();
};
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("411665412",BA.ObjectToString(__c.LastException(ba)),0);
 };
return "";
}
public String  _signoutanddisconnect() throws Exception{
// The current signed-in state is passed as Disconnect's argument, and then the listener registered
// in _initialize is removed.
_gpc.Disconnect(_gpc.IsSignedIn());
_ni.UnregisterConnectivityChangeListener(ba);
return "";
}
/**
 * Failure payload sent to the failure sub. Initialize marks it initialized and resets Code to 0,
 * Msg to empty and Error to 0, so each caller sets all three fields afterwards.
 */
public static class _typerror{
public boolean IsInitialized;
public int Code;
public String Msg;
public byte Error;
public void Initialize() {
IsInitialized = true;
Code = 0;
Msg = "";
Error = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
