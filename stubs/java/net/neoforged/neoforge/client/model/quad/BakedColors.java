// Stand-in for NeoForge's quad colours.
package net.neoforged.neoforge.client.model.quad;

public enum BakedColors { DEFAULT }
