// Stand-in for Jade's tooltip.
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public interface ITooltip {
    void replace(Identifier tag, Component component);
}
