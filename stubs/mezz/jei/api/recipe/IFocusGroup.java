package mezz.jei.api.recipe;

/**
 * Stand-in for JEI's IFocusGroup: what the player is looking up. The mod reads nothing of it.
 */
public interface IFocusGroup {
}
