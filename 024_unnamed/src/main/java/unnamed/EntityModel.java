package unnamed;

/**
 * The base of the colony's own entity models.
 */
public abstract class EntityModel extends ModelBase {
}
