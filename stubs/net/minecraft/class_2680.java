// Stand-in for Minecraft's block state: a block and its property values.
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public record class_2680(class_2248 block, Map<class_2754<?>, Object> values) {
	public class_2680 {
		values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
	}

	public class_2248 method_26204() {
		return block;
	}

	public boolean method_26215() {
		return block == class_2246.field_10124;
	}

	public boolean method_27852(class_2248 other) {
		return block == other;
	}

	public boolean method_28498(class_2754<?> property) {
		return values.containsKey(property);
	}

	/**
	 * A missing property gives null here; Minecraft throws.
	 */
	public <T extends Enum<T>> T method_11654(class_2754<T> property) {
		return property.type().cast(values.get(property));
	}

	/**
	 * Adds a missing property and builds a new state each call; Minecraft throws and reuses cached
	 * states.
	 */
	public <T extends Enum<T>> class_2680 method_11657(class_2754<T> property, T value) {
		Map<class_2754<?>, Object> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new class_2680(block, changed);
	}

	/** Only air can be replaced here. */
	public boolean method_26166(class_1750 context) {
		return method_26215();
	}

	public class_2680 method_26186(class_2470 rotation) {
		return block.method_9598(this, rotation);
	}

	public class_2680 mirror(class_2415 mirror) {
		return block.method_9569(this, mirror);
	}

	@Override
	public String toString() {
		String id = String.valueOf(class_7923.field_41175.method_10221(block));
		return values.isEmpty() ? id : values.entrySet().stream()
			.map(entry -> entry.getKey() + "=" + entry.getValue())
			.collect(Collectors.joining(",", id + "[", "]"));
	}
}
