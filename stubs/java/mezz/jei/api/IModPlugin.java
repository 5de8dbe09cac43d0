// Stand-in for JEI's plug-in type.
package mezz.jei.api;

import mezz.jei.api.registration.ISubtypeRegistration;
import net.minecraft.resources.Identifier;

public interface IModPlugin {
    Identifier getPluginUid();

    /**
     * This method is abstract here; JEI gives it a default body.
     */
    void registerItemSubtypes(ISubtypeRegistration registration);
}
