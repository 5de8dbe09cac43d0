// Stand-in for NeoForge's @Mod marker.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
