// Stand-in for Jade's tooltip ids.
package snownee.jade.api;

import net.minecraft.resources.Identifier;

public class JadeIds {
    public static final Identifier CORE_OBJECT_NAME = Identifier.fromNamespaceAndPath("jade", "object_name");
}
