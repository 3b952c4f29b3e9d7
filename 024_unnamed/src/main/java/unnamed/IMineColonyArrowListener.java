/*
 * Callback contract for reporting whether a fired arrow missed or hit a victim.
 */
package unnamed;

public interface IMineColonyArrowListener {
    public void setArrowMissed();
    public void setArrowHit(Entity victim);
}
