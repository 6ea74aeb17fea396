// Stands in for the toolkit's runtime (anywheresoftware.b4a): any view, as GetView returns it.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
