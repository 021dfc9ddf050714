// Stand-in for Minecraft's creative tab: a title, an icon and the entries that its collector adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
	private final class_2561 title;
	private final Supplier<class_1799> icon;
	private final class_7914 collector;

	class_1761(class_2561 title, Supplier<class_1799> icon, class_7914 collector) {
		this.title = title;
		this.icon = icon;
		this.collector = collector;
	}

	public class_2561 title() {
		return title;
	}

	public class_1799 icon() {
		return icon.get();
	}

	/** Runs the collector, as the game does when it builds the tab's contents. */
	public List<class_1799> entries() {
		List<class_1799> stacks = new ArrayList<>();
		// The collector runs again on each call and a repeated item is simply added, whereas
		// Minecraft's tab builds its stacks on update and throws on a repeated stack.
		collector.accept(new class_8128(), item -> stacks.add(new class_1799(item)));
		return stacks;
	}

	public static class class_7913 {
		private class_2561 title;
		private Supplier<class_1799> icon;
		private class_7914 collector;

		public class_7913 method_47321(class_2561 title) {
			this.title = title;
			return this;
		}

		public class_7913 method_47320(Supplier<class_1799> icon) {
			this.icon = icon;
			return this;
		}

		public class_7913 method_47317(class_7914 collector) {
			this.collector = collector;
			return this;
		}

		public class_1761 method_47324() {
			return new class_1761(title, icon, collector);
		}
	}

	@FunctionalInterface
	public interface class_7914 {
		void accept(class_8128 displayContext, class_7704 entries);
	}

	@FunctionalInterface
	public interface class_7704 {
		void method_45421(class_1935 item);
	}

	public record class_8128() {
	}
}
