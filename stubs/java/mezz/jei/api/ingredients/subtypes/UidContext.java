// Stand-in for JEI's uid context.
package mezz.jei.api.ingredients.subtypes;

public enum UidContext { Ingredient }
