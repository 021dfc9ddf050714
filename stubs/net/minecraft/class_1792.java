// Stand-in for Minecraft's item: using it on a block does nothing unless a subclass says so.
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_1792(class_1792.class_1793 settings) {
	}

	public class_1269 method_7884(class_1838 context) {
		return class_1269.field_5811;
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	/** Item settings: nothing here reads them, so the stand-in keeps none. */
	public static class class_1793 {
		public class_1793 method_63686(class_5321<class_1792> key) {
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			return this;
		}

		public class_1793 method_63685() {
			return this;
		}
	}
}
