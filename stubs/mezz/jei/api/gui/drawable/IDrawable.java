package mezz.jei.api.gui.drawable;

/**
 * Stand-in for JEI's IDrawable: something JEI draws. Nothing is drawn here.
 */
public interface IDrawable {
}
