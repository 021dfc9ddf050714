// Stand-in for Minecraft's block list: the air block and the templates that the mod copies
// settings from. Each registers under the minecraft namespace: air as minecraft:air, every other
// template under its field name (minecraft:field_10340, ...).
package net.minecraft;

import java.lang.reflect.Field;

public final class class_2246 {
	/**
	 * Each field is a plain class_2248 built from fresh default settings, whereas Minecraft's
	 * block list gives its blocks their own settings and many of them their own block classes, so
	 * none of those per-block properties exist here.
	 */
	public static final class_2248 field_10002 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10006 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10009 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10028 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10033 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10056 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10065 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10075 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10085 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10087 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10092 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10095 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10102 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10104 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10114 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10124 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10146 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10147 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10148 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10161 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10170 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10171 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10183 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10201 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10205 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10213 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10218 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10234 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10259 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10260 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10266 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10271 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10286 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10314 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10317 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10334 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10340 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10359 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10381 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10441 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10445 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10446 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10459 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10471 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10490 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10504 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10514 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10515 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10540 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10566 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_10619 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_21212 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_22423 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_23868 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_23874 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_27119 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_27159 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_28681 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_28900 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_29026 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_9975 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_9986 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_9987 = new class_2248(new class_4970.class_2251());
	public static final class_2248 field_9989 = new class_2248(new class_4970.class_2251());

	static {
		try {
			// getFields returns fields in no particular order, so registration order may differ
			// from declaration order, whereas Minecraft registers each block as its field is
			// initialized, in declaration order, and under descriptive ids rather than field
			// names.
			for (Field field : class_2246.class.getFields()) {
				String path = field.getName().equals("field_10124") ? "air" : field.getName();
				class_2378.method_39197(class_7923.field_41175, class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", path)), (class_2248) field.get(null));
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private class_2246() {
	}
}
