// Stand-in for Minecraft's registry: id <-> value, in registration order.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> byId = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new HashMap<>();

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		registry.byId.put(key.value(), entry);
		registry.ids.put(entry, key.value());
		return entry;
	}

	/** The value's id, or null when it is not registered. */
	public class_2960 method_10221(T value) {
		return ids.get(value);
	}

	public T get(class_2960 id) {
		return byId.get(id);
	}

	public Collection<T> values() {
		return byId.values();
	}
}
