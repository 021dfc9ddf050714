// Stand-in for Minecraft's abstract block: block settings and the state hooks that blocks
// override, each leaving the state as it is by default.
package net.minecraft;

public abstract class class_4970 {
	protected class_2680 method_9559(class_2680 state, class_4538 world, class_10225 tickView, class_2338 pos, class_2350 direction, class_2338 neighborPos, class_2680 neighborState, class_5819 random) {
		return state;
	}

	public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
		return true;
	}

	protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
		return state;
	}

	protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
		return state;
	}

	/** Block settings: nothing here reads them, so the stand-in keeps none. */
	public static class class_2251 {
		public static class_2251 method_9630(class_2248 template) {
			return new class_2251();
		}

		public class_2251 method_63500(class_5321<class_2248> key) {
			return this;
		}
	}
}
