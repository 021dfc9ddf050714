// Stand-in for Minecraft's state manager: holds the owner's default state, built from the
// properties that the owner's method_9515 adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_2689<O, S> {
	private final S defaultState;

	public class_2689(S defaultState) {
		this.defaultState = defaultState;
	}

	public S method_11664() {
		return defaultState;
	}

	public static class class_2690<O, S> {
		final List<class_2754<?>> properties = new ArrayList<>();

		public class_2690<O, S> method_11667(class_2754<?>... added) {
			properties.addAll(Arrays.asList(added));
			return this;
		}
	}
}
