// Stand-in for Minecraft's item placement context: the usage context of a block item, placing on
// the used cell.
package net.minecraft;

public class class_1750 extends class_1838 {
	public class_1750(class_1838 context) {
		super(context.method_8045(), context.method_8036(), context.method_8037());
	}
}
