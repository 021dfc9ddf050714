// Stand-in for Minecraft's block position.
package net.minecraft;

import java.util.stream.IntStream;

public record class_2338(int x, int y, int z) {
	/** Every position in the box from min to max, both inclusive, x fastest, then y, then z. */
	public static Iterable<class_2338> method_10097(class_2338 min, class_2338 max) {
		return () -> IntStream.rangeClosed(min.z, max.z).boxed()
			.flatMap(z -> IntStream.rangeClosed(min.y, max.y).boxed()
				.flatMap(y -> IntStream.rangeClosed(min.x, max.x).mapToObj(x -> new class_2338(x, y, z))))
			.iterator();
	}

	public int method_10263() {
		return x;
	}

	public int method_10264() {
		return y;
	}

	public int method_10260() {
		return z;
	}

	public class_2338 method_10093(class_2350 direction) {
		return new class_2338(x + direction.dx, y + direction.dy, z + direction.dz);
	}

	public class_2338 method_10084() {
		return method_10093(class_2350.field_11036);
	}

	public class_2338 method_10074() {
		return method_10093(class_2350.field_11033);
	}

	/** Positions here never change, so the position is its own immutable copy. */
	public class_2338 method_10062() {
		return this;
	}
}
