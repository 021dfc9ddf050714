// Stand-in for Minecraft's item convertible: what a creative tab entry or item stack is made from.
package net.minecraft;

public interface class_1935 {
	class_1792 method_8389();
}
