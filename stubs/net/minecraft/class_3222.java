// Stand-in for Minecraft's server player: keeps the chat lines it is sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3222 extends class_1309 {
	private final UUID uuid = UUID.randomUUID();
	public final List<String> chat = new ArrayList<>();

	public UUID method_5667() {
		return uuid;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		chat.add(message.string());
	}
}
