// Stand-in for Minecraft's world border: a square of the given size centred on x=0, z=0.
package net.minecraft;

public class class_2784 {
	private final double size;

	public class_2784(double size) {
		this.size = size;
	}

	public boolean method_11952(class_2338 pos) {
		double half = size / 2;
		return pos.method_10263() + 1 > -half && pos.method_10263() < half
			&& pos.method_10260() + 1 > -half && pos.method_10260() < half;
	}
}
