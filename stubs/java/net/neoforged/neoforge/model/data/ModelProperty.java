// Stand-in for NeoForge's model data key.
package net.neoforged.neoforge.model.data;

public class ModelProperty<T> {}
