// Stands in for the toolkit's runtime (anywheresoftware.b4a): the mark of a generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
