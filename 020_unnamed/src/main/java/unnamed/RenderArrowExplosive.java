package unnamed;

/**
 * Draws the explosive arrow; it looks like a normal arrow.
 */
public class RenderArrowExplosive extends iv
{
}
