// Stand-in for NeoForge's quad normals.
package net.neoforged.neoforge.client.model.quad;

public enum BakedNormals { UNSPECIFIED }
