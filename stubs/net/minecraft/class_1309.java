// Stand-in for Minecraft's living entity: it looks in one horizontal direction.
package net.minecraft;

public class class_1309 {
	public class_2350 facing = class_2350.field_11043;
}
