/*
 * Contract for entities exposing display data: overhead label text and colour, model number,
 * level, name, hit points, gender, activity and render progress.
 */
package unnamed;

import org.lwjgl.util.Color;

public interface IMineColonyEntityModel {
    public String getOverheadLabel(int p);
    public Color getOverheadLabelColor(int p);
    public int getModel();
    public int getLevel();
    public String getName();
    public int getHP();
    public String getSubclassString();
    public String getGender();
    public String getActivity();
    public void setModelNbrUsed(int nbr);
    public float getRenderProgress(Entity e);
}
