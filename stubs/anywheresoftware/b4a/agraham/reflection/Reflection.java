// Stands in for the Reflection library (anywheresoftware.b4a.agraham.reflection): calls methods and reads
// static fields by name through java.lang.reflect, and attaches a touch listener that calls a sub.
package anywheresoftware.b4a.agraham.reflection;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	/** The module's current activity; a process BA reaches it through its activity BA. */
	public Object GetActivity(BA ba) {
		return ba.currentActivity();
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	/** The one argument is given as text; the app passes only ints ("java.lang.int"). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] { Integer.valueOf(arg) }, new String[] { type });
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = classOf(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}

	/** "java.lang.int" and the like name the primitive types. */
	private static Class<?> classOf(String name) throws ClassNotFoundException {
		for (Class<?> c : new Class<?>[] { int.class, long.class, float.class, double.class, boolean.class })
			if (name.equals("java.lang." + c.getName()))
				return c;
		return Class.forName(name);
	}

	/** The sub gets (the view's tag, action, x, y, the event); its Boolean says whether the touch is consumed. */
	public void SetOnTouchListener(final BA ba, final String subName) {
		((View) Target).setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				return Boolean.TRUE.equals(ba.raiseEvent(v, subName, v.getTag(), e.getAction(), e.getX(), e.getY(), e));
			}
		});
	}
}
