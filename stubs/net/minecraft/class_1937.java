// Stand-in for Minecraft's world: block states by position (air elsewhere), an inclusive top Y and
// a border. Setting a state runs the shape update of its six neighbours, unless flag 16 is given.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1937 implements class_4538, class_10225 {
	private final Map<class_2338, class_2680> states = new HashMap<>();
	private final int topY;
	private final class_2784 border;
	private final class_5819 random = new class_5819();

	protected class_1937(int topY, double borderSize) {
		this.topY = topY;
		this.border = new class_2784(borderSize);
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return states.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		if (state.equals(method_8320(pos))) {
			return false;
		}
		if (state.method_26215()) {
			states.remove(pos);
		} else {
			states.put(pos, state);
		}
		if ((flags & 16) == 0) {
			for (class_2350 direction : class_2350.values()) {
				class_2338 neighborPos = pos.method_10093(direction);
				class_2680 neighbor = method_8320(neighborPos);
				class_2680 updated = neighbor.method_26204().method_9559(neighbor, this, this, neighborPos, direction.method_10153(), pos, state, random);
				if (!updated.equals(neighbor)) {
					method_8652(neighborPos, updated, flags);
				}
			}
		}
		return true;
	}

	public int method_31600() {
		return topY;
	}

	public class_2784 method_8621() {
		return border;
	}

	/** Only server worlds exist here. */
	public boolean method_8608() {
		return false;
	}
}
