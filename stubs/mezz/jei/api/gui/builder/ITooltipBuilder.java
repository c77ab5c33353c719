package mezz.jei.api.gui.builder;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for JEI's ITooltipBuilder: the lines of a tooltip.
 */
public interface ITooltipBuilder {
    void add(Component line);
}
