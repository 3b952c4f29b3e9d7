/*
 * Contract for models that expose a toolArm accessor.
 */
package unnamed;

public interface IMineColonyModel {
    public qp toolArm();
}
