// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Stores strings only; real NBT holds every tag type.
     */
    private final Map<String, String> entries = new TreeMap<>();

    public void putString(String key, String value) { entries.put(key, value); }

    public Optional<String> getString(String key) { return Optional.ofNullable(entries.get(key)); }

    @Override
    public String toString() { return entries.toString(); }
}
