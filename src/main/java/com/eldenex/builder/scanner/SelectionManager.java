/*
 * Keeps each player's in-progress two-point selection in a static map keyed by the UUID from
 * method_5667. Calls to setNextPoint alternate between starting a new selection and completing the
 * current one, and clear removes the entry.
 */
package com.eldenex.builder.scanner;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_3222;

public final class SelectionManager {
    /**
     * An entry lasts until clear removes it or the player's next click replaces it.
     */
    private static final Map<UUID, Selection> SELECTIONS = new HashMap<>();

    private SelectionManager() {
    }

    public static UpdateResult setNextPoint(class_3222 player, class_2338 pos) {
        Selection current = SELECTIONS.get(player.method_5667());
        // Stores the method_10062 result rather than the object passed in.
        class_2338 immutable = pos.method_10062();

        // With no entry, or with an already completed pair, this click starts over as point A.
        if (current == null || current.pointB() != null) {
            Selection next = new Selection(immutable, null);
            SELECTIONS.put(player.method_5667(), next);
            return new UpdateResult(next.pointA(), null, false);
        }

        Selection next = new Selection(current.pointA(), immutable);
        SELECTIONS.put(player.method_5667(), next);
        return new UpdateResult(next.pointA(), next.pointB(), true);
    }

    public static void clear(class_3222 player) {
        SELECTIONS.remove(player.method_5667());
    }

    public record Selection(class_2338 pointA, class_2338 pointB) {
    }

    public record UpdateResult(class_2338 pointA, class_2338 pointB, boolean completed) {
    }
}
