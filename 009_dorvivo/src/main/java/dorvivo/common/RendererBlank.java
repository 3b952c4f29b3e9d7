package dorvivo.common;

import unnamed.nn;
import unnamed.um;

/**
 * Extends um only to override a with an empty body, so nothing is drawn for any entity routed
 * here.
 */
public class RendererBlank extends um
{
    /**
     * Renders nothing for the given entity.
     * 
     * @param entity
     *            The entity being rendered
     * @param x
     *            The <var>x</var> coordinate to render it at
     * @param y
     *            The <var>y</var> coordinate to render it at
     * @param z
     *            The <var>z</var> coordinate to render it at
     * @param xsin
     *            The <var>xsin</var> rotation to render it at
     * @param cos
     *            The <var>cos</var> rotation to render it at
     */
    public void a(nn entity, double x, double y, double z,
            float xsin, float cos)
    {
    }
}
