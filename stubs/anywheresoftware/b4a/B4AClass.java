// Stands in for the toolkit's runtime (anywheresoftware.b4a): a class module's instance, whose subs
// are raised through its own BA.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	abstract class ImplB4AClass implements B4AClass {
		protected BA ba;

		public BA getBA() {
			return ba;
		}
	}
}
