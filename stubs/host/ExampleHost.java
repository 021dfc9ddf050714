// Example host, a stand-in for the game and Fabric Loader: loads the mod from fabric.mod.json as the
// loader does, makes a server world and a player, then plays the player's commands from standard
// input, one a line, and prints what comes back. Arguments: [top Y] [world border size].
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

public final class ExampleHost {
	private final class_3218 world;
	private final class_3222 player = new class_3222();

	public ExampleHost(int topY, double borderSize) {
		this.world = new class_3218(topY, borderSize);
	}

	public static void main(String[] args) throws Exception {
		loadMod();
		ExampleHost host = new ExampleHost(args.length > 0 ? Integer.parseInt(args[0]) : 319, args.length > 1 ? Double.parseDouble(args[1]) : 6.0E7);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				System.out.println("> " + line);
				try {
					host.run(line.trim().split("\\s+")).forEach(System.out::println);
				} catch (RuntimeException e) {
					System.out.println("error: " + e);
				}
			}
		}
	}

	/** Reads fabric.mod.json from the classpath, creates each main entrypoint and calls onInitialize(). */
	public static void loadMod() throws ReflectiveOperationException, IOException {
		try (var reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
				// Each entry must be a plain class-name string: Fabric Loader also accepts an
				// object entry with a value and an adapter, which getAsString here rejects by
				// throwing, and it runs main entrypoints once per launch, whereas every loadMod
				// call constructs and initializes them again.
				Class.forName(entrypoint.getAsString()).asSubclass(ModInitializer.class).getDeclaredConstructor().newInstance().onInitialize();
			}
		}
	}

	/** Plays one command and returns the lines it prints. */
	public List<String> run(String... command) {
		switch (command[0]) {
			case "face" -> {
				player.facing = class_2350.byName(command[1]);
				return List.of("facing " + player.facing);
			}
			case "use" -> {
				return use(class_7923.field_41178.get(class_2960.parse(command[1])), pos(command, 2));
			}
			case "setblock" -> {
				class_2338 pos = pos(command, 2);
				world.method_8652(pos, class_7923.field_41175.get(class_2960.parse(command[1])).method_9564(), 3);
				return show(pos);
			}
			case "break" -> {
				class_2338 pos = pos(command, 1);
				world.method_8652(pos, class_2246.field_10124.method_9564(), 3);
				return show(pos);
			}
			case "rotate", "mirror" -> {
				// As a structure places a turned block: flag 2 | 16, without the neighbours' shape update.
				class_2338 pos = pos(command, 1);
				class_2680 state = world.method_8320(pos);
				world.method_8652(pos, command[0].equals("rotate") ? state.method_26186(class_2470.valueOf(command[4].toUpperCase())) : state.mirror(class_2415.valueOf(command[4].toUpperCase())), 18);
				return show(pos);
			}
			case "show" -> {
				return show(pos(command, 1));
			}
			case "tab" -> {
				class_1761 tab = class_7923.field_44687.get(class_2960.parse("magpixbuilder:main"));
				return Stream.concat(
					Stream.of("title: " + tab.title().string(), "icon: " + class_7923.field_41178.method_10221(tab.icon().item())),
					tab.entries().stream().map(class_1799::item).map(class_7923.field_41178::method_10221).map(String::valueOf)).toList();
			}
			default -> {
				return List.of("unknown command: " + command[0]);
			}
		}
	}

	private List<String> use(class_1792 item, class_2338 pos) {
		int chatBefore = player.chat.size();
		int particlesBefore = world.particles.size();
		class_1269 result = item.method_7884(new class_1838(world, player, pos));
		List<String> lines = new ArrayList<>();
		if (item instanceof class_1747) {
			lines.addAll(result == class_1269.field_5812 ? show(pos) : List.of("refused"));
		}
		player.chat.subList(chatBefore, player.chat.size()).forEach(line -> lines.add("[chat] " + line));
		List<class_3218.Particle> spawned = world.particles.subList(particlesBefore, world.particles.size());
		if (!spawned.isEmpty()) {
			DoubleSummaryStatistics x = spawned.stream().mapToDouble(class_3218.Particle::x).summaryStatistics();
			DoubleSummaryStatistics y = spawned.stream().mapToDouble(class_3218.Particle::y).summaryStatistics();
			DoubleSummaryStatistics z = spawned.stream().mapToDouble(class_3218.Particle::z).summaryStatistics();
			lines.add("particles: %d from (%s, %s, %s) to (%s, %s, %s)".formatted(spawned.size(), x.getMin(), y.getMin(), z.getMin(), x.getMax(), y.getMax(), z.getMax()));
		}
		return lines;
	}

	private List<String> show(class_2338 pos) {
		return List.of(pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260() + ": " + world.method_8320(pos));
	}

	private static class_2338 pos(String[] command, int from) {
		return new class_2338(Integer.parseInt(command[from]), Integer.parseInt(command[from + 1]), Integer.parseInt(command[from + 2]));
	}
}
