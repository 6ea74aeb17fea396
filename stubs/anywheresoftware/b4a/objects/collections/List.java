// Stands in for the toolkit's runtime (anywheresoftware.b4a): a list of objects.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public void Clear() {
		getObject().clear();
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Set(int index, Object item) {
		getObject().set(index, item);
	}

	public int getSize() {
		return getObject().size();
	}

	/** Sorts items of a type by one of their fields; items with equal values keep their order. */
	public void SortType(final String field, final boolean ascending) {
		Collections.sort(getObject(), new Comparator<Object>() {
			public int compare(Object a, Object b) {
				int c = value(a).compareTo(value(b));
				return ascending ? c : -c;
			}

			@SuppressWarnings("unchecked")
			private Comparable<Object> value(Object item) {
				try {
					return (Comparable<Object>) item.getClass().getField(field).get(item);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
}
