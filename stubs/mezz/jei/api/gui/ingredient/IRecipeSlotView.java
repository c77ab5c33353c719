package mezz.jei.api.gui.ingredient;

/**
 * Stand-in for JEI's IRecipeSlotView: the slot a tooltip is shown for. The mod reads nothing of it.
 */
public interface IRecipeSlotView {
}
