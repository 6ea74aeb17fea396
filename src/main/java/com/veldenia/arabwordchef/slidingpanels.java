package com.veldenia.arabwordchef;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

/**
 * This is a static code module. It slides pages of the same width side by side, one of them in
 * view, and raises Animation1_AnimationEnd in the calling module when a slide has ended.
 */
public class slidingpanels {
public static int _panel_left = 0;
public static int _panel_right = 0;
/**
 * Pages are laid out side by side; the first page is shown at left 0 and the others follow to its
 * right.
 */
public static String  _initialize(BA _ba,_slidingdata _sd,PanelWrapper[] _panels,boolean _rotate,int _duration) throws Exception{
int _i = 0;
_sd.Panels = _panels;
_sd.rotate = _rotate;
_sd.duration = _duration;
_sd.currentPanel = (int) (0);
_sd.targetPanel = (int) (0);
for (_i = 0; _i < _panels.length; _i++) {
// Every page is placed by the width of the first: with width 300 the lefts are 0, 300, 600.
_panels[_i].setLeft(_i*_panels[0].getWidth());
}
return "";
}
/**
 * Slides all pages together so that the target page ends at left 0. panel_left means the pages move
 * to the left and the next page comes in from the right; panel_right means they move to the right
 * and the previous page comes in from the left (wrapping round when rotate is set, else staying on
 * the first or last page). A target equal to the current page, or no current page (-1), brings the
 * target from where it is now.
 */
public static String  _changepanel(BA _ba,_slidingdata _sd) throws Exception{
int _w = 0;
int _n = 0;
int _cur = 0;
int _t = 0;
int _dir = 0;
int _delta = 0;
int _i = 0;
int _oldleft = 0;
int _newleft = 0;
AnimationPlusWrapper _anim = null;
// All pages are taken to have the first page's width; an empty Panels array throws here.
_w = _sd.Panels[0].getWidth();
_n = _sd.Panels.length;
_cur = _sd.currentPanel;
_t = _sd.targetPanel;
if (_t==_panel_left) { 
_dir = (int) (1);
_t = _cur+1;
// For example n = 3 and cur = 2: the next page is 0 with rotate, else it stays 2 and the page is
// brought back to 0.
if (_t>=_n) { 
_t = _sd.rotate ? 0 : _cur;};
 }else if(_t==_panel_right) {
_dir = (int) (-1);
_t = _cur-1;
if (_t<0) { 
_t = _sd.rotate ? _n-1 : _cur;};
 }else {
// An explicit target must be a page index from 0 to n - 1.
_dir = (_t>_cur) ? 1 : -1;
 };
// Stored back so that animationend makes the resolved page current.
_sd.targetPanel = _t;
if (_cur<0 || _t==_cur) { 
// the target comes back from where it is (dragged, or laid out by initialize)
_delta = -_sd.Panels[_t].getLeft();
 }else {
// the target is put next to the current page, on the side that it comes in from
_sd.Panels[_t].setLeft(_sd.Panels[_cur].getLeft()+_dir*_w);
_delta = -_sd.Panels[_t].getLeft();
 };
// Every page moves by delta at once; the pages that are in view before or after are drawn
// moving there over the duration, and the target's animation raises the end event.
for (_i = 0; _i < _n; _i++) {
_oldleft = _sd.Panels[_i].getLeft();
_newleft = _oldleft+_delta;
_sd.Panels[_i].setLeft(_newleft);
// A left whose absolute value is below w is at least partly in view; pages off screen on both
// sides just jump, and any running animation on them is stopped.
if (_i==_t || Math.abs(_oldleft)<_w || Math.abs(_newleft)<_w) { 
_anim = new AnimationPlusWrapper();
// The view is drawn at -delta from its new place and slides to 0; only the target's animation has
// the Animation1 name, so only one end event is raised.
_anim.InitializeTranslate(_ba,_i==_t ? "Animation1" : "",(float) (-_delta),(float) (0),(float) (0),(float) (0));
_anim.setDuration((long) (_sd.duration));
_anim.Start((android.view.View)(_sd.Panels[_i].getObject()));
 }else {
((android.view.View)(_sd.Panels[_i].getObject())).clearAnimation();
 };
}
return "";
}
/**
 * The pages are already at their final places when a slide starts; its end makes the target page
 * the current one.
 */
public static String  _animationend(BA _ba,_slidingdata _sd) throws Exception{
_sd.currentPanel = _sd.targetPanel;
return "";
}
/**
 * A panel of the given size with one indicator image per page, in equal slots from left to right,
 * all showing the inactive bitmap.
 */
public static PanelWrapper  _createpageindicator(BA _ba,int _count,CanvasWrapper.BitmapWrapper _inactive,int _width,int _height) throws Exception{
PanelWrapper _pnl = null;
ImageViewWrapper _iv = null;
int _slot = 0;
int _size = 0;
int _i = 0;
_pnl = new PanelWrapper();
_pnl.Initialize(_ba,"");
// For example width 300, height 20 and count 5: the slot is 60, the size 20, image i at left 60i +
// 20 and top 0. A count of 0 adds no images.
_slot = (int) (_width/(double)_count);
_size = Math.min(_slot,_height);
for (_i = 0; _i < _count; _i++) {
_iv = new ImageViewWrapper();
_iv.Initialize(_ba,"");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_inactive.getObject()));
_pnl.AddView((android.view.View)(_iv.getObject()),(int) (_i*_slot+(_slot-_size)/(double)2),(int) ((_height-_size)/(double)2),_size,_size);
}
return _pnl;
}
/**
 * The image of the current page shows the active bitmap and the others the inactive one.
 */
public static String  _setpageindicator(BA _ba,PanelWrapper _indicator,int _current,CanvasWrapper.BitmapWrapper _active,CanvasWrapper.BitmapWrapper _inactive) throws Exception{
ImageViewWrapper _iv = null;
int _i = 0;
for (_i = 0; _i < _indicator.getNumberOfViews(); _i++) {
_iv = new ImageViewWrapper();
// Every child is taken to be an ImageView, as _createpageindicator makes them.
_iv.setObject((android.widget.ImageView)(_indicator.GetView(_i).getObject()));
// A current index outside the pages leaves every image inactive.
_iv.setBitmap((android.graphics.Bitmap)((_i==_current ? _active : _inactive).getObject()));
}
return "";
}
public static String  _process_globals() throws Exception{
// neither can be a page index, nor the -1 of "no page shown yet"
_panel_left = (int) (-2);
_panel_right = (int) (-3);
return "";
}
/**
 * The pages, the page in view and the page to slide to; duration is the length of a slide in
 * milliseconds.
 */
public static class _slidingdata{
public boolean IsInitialized;
public PanelWrapper[] Panels;
public int currentPanel;
public int targetPanel;
public boolean rotate;
public int duration;
public void Initialize() {
IsInitialized = true;
Panels = new PanelWrapper[0];
currentPanel = 0;
targetPanel = 0;
rotate = false;
duration = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
