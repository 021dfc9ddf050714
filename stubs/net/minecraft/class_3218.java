// Stand-in for Minecraft's server world: records the particles it is asked to spawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {
	public final List<Particle> particles = new ArrayList<>();

	public class_3218(int topY, double borderSize) {
		super(topY, borderSize);
	}

	public boolean method_14166(class_3222 viewer, class_2960 particle, boolean force, boolean important, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(new Particle(particle, x, y, z, count));
		return true;
	}

	public record Particle(class_2960 type, double x, double y, double z, int count) {
	}
}
